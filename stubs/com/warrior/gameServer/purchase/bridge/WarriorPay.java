/*
 * Stand-in for the maker's billing service (com.warrior, not served; billing is not rebuilt). It
 * answers unpaid: knows no products and fails every payment, unless a test's own call adds products
 * or sets it paid. A paid payment is kept as an unconsumed order until it is consumed.
 */
package com.warrior.gameServer.purchase.bridge;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;
import com.warrior.gameServer.purchase.googlePay.WarriorGooglePayProductListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WarriorPay {
    private static final WarriorPay instance = new WarriorPay();
    private final Map<String, ProductDetails> products = new HashMap<>();
    private final Map<String, Map<String, String>> unconsumedOrders = new LinkedHashMap<>();
    private boolean paid;

    public static WarriorPay getInstance() {
        return instance;
    }

    public void init(Activity activity) {
    }

    /** For tests only: a product that the store then knows. */
    public void addProduct(ProductDetails product) {
        products.put(product.getProductId(), product);
    }

    /** For tests only: whether payments go through. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pullProductInfoList(List<String> productIds, WarriorGooglePayProductListCallback callback) {
        List<ProductDetails> found = new ArrayList<>();
        for (String id : productIds) {
            if (products.containsKey(id)) {
                found.add(products.get(id));
            }
        }
        if (found.isEmpty()) {
            callback.onFailed("no products found for " + productIds);
        } else {
            callback.onSuccess(found);
        }
    }

    public void pay(String productId, double price, WarriorPayCallback callback) {
        if (!paid) {
            callback.onFailed("payment not completed");
            return;
        }
        Map<String, String> order = new HashMap<>();
        order.put("orderId", UUID.randomUUID().toString());
        order.put("productId", productId);
        order.put("price", String.valueOf(price));
        unconsumedOrders.put(order.get("orderId"), order);
        callback.onSuccess();
    }

    public void getUnconsumeOrderList(WarriorPayReplenishOrderCallback callback) {
        callback.onSuccess(new ArrayList<>(unconsumedOrders.values()));
    }

    public void replenishOrder(String orderId, WarriorPayCostOrderCallback callback) {
        if (unconsumedOrders.remove(orderId) == null) {
            callback.onFailed("unknown order " + orderId);
        } else {
            callback.onSuccess();
        }
    }
}
