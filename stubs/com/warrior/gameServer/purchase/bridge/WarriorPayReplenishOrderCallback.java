/*
 * Stand-in for the maker's SDK (com.warrior, not served): answers the unconsumed orders.
 */
package com.warrior.gameServer.purchase.bridge;

import java.util.List;
import java.util.Map;

public interface WarriorPayReplenishOrderCallback {
    void onSuccess(List<Map<String, String>> orders);

    void onFailed(String reason);
}
