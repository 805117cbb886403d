/*
 * Stand-in for the maker's SDK (com.warrior, not served): a payment's outcome.
 */
package com.warrior.gameServer.purchase.bridge;

public interface WarriorPayCallback {
    void onSuccess();

    void onFailed(String reason);
}
