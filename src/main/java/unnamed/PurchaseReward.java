/*
 * Acts as the i_2 callback that completes a diamond purchase. The tier given at construction
 * decides how many diamonds are added to the DiamondWallet instance for the stored context. It
 * also picks which confirmation string is shown as a toast with the diamond icon. Tiers 0, 1 and 2
 * credit 100, 300 and 1000 diamonds.
 */
package unnamed;

import android.content.Context;

import com.evnetor.live.wallpapers.R;

import app.walls.config.DiamondWallet;

import e.c.a.a.g_2;
import e.c.a.a.i_2;
import e.f.b.c.h.a.lt1;

import m.q.b.e_2;

public final class PurchaseReward implements i_2 {

    /**
     * Only 0, 1 and 2 are handled; any other value makes a throw NullPointerException with nothing
     * credited.
     */
    public final int tier;

    public final Context context;

    public PurchaseReward(int tier, Context context) {
        this.tier = tier;
        this.context = context;
    }

    // credits the diamonds of the bought tier and shows a confirmation
    @Override
    public final void a(g_2 billingResult, String token) {
        // For example, tier 1 with non-null arguments adds 300 diamonds and then shows the
        // 300-diamond message.
        switch (tier) {
            case 0: {
                // A null billing result or token ends the call with an exception before the wallet
                // is touched, so such a callback grants nothing.
                if (billingResult == null) {
                    e_2.f("<anonymous parameter 0>");
                    throw null;
                }
                if (token == null) {
                    e_2.f("<anonymous parameter 1>");
                    throw null;
                }
                DiamondWallet.Companion.getInstance(context).add(100);
                lt1.toastWithIcon(context, context.getString(R.string.bought_100_diamonds), R.drawable.ic_diamond);
                break;
            }
            case 1: {
                if (billingResult == null) {
                    e_2.f("<anonymous parameter 0>");
                    throw null;
                }
                if (token == null) {
                    e_2.f("<anonymous parameter 1>");
                    throw null;
                }
                DiamondWallet.Companion.getInstance(context).add(300);
                lt1.toastWithIcon(context, context.getString(R.string.bought_300_diamonds), R.drawable.ic_diamond);
                break;
            }
            case 2: {
                if (billingResult == null) {
                    e_2.f("<anonymous parameter 0>");
                    throw null;
                }
                if (token == null) {
                    e_2.f("<anonymous parameter 1>");
                    throw null;
                }
                DiamondWallet.Companion.getInstance(context).add(1000);
                lt1.toastWithIcon(context, context.getString(R.string.bought_1000_diamonds), R.drawable.ic_diamond);
                break;
            }
            default:
                throw null;
        }
    }
}
