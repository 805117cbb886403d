/*
 * Stand-in for the maker's ad SDK (com.warrior, not served): the code only declares a field of it.
 */
package com.warrior.thirdPartyAd;

public class WarriorTPInterstitialAd {
}
