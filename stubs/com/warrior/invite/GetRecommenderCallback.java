/*
 * Stand-in for the maker's Facebook invite service (com.warrior, not served): answers a recommenders query.
 */
package com.warrior.invite;

public interface GetRecommenderCallback<T> {
    void onSuccess(T result);

    void onFailed(T result);
}
