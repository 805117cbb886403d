/*
 * Stand-in for the maker's Facebook invite service (com.warrior, not served): the ids of the users
 * who invited this player.
 */
package com.warrior.invite;

import java.util.List;

public class GetRecommenderResult {
    public List<String> recommenders;

    GetRecommenderResult(List<String> recommenders) {
        this.recommenders = recommenders;
    }
}
