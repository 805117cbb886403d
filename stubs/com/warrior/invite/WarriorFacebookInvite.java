/*
 * Stand-in for the maker's Facebook invite service (com.warrior, not served; social services are not
 * rebuilt): an invite with a link records the inviting user as a recommender; the list is kept in
 * memory until it is deleted.
 */
package com.warrior.invite;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WarriorFacebookInvite {
    private static final WarriorFacebookInvite instance = new WarriorFacebookInvite();
    private final List<String> recommenders = new ArrayList<>();

    public static WarriorFacebookInvite getInstance() {
        return instance;
    }

    public void invite(Activity activity, String uri, Map<String, String> data, InviteCallback callback) {
        if (uri == null || uri.isEmpty()) {
            callback.onFailed();
            return;
        }
        recommenders.add(data.get("userId"));
        callback.onSuccess();
    }

    public void getRecommenders(GetRecommenderCallback<GetRecommenderResult> callback) {
        callback.onSuccess(new GetRecommenderResult(new ArrayList<>(recommenders)));
    }

    public void deleteRecommendersData() {
        recommenders.clear();
    }
}
