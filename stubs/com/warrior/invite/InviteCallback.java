/*
 * Stand-in for the maker's Facebook invite service (com.warrior, not served): an invite's outcome.
 */
package com.warrior.invite;

public interface InviteCallback {
    void onSuccess();

    void onFailed();

    void onCancel();
}
