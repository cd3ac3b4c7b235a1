/*
 * Keeps one application-wide billing client tied to lifecycle events: create() builds the client
 * with this object as its callback and calls f(this) when b() reports false, and destroy() calls
 * a() only when b() reports true. When the setup callback e() gets code 0, it requests "subs"
 * details for SubscriptionSkus.SUBSCRIPTION_SKUS, whose results end up in q(), then reads current
 * "subs" purchases into processPurchases(). f() also feeds processPurchases() on code 0. That
 * method stores whether any purchase exists, sends an acknowledge request for each purchase whose
 * b() is false, and hands the list to purchaseEvents and purchases. Instances come only from
 * Factory.getInstance(), which builds at most one per process.
 */
package com.evnetor.billing.core.subs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.billing.subscription.AcknowledgeResponseListener;
import app.billing.subscription.SubscriptionSkus;
import app.billing.subscription.SubscriptionStatus;
import app.util.codec.SingleLiveEvent;

import e.c.a.a.c;
import e.c.a.a.d;
import e.c.a.a.d0;
import e.c.a.a.e_2;
import e.c.a.a.f;
import e.c.a.a.f0;
import e.c.a.a.j0;
import e.c.a.a.j_2;
import e.c.a.a.k_2;
import e.c.a.a.n0;
import e.c.a.a.n_2;
import e.c.a.a.y;

import i.q.g_2;
import i.q.l_2;
import i.q.s;
import i.q.u;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.l.i_2;

public final class SubscriptionBillingClientLifecycle implements l_2, k_2, e_2, n_2 {

    /**
     * Null until create() runs; destroy(), e() and launchBillingFlow() dereference it directly, so
     * create() must come first.
     */
    public c billingClient;

    public final Application application;
    /**
     * Written only inside Factory.getInstance(); volatile so a thread that reads it as non-null
     * outside the lock also sees a fully built object.
     */
    public static volatile SubscriptionBillingClientLifecycle instance;
    public static final Factory FACTORY = new Factory();
    /**
     * Its context's shared preferences hold the has-purchases flag that processPurchases() writes.
     */
    public final SubscriptionStatus purchaseStore;

    /**
     * Gets the same list reference as purchases on every processPurchases() call, null included.
     */
    public final SingleLiveEvent<List<j_2>> purchaseEvents;
    public final s<List<j_2>> purchases;

    /**
     * Keyed by the string each detail's b() returns; replaced only by q() on code 0.
     */
    public final s<Map<String, e.c.a.a.l_2>> skuDetails;

    /**
     * Private so that instances come only from Factory; no billing connection exists until
     * create() runs.
     */
    private SubscriptionBillingClientLifecycle(Application application) {
        this.application = application;
        this.purchaseStore = new SubscriptionStatus(this.application.getApplicationContext());
        this.purchaseEvents = new SingleLiveEvent<>();
        this.purchases = new s<>();
        this.skuDetails = new s<>();
    }

    /**
     * Runs on the ON_CREATE event; the billing client is built here and not in the constructor.
     */
    @u(g_2.a.ON_CREATE)
    public void create() {
        Context applicationContext = this.application.getApplicationContext();
        // Fails fast instead of passing a null context into the client constructor.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new d(true, applicationContext, this);

        if (!this.billingClient.b()) {
            this.billingClient.f(this);
        }
    }

    @u(g_2.a.ON_DESTROY)
    public void destroy() {
        if (this.billingClient.b()) {
            this.billingClient.a();
        }
    }

