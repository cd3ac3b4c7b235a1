/*
 * Immutable value for one wallpapers row, with equality over all seven fields. The constructor
 * rejects a null id or favoritedDate through e_2.f and a throw, so both are non-null in every
 * built instance. equals compares the strings through e_2.a and the primitives directly. hashCode
 * combines the same fields with multiplier 31, and toString prints them in column order.
 */
package com.evnetor.live.wallpapers.data;

import m.q.b.e_2;

public final class WallpaperEntity {
    public final int category;
    public final boolean favorite;
    public final String favoritedDate;
    public final boolean hidden;
    public final String id;
    public final boolean unlocked;
    public final int type;

    public WallpaperEntity(String id, int category, boolean hidden, boolean favorite, boolean unlocked, int type, String favoritedDate) {
        if (id == null) {
            e_2.f("id");
            throw null;
        } else if (favoritedDate != null) {
            this.id = id;
            this.category = category;
            this.hidden = hidden;
            this.favorite = favorite;
            this.unlocked = unlocked;
            this.type = type;
            this.favoritedDate = favoritedDate;
        } else {
            e_2.f("favorited_date");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without any field checks; any object that is not a
        // WallpaperEntity, including null, is unequal.
        if (this != other) {
            if (other instanceof WallpaperEntity) {
                WallpaperEntity wallpaperEntity = (WallpaperEntity) other;
                if (! e_2.a(this.id, wallpaperEntity.id) || this.category != wallpaperEntity.category || this.hidden != wallpaperEntity.hidden || this.favorite != wallpaperEntity.favorite || this.unlocked != wallpaperEntity.unlocked || this.type != wallpaperEntity.type || ! e_2.a(this.favoritedDate, wallpaperEntity.favoritedDate)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int idHash = str != null ? str.hashCode() : 0;
        int hiddenHash = this.hidden ? 1 : 0;
        int favoriteHash = this.favorite ? 1 : 0;
        int unlockedHash = this.unlocked ? 1 : 0;
        // Each step multiplies by 31 and adds the next field, with booleans counted as 1 or 0, and
        // int overflow simply wraps. Example: idHash 0, category 2 and every other field 0 give
        // 2·31⁵ = 57258302 before the date hash is added.
        int result = (((((idHash * 31 + this.category) * 31 + hiddenHash) * 31 + favoriteHash) * 31 + unlockedHash) * 31 + this.type) * 31;
        String str2 = this.favoritedDate;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output reads like "WallPaper(id=..., category=2, hidden=false, ...,
        // favorited_date=...)".
        StringBuilder builder = e.c.b.a.a.p("WallPaper(id=");
        builder.append(this.id);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(", favorite=");
        builder.append(this.favorite);
        builder.append(", unlocked=");
        builder.append(this.unlocked);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", favorited_date=");
        return e.c.b.a.a.l(builder, this.favoritedDate, ")");
    }
}
