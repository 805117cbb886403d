/*
 * Connects Unity to a Facebook invite SDK. invite sends an invite tagged with the user ID and
 * share position, then reports success or failure to "~CFacebookInviteSDK". getRecommenders
 * fetches the recommender list and passes its string form to Unity on both success and failure,
 * and deleteAllRecommenders clears the stored recommender data. All three are static, so the
 * singleton accessor only creates an object without state.
 */
package com.unity3d.sdk.warriorGames.Invite;

import com.unity3d.player.UnityPlayerActivity;
import com.warrior.invite.GetRecommenderCallback;
import com.warrior.invite.GetRecommenderResult;
import com.warrior.invite.InviteCallback;
import com.warrior.invite.WarriorFacebookInvite;

import java.util.HashMap;
import java.util.Map;

public class FacebookInviteSDK {


    private static    FacebookInviteSDK  mFacebookInviteSDK = null;

    /**
     * Holds no fields; the static methods work without calling this.
     */
    public  static  FacebookInviteSDK  getFacebookInviteSdk(){

        if(mFacebookInviteSDK==null){
            mFacebookInviteSDK = new FacebookInviteSDK();
        }
        return  mFacebookInviteSDK;
    }


    public static void  invite(String  params){

        // arg[0]=userId    arg[1]= sharepos  arg[2]=uri
        String[] ss = params.split("\\|", -1);
        // With limit -1, trailing empty fields are kept, so "u1|menu|" gives ss[2]="" rather than
        // failing; fewer than two '|' throws ArrayIndexOutOfBoundsException.
        Map<String, String> _gameDataMap = new HashMap<String, String>();
        _gameDataMap.put("userId",ss[0]);      //必须放入用户ID.
        _gameDataMap.put("sharePos",ss[1]);    //分享的广告位
        // Runs on UnityPlayerActivity.Inst, so the Unity activity must already exist.
        WarriorFacebookInvite.getInstance().invite(UnityPlayerActivity.Inst,  ss[2], _gameDataMap, new InviteCallback() {
            @Override
            public void onSuccess() {
                UnityPlayerActivity.CallToUnity("~CFacebookInviteSDK", "SendInviteSuccess", "");
            }

            @Override
            public void onFailed() {
                UnityPlayerActivity.CallToUnity("~CFacebookInviteSDK", "SendInviteFail", "");
            }

            @Override
            public void onCancel() {
                // A cancel sends the same SendInviteFail as a failure, so Unity cannot tell the
                // two apart.
                UnityPlayerActivity.CallToUnity("~CFacebookInviteSDK", "SendInviteFail", "");
            }
        });

    }

    public  static  void getRecommenders(){
        WarriorFacebookInvite.getInstance().getRecommenders(new GetRecommenderCallback<GetRecommenderResult>() {
            @Override
            public void onSuccess(GetRecommenderResult result) {
                UnityPlayerActivity.CallToUnity("~CFacebookInviteSDK", "RecommendersSuccess", result.recommenders.toString());  //返回用户id 列表
            }

            @Override
            public void onFailed(GetRecommenderResult result) {
                // Failure also reads result.recommenders, so the result must carry a non-null list
                // here too.
                UnityPlayerActivity.CallToUnity("~CFacebookInviteSDK", "RecommendersFail", result.recommenders.toString());
            }
        });
    }


    public static void  deleteAllRecommenders(){
        // Gives no callback, so Unity is never told when this finishes.
        WarriorFacebookInvite.getInstance().deleteRecommendersData();
    }




}
