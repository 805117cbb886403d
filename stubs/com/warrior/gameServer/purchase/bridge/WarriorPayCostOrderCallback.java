/*
 * Stand-in for the maker's SDK (com.warrior, not served): the outcome of consuming an order.
 */
package com.warrior.gameServer.purchase.bridge;

public interface WarriorPayCostOrderCallback {
    void onSuccess();

    void onFailed(String reason);
}