    @Override
    public void e(e.c.a.a.g_2 billingResult) {
        // Only code 0 is acted on; any other setup code leaves skuDetails, purchases and the
        // stored flag untouched.
        int resultCode = billingResult.a;
        StringBuilder message = new StringBuilder("onBillingSetupFinished: ");
        message.append(billingResult.a);
        message.append(" ");
        message.append(billingResult.b);
        String s = message.toString();
        if (resultCode == 0) {
            // A copy, so the client gets its own list and not the shared constant.
            ArrayList skusList = new ArrayList(SubscriptionSkus.SUBSCRIPTION_SKUS);
            // Query the subscription SKU details; the result is delivered to q().
            d client = (d) billingClient;
            e.c.a.a.g_2 detailsResult;
            // Each branch that cannot send the request still calls q() with a result, so q() is
            // the one place that handles detail responses.
            if (!client.b()) {
                detailsResult = y.l;
                q(detailsResult, null);
            } else if (TextUtils.isEmpty("subs")) {
                e.f.b.c.h.k.b.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                detailsResult = y.g;
                q(detailsResult, null);
            } else {
                // A null return from h() is taken as the request not being scheduled; client.j()
                // then supplies the result passed to q(). 30000L is passed through as is.
                if (client.h(new d0(client, "subs", skusList, null, this), 30000L, new f0(this)) == null) {
                    detailsResult = client.j();
                    q(detailsResult, null);
                }
            }

            // A null result and a null list both reach processPurchases() as null, which still
            // clears both holders to null.
            j_2.a purchasesResult = billingClient.d("subs");
            if ((purchasesResult != null ? purchasesResult.a : null) == null) {
                processPurchases(null);
            } else {
                processPurchases(purchasesResult.a);
            }
        }
    }

    @Override
    public void j() {
    }

