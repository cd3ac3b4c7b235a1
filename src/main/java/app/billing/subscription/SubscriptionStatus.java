/*
 * Keeps the subscription flag in a private preferences file and passes it to statusLiveData. It
 * does this once in the constructor, then again from a preference listener whenever a key of that
 * file changes. getInstance builds one instance on the application context with double-checked
 * locking, so every caller shares the same preferences and LiveData.
 */
package app.billing.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import i.q.s;

/**
 * Whether the user has an active subscription. SubscriptionBillingClientLifecycle writes the flag
 * under PURCHASE_STATUS_KEY after processing purchases; statusLiveData follows it.
 */
public final class SubscriptionStatus {

    public static final String PREFS_NAME = "subscription_status";
    public static final String PURCHASE_STATUS_KEY = "has_active_purchase";

    /**
     * You should use getInstance instead.
     */
    public SubscriptionStatus(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.statusLiveData = new s<Boolean>();
        this.prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                if (m.q.b.e_2.a(key, PURCHASE_STATUS_KEY)) {
                    statusLiveData.j(isSubscribed());
                }
            }
        };
        // The stored flag is read here, before the listener is registered, so statusLiveData
        // starts from the saved value instead of waiting for a change.
        this.statusLiveData.j(isSubscribed());
        this.prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    }

    public final Context context;

    public final SharedPreferences prefs;

    // Kept in a field: the preferences hold their listeners weakly.
    public final SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    public final s<Boolean> statusLiveData;

    public final boolean isSubscribed() {
        // With no stored flag, as on a fresh install, the user counts as not subscribed.
        return prefs.getBoolean(PURCHASE_STATUS_KEY, false);
    }

    /**
     * volatile, so the unlocked first read in getInstance never sees a half-built instance.
     */
    public static volatile SubscriptionStatus instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(m.q.b.c marker) {
        }

        public final SubscriptionStatus getInstance(Context context) {
            // A null context never reaches getSharedPreferences, because this branch always ends
            // in a throw.
            if (context == null) {
                m.q.b.e_2.f("context");
                throw null;
            }
            SubscriptionStatus instance = SubscriptionStatus.instance;
            if (instance != null) {
                return instance;
            }
            // Second check under the lock: two threads that both saw null still create only one
            // instance.
            synchronized (this) {
                instance = SubscriptionStatus.instance;
                if (instance == null) {
                    // The application context is stored, so the singleton keeps no activity alive.
                    Context c = context.getApplicationContext();
                    m.q.b.e_2.b(c, "context.applicationContext");
                    instance = new SubscriptionStatus(c);
                    SubscriptionStatus.instance = instance;
                }
                return instance;
            }
        }
    }
}
