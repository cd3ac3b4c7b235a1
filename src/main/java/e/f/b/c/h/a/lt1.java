package e.f.b.c.h.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnetor.live.wallpapers.data.WallpaperEntity;

import app.billing.flow.BillingManager;
import app.billing.product.DiamondProducts;
import app.billing.subscription.SubscriptionStatus;
import app.feed.actions.FeedAdapter;
import app.log.LogHub;

import e.c.a.a.c;
import e.c.a.a.g_2;
import e.c.a.a.i_2;
import e.c.a.a.j_2;
import e.f.b.c.m.f0;
import e.f.b.c.m.h_2;

import g.a.t;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.PurchaseReward;

/**
 * Helpers the shrinker merged into one class: coroutine launch and result check, listOf,
 * Tasks.call, toasts, the feed list with go-premium cards and the crediting of diamond purchases.
 */
public final class lt1 {

    private lt1() {
    }

    /**
     * launch with defaults: starts block (an event body) in scope on the given dispatcher. Mask bit
     * 1 means the context is the default (none), bit 2 that start is the default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(t scope, CoroutineContext context, CoroutineStart start, m.q.a.c block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, (Function2) block);
    }

    /**
     * throwOnFailure: a coroutine body resumed with a failure rethrows its exception.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * listOf(vararg)
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /**
     * Tasks.call: runs callable on executor; the task completes with its result or exception.
     */
    public static <TResult> h_2<TResult> call(Executor executor, final Callable<TResult> callable) {
        final f0<TResult> task = new f0<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable e) {
                    task.setException(new RuntimeException(e));
                }
            }
        });
        return task;
    }

    /**
     * toast(stringRes, duration) with defaults: mask bit 4 means the duration is the default (short).
     */
    public static void toast(Context context, int stringRes, int duration, int mask) {
        if ((mask & 4) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        Toast.makeText(context, stringRes, duration).show();
    }

    /**
     * A long toast with an icon in front of the text of stringRes.
     */
    public static void toastWithIcon(Context context, int stringRes, int drawableRes) {
        toastWithIcon(context, context.getString(stringRes), drawableRes);
    }

    /**
     * A long toast with an icon in front of the text.
     */
    @SuppressWarnings("deprecation")
    public static void toastWithIcon(Context context, CharSequence text, int drawableRes) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E6222222"));
        background.setCornerRadius(24 * density);
        layout.setBackground(background);

        ImageView icon = new ImageView(context);
        icon.setImageResource(drawableRes);
        int size = (int) (24 * density);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
        iconParams.setMarginEnd(padding);
        layout.addView(icon, iconParams);

        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        layout.addView(message, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        toast.setView(layout);
        toast.show();
    }

    /**
     * The feed list: the wallpapers in their order with a go-premium card after every feedAdGap of
     * them. Subscribers and a gap below 1 get the wallpapers alone.
     */
    public static List<WallpaperEntity> feedWithPremiumCards(List<WallpaperEntity> wallpapers, int feedAdGap, Context context) {
        if (wallpapers == null) {
            m.q.b.e_2.f("wallpapers");
            throw null;
        }
        if (feedAdGap < 1 || SubscriptionStatus.Companion.getInstance(context).isSubscribed()) {
            return new ArrayList<>(wallpapers);
        }
        List<WallpaperEntity> feed = new ArrayList<>(wallpapers.size() + wallpapers.size() / feedAdGap);
        int cards = 0;
        for (int i = 0; i < wallpapers.size(); i++) {
            feed.add(wallpapers.get(i));
            if ((i + 1) % feedAdGap == 0) {
                feed.add(FeedAdapter.premiumCard(cards++));
            }
        }
        return feed;
    }

    /**
     * Consumes every diamond-pack purchase of the list and credits it through PurchaseReward
     * (tier 0/1/2 for 100/300/1000) once the consume succeeded. Other purchases (subscriptions)
     * are left alone; a null list is ignored.
     */
    public static void consumeDiamondPurchases(Context context, BillingManager billingManager, DiamondProducts products, List<? extends j_2> purchases) {
        if (purchases == null) {
            return;
        }
        c billingClient = billingManager.billingClient;
        if (billingClient == null) {
            LogHub.log("Billing client not connected, purchases not consumed");
            return;
        }
        for (j_2 purchase : purchases) {
            int tier = products.tierOf(purchase.c());
            if (tier < 0) {
                continue;
            }
            final PurchaseReward reward = new PurchaseReward(tier, context);
            billingClient.consumeAsync(purchase.a(), new i_2() {
                @Override
                public void a(g_2 billingResult, String purchaseToken) {
                    // Only a consumed purchase is credited; a failed or repeated consume of the same
                    // token is not.
                    if (billingResult.a == 0) {
                        reward.a(billingResult, purchaseToken);
                    } else {
                        LogHub.log("Consume failed: " + billingResult.a + " " + billingResult.b);
                    }
                }
            });
        }
    }
}