    /**
     * This method creates a purchase flow and launches the purchase flow UI.
     *
     * @param activity the activity to use.
     * @param params the billing flow parameters
     *
     * @return The response code of launchBillingFlow
     */
    public int launchBillingFlow(Activity activity, f params) {
        // params.g must be non-empty; get(0) throws IndexOutOfBoundsException on an empty list
        // before the client is called.
        StringBuilder flowMessage = new StringBuilder("launchBillingFlow: sku: ");
        flowMessage.append(params.g.get(0).b());
        flowMessage.append(", oldSku: ");
        flowMessage.append(params.c);
        String s = flowMessage.toString();

        e.c.a.a.g_2 billingResult = billingClient.c(activity, params);

        int statusCode = billingResult.a;
        StringBuilder responseMessage = new StringBuilder("launchBillingFlow: BillingResponse ");
        responseMessage.append(billingResult.a);
        responseMessage.append(" ");
        responseMessage.append(billingResult.b);
        String s2 = responseMessage.toString();

        // Returns billingResult.a unchanged, so callers get the same codes that e(), f() and q()
        // test, where 0 is success.
        return statusCode;
    }
    /**
     * Send purchase SingleLiveEvent and update purchases LiveData.
     */
    public void processPurchases(List<? extends j_2> purchasesList) {
        StringBuilder countMessage = new StringBuilder("processPurchases: ");
        countMessage.append(purchasesList != null ? Integer.valueOf(purchasesList.size()) : null);
        countMessage.append(" purchase(s)");
        String s = countMessage.toString();
        // A null list skips both the preference write and the acknowledge loop, but it is still
        // handed to both holders below.
        if (purchasesList != null) {
            // An empty list stores false and any non-empty list stores true; for example, two
            // purchases store true. apply() writes in the background without blocking.
            boolean hasPurchases = !purchasesList.isEmpty();
            this.purchaseStore.context.getSharedPreferences(SubscriptionStatus.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean(SubscriptionStatus.PURCHASE_STATUS_KEY, hasPurchases).apply();

            StringBuilder listMessage = new StringBuilder("processPurchases: @@@ ");
            listMessage.append(purchasesList);
            String s2 = listMessage.toString();

            for(j_2 purchase : purchasesList) {
                // Only purchases whose b() is false get a request; the token from a() goes into
                // the params' a field.
                if (!purchase.b()) {
                    // Acknowledge the purchase that is not yet acknowledged.
                    String token = purchase.a();
                    e.c.a.a.a params = new e.c.a.a.a(null);
                    params.a = token;
                    AcknowledgeResponseListener listener = AcknowledgeResponseListener.INSTANCE;
                    d client = (d) billingClient;
                    e.c.a.a.g_2 result;
                    // The first three branches build a result without any request, and the
                    // listener gets it directly at the bottom. When h() returns non-null, continue
                    // skips that direct call.
                    if (!client.b()) {
                        result = y.l;
                    } else if (TextUtils.isEmpty(params.a)) {
                        e.f.b.c.h.k.b.h("BillingClient", "Please provide a valid purchase token.");
                        result = y.i;
                    } else if (!client.l) {
                        result = y.b;
                    } else {
                        if (client.h(new j0(client, params, listener), 30000L, new n0(listener)) != null) {
                            continue;
                        }
                        result = client.j();
                    }
                    listener.a(result);
                }
            }
        }
        // Runs after the acknowledge requests are sent, with the same list reference given to both
        // holders.
        this.purchaseEvents.h((List<j_2>) purchasesList);
        this.purchases.h((List<j_2>) purchasesList);

        if (purchasesList != null) {
            int acknowledged = 0;
            int unacknowledged = 0;
            // Counts by b(); for example, a list with one true and two false gives acknowledged=1
            // unacknowledged=2.
            for(j_2 purchase : purchasesList) {
                if (purchase.b()) {
                    acknowledged++;
                } else {
                    unacknowledged++;
                }
            }
            StringBuilder statusMessage = new StringBuilder("logAcknowledgementStatus: acknowledged=");
            statusMessage.append(acknowledged);
            statusMessage.append(" unacknowledged=");
            statusMessage.append(unacknowledged);
            String s3 = statusMessage.toString();
        }
    }

    @Override
    public void f(e.c.a.a.g_2 billingResult, List<j_2> purchases) {
        StringBuilder message = new StringBuilder("onPurchasesUpdated: ");
        message.append(billingResult.a);
        message.append(" ");
        message.append(billingResult.b);
        String s = message.toString();
        int statusCode = billingResult.a;
        // Any non-zero code leaves purchaseEvents, purchases and the stored flag unchanged.
        if (statusCode == 0) { // 0 == BillingClient.BillingResponseCode.OK
            if (purchases == null) {
                processPurchases(null);
            } else {
                processPurchases(purchases);
            }
        }
    }
    /**
     * Publishes the SKU details keyed by SKU when the response is OK.
     */
    @Override
    public void q(e.c.a.a.g_2 billingResult, List<e.c.a.a.l_2> skuDetailsList) {
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        // Only case 0 changes state; codes -2 to 8 and any other code just build a message string.
        switch(responseCode) {
            case -2:
                String s = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case -1:
                String s2 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 0:
                StringBuilder okMessage = new StringBuilder("onSkuDetailsResponse: ");
                okMessage.append(responseCode);
                okMessage.append(" ");
                okMessage.append(debugMessage);
                String s4 = okMessage.toString();
                // With code 0 and a null list, i_2.e cast to Map replaces the previous map instead
                // of keeping it.
                if (skuDetailsList == null) {
                    this.skuDetails.h((Map) i_2.e);
                } else {
                    Map<String, e.c.a.a.l_2> newSkuDetailsList = new HashMap<>();
                    // Duplicate keys keep the last entry in list order; two details whose b() both
                    // return the same string leave only the second.
                    for(e.c.a.a.l_2 skuDetails : skuDetailsList) {
                        newSkuDetailsList.put(skuDetails.b(), skuDetails);
                    }
                    StringBuilder countMessage = new StringBuilder("onSkuDetailsResponse: count ");
                    countMessage.append(newSkuDetailsList.size());
                    String s5 = countMessage.toString();
                    this.skuDetails.h(newSkuDetailsList);
                }
                break;
            case 1:
                String s6 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 2:
                String s7 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 3:
                String s8 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 4:
                String s9 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 5:
                String s10 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 6:
                String s11 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 7:
                String s12 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 8:
                String s13 = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            default:
                break;
        }
    }

    public static final class Factory {

        private Factory() {
        }

        // For Singleton instantiation
        public final SubscriptionBillingClientLifecycle getInstance(Application app) {
            // The unlocked read avoids locking once instance is set. The second read inside the
            // lock stops two threads that both saw null from each building an object. After the
            // first call, later calls ignore app.
            SubscriptionBillingClientLifecycle current = instance;
            if (current == null) {
                // Locks on the Factory itself; the constructor is private, so FACTORY is the only
                // Factory.
                synchronized (this) {
                    current = instance;
                    if (current == null) {
                        current = instance = new SubscriptionBillingClientLifecycle(app);
                    }
                }
            }
            return current;
        }
    }
}
