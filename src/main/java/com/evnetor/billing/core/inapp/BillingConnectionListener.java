/*
 * Serves as the connection callback for the diamond screen's billing client. When setup ends with
 * response code 0, it asks for the details of the three diamond packs of type inapp, and every
 * outcome goes to owner.q. Disconnection is only logged.
 */
package com.evnetor.billing.core.inapp;

import android.text.TextUtils;

import app.billing.flow.BillingManager;
import app.billing.product.DiamondProducts;
import app.log.LogHub;

import e.c.a.a.d;
import e.c.a.a.d0;
import e.c.a.a.e_2;
import e.c.a.a.f0;
import e.c.a.a.g_2;
import e.c.a.a.n_2;
import e.c.a.a.y;

import java.util.ArrayList;

/**
 * Waits for the diamond screen's billing client to connect, then asks the details of the diamond
 * packs; the owner gets them in q(..).
 */
public final class BillingConnectionListener implements e_2 {

    public final BillingManager manager;
    public final DiamondProducts products;
    public final n_2 owner;

    public BillingConnectionListener(BillingManager manager, DiamondProducts products, n_2 owner) {
        this.manager = manager;
        this.products = products;
        this.owner = owner;
    }

    @Override
    public void e(g_2 billingResult) {
        LogHub.log("onBillingSetupFinished: " + billingResult.a + " " + billingResult.b);
        // Any non-zero code stops here, with no query and no call to owner.
        if (billingResult.a != 0) {
            return;
        }
        // A fresh ArrayList copy, since products.skus is unmodifiable.
        ArrayList<String> skusList = new ArrayList<>(products.skus);
        // The cast needs a client built by BillingManager.connect; a null field fails at
        // client.b() below.
        d client = (d) manager.billingClient;
        // querySkuDetailsAsync(inapp, skus, owner)
        if (!client.b()) {
            // Each of the three failure branches calls owner.q with null details and a result that
            // differs per branch.
            owner.q(y.l, null);
        } else if (TextUtils.isEmpty(DiamondProducts.SKU_TYPE)) {
            e.f.b.c.h.k.b.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
            owner.q(y.g, null);
        } else if (client.h(new d0(client, DiamondProducts.SKU_TYPE, skusList, null, owner), 30000L, new f0(owner)) == null) {
            owner.q(client.j(), null);
        }
    }

    @Override
    public void j() {
        LogHub.log("onBillingServiceDisconnected");
    }
}
