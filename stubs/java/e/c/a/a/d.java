// Stand-in for Play Billing's BillingClientImpl (obfuscated e.c.a.a.d): answers unpaid from an in-memory store that only a test's own call fills.
package e.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Play Billing's client binds to the Play Store service, but this stub never does and answers
 * every query from the static test lists, so an untouched store reads as a user who owns nothing.
 */
public class d extends BillingClient {

    // ---- Test-only store: empty (unpaid) unless a test calls the methods below. ----

    private static final List<l_2> SKU_DETAILS = new CopyOnWriteArrayList<>();
    private static final List<Owned> PURCHASES = new CopyOnWriteArrayList<>();

    private static final class Owned {
        final String type;
        final String sku;
        final String token;
        final long time = System.currentTimeMillis();
        volatile boolean acknowledged;

        Owned(String type, String sku, String token, boolean acknowledged) {
            this.type = type;
            this.sku = sku;
            this.token = token;
            this.acknowledged = acknowledged;
        }

        Purchase toPurchase() {
            try {
                return new Purchase(new JSONObject()
                        .put("orderId", "GPA.test-" + token)
                        .put("productId", sku)
                        .put("purchaseTime", time)
                        .put("purchaseState", 0)
                        .put("purchaseToken", token)
                        .put("acknowledged", acknowledged)
                        .toString());
            } catch (JSONException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /** Test only: queries of this type ("inapp"/"subs") now return these SKU details. */
    public static void addSkuDetails(String skuType, String sku, String price, long priceAmountMicros) {
        try {
            SKU_DETAILS.add(new l_2(new JSONObject()
                    .put("productId", sku)
                    .put("type", skuType)
                    .put("price", price)
                    .put("price_amount_micros", priceAmountMicros)
                    .toString()));
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /** Test only: the user owns this purchase; queries return it and a purchase flow for its SKU ends with it. */
    public static void addPurchase(String skuType, String sku, String purchaseToken, boolean acknowledged) {
        PURCHASES.add(new Owned(skuType, sku, purchaseToken, acknowledged));
    }

    /** Test only: back to unpaid (no SKU details, no purchases). */
    public static void clearTestData() {
        SKU_DETAILS.clear();
        PURCHASES.clear();
    }

    // ---- The client ----

    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final k_2 purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;
    public boolean l; // acknowledging supported (known once connected)
    public boolean o; // subscriptions supported (known once connected)

    public d(boolean enablePendingPurchases, Context context, k_2 purchasesListener) {
        if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
        if (purchasesListener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        if (!enablePendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
        this.purchasesListener = purchasesListener;
    }

    // endConnection
    @Override
    public void a() {
        state = CLOSED;
        l = false;
        o = false;
    }

    // isReady
    @Override
    public boolean b() { return state == CONNECTED; }

    // launchBillingFlow: the user cancels unless a test added a purchase of this SKU.
    @Override
    public g_2 c(Activity activity, f params) {
        if (!b()) {
            post(() -> purchasesListener.f(y.l, null));
            return y.l;
        }
        l_2 details = params.g.get(0);
        Owned owned = null;
        for (Owned p : PURCHASES) {
            if (p.sku.equals(details.b()) && p.type.equals(details.c())) owned = p;
        }
        if (owned == null) {
            post(() -> purchasesListener.f(y.m, null));
        } else {
            List<j_2> bought = Collections.singletonList(owned.toPurchase());
            post(() -> purchasesListener.f(y.k, bought));
        }
        return y.k;
    }

    // queryPurchases
    @Override
    public j_2.a d(String skuType) {
        if (!b()) return new Purchase.PurchasesResult(y.l, null);
        if (TextUtils.isEmpty(skuType)) {
            e.f.b.c.h.k.b.h("BillingClient", "Please provide a valid SKU type.");
            return new Purchase.PurchasesResult(y.g, null);
        }
        List<Purchase> owned = new ArrayList<>();
        for (Owned p : PURCHASES) {
            if (p.type.equals(skuType)) owned.add(p.toPurchase());
        }
        return new Purchase.PurchasesResult(y.k, owned);
    }

    // startConnection
    @Override
    public void f(e_2 listener) {
        if (b()) {
            post(() -> listener.e(y.k));
        } else if (state == CLOSED) {
            post(() -> listener.e(y.p));
        } else {
            // Play Billing binds the Play Store service and reports the connection later, with the
            // supported features it detects; this stub connects at once and marks acknowledging
            // and subscriptions as always supported.
            state = CONNECTED;
            l = true;
            o = true;
            post(() -> listener.e(y.k));
        }
    }

    @Override
    public void consumeAsync(String purchaseToken, i_2 listener) {
        if (!b()) {
            post(() -> listener.a(y.l, purchaseToken));
            return;
        }
        if (TextUtils.isEmpty(purchaseToken)) {
            post(() -> listener.a(y.i, purchaseToken));
            return;
        }
        Callable<Void> consume = () -> {
            g_2 result = consume(purchaseToken);
            post(() -> listener.a(result, purchaseToken));
            return null;
        };
        if (h(consume, 30000L, () -> listener.a(y.n, purchaseToken)) == null) {
            g_2 result = j();
            post(() -> listener.a(result, purchaseToken));
        }
    }

    // Runs a request on the main thread (the "service"); onTimeout runs if it has not finished in time.
    // null when the request cannot be started.
    public Future<?> h(Callable<?> request, long timeoutMillis, Runnable onTimeout) {
        if (!b()) return null;
        FutureTask<?> task = new FutureTask<>(request);
        // Play Billing runs request bodies on a background executor, but here they run on the main
        // thread, so a body that blocks also delays its own timeout check.
        main.post(task);
        main.postDelayed(() -> {
            if (!task.isDone() && !task.isCancelled()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, (long) (timeoutMillis * 0.95));
        return task;
    }

    // The result for a request h() could not start.
    public g_2 j() { return (state == DISCONNECTED || state == CLOSED) ? y.l : y.q; }

    // ---- Service side, used by the request bodies d0 and j0 ----

    void post(Runnable callback) { main.post(callback); }

    List<l_2> skuDetails(String skuType, List<String> skus) {
        List<l_2> found = new ArrayList<>();
        for (l_2 details : SKU_DETAILS) {
            if (details.c().equals(skuType) && skus.contains(details.b())) found.add(details);
        }
        return found;
    }

    g_2 acknowledge(String purchaseToken) {
        for (Owned p : PURCHASES) {
            if (p.token.equals(purchaseToken)) {
                p.acknowledged = true;
                return y.k;
            }
        }
        return y.o;
    }

    g_2 consume(String purchaseToken) {
        for (Owned p : PURCHASES) {
            if (p.token.equals(purchaseToken) && PURCHASES.remove(p)) return y.k;
        }
        return y.o;
    }
}
