/*
 * Stand-in for the maker's SDK (com.warrior, not served): the BI event types that the code sends.
 */
package com.warrior.common;

public enum WarriorEventType {
    Purchase
}
