/*
 * Stand-in for the maker's SDK (com.warrior, not served): answers the store's products.
 */
package com.warrior.gameServer.purchase.googlePay;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface WarriorGooglePayProductListCallback {
    void onSuccess(List<ProductDetails> products);

    void onFailed(String reason);
}
