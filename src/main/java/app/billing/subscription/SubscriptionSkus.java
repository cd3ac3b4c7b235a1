/*
 * Holds the ids of the three subscription products: weekly, monthly and yearly.
 */
package app.billing.subscription;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The subscription products whose details SubscriptionBillingClientLifecycle asks for.
 */
public final class SubscriptionSkus {

    /**
     * The list is unmodifiable, so any add or set throws UnsupportedOperationException.
     */
    public static final List<String> SUBSCRIPTION_SKUS = Collections.unmodifiableList(Arrays.asList(
            "livewalls_weekly_subscription",
            "livewalls_monthly_subscription",
            "livewalls_yearly_subscription"));

    private SubscriptionSkus() {
    }
}
