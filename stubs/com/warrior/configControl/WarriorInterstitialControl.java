/*
 * Stand-in for the maker's SDK (com.warrior, not served): decides whether an interstitial may show.
 * A player who has paid (daily or lifetime purchase above 0) sees none; everyone else may.
 */
package com.warrior.configControl;

import java.util.Map;

public class WarriorInterstitialControl {
    private static final WarriorInterstitialControl instance = new WarriorInterstitialControl();

    public static WarriorInterstitialControl getInstance() {
        return instance;
    }

    public boolean isCanShowInterstitial(String key, Map<String, Object> data) {
        return (Double) data.get("daily_purchase") <= 0 && (Double) data.get("lifetime_purchase") <= 0;
    }
}
