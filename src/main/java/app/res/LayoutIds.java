/*
 * Maps layout names to fixed int identifiers held as compile-time constants, so callers inline the
 * literals and must be recompiled if a value changes. Values ascend in declaration order and never
 * repeat, running contiguously at first and then in separate steps.
 */
package app.res;

/**
 * Final, with only static members, so it serves purely as a namespace.
 */
public final class LayoutIds {
    /**
     * Begins a run of 28 consecutive values that ends at abc_tooltip: 2131492864 + 27 =
     * 2131492891.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_cascading_menu_item_layout = 2131492875;
    public static final int abc_dialog_title_material = 2131492876;
    public static final int abc_expanded_menu_layout = 2131492877;
    public static final int abc_list_menu_item_checkbox = 2131492878;
    public static final int abc_list_menu_item_icon = 2131492879;
    public static final int abc_list_menu_item_layout = 2131492880;
    public static final int abc_list_menu_item_radio = 2131492881;
    public static final int abc_popup_menu_header_item_layout = 2131492882;
    public static final int abc_popup_menu_item_layout = 2131492883;
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple = 2131492885;
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;
    public static final int abc_screen_toolbar = 2131492887;
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;
    public static final int abc_search_view = 2131492889;
    public static final int abc_select_dialog_material = 2131492890;
    public static final int abc_tooltip = 2131492891;
    /**
     * Step of 18 after abc_tooltip, from 2131492891 to 2131492909, so the difference between two
     * layout ids says nothing reliable.
     */
    public static final int custom_dialog = 2131492909;
    /**
     * Jumps to 2131492974; this field and notification_action_tombstone are consecutive.
     */
    public static final int notification_action = 2131492974;
    public static final int notification_action_tombstone = 2131492975;
    /**
     * Two consecutive values, 2131492982 and 2131492983, followed by another pair at 2131492987
     * and 2131492988.
     */
    public static final int notification_template_custom_big = 2131492982;
    public static final int notification_template_icon_group = 2131492983;
    public static final int notification_template_part_chronometer = 2131492987;
    public static final int notification_template_part_time = 2131492988;
    /**
     * The last four fields run contiguously from 2131492991 to 2131492994.
     */
    public static final int select_dialog_item_material = 2131492991;
    public static final int select_dialog_multichoice_material = 2131492992;
    public static final int select_dialog_singlechoice_material = 2131492993;
    public static final int support_simple_spinner_dropdown_item = 2131492994;
}
