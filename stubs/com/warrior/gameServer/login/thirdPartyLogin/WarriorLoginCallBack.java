/*
 * Stand-in for the maker's sign-in service (com.warrior, not served): a login's outcome.
 */
package com.warrior.gameServer.login.thirdPartyLogin;

public interface WarriorLoginCallBack<T> {
    void onSuccess(T result);

    void onFailed(String errorMsg);
}
