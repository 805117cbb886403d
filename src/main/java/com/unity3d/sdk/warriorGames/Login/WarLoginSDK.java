/*
 * Handles login for Unity. initLoginSDK records the activity and initializes the Facebook SDK.
 * login parses the numeric type, runs the login SDK, and sends either a comma-joined session
 * string as "Login" or an empty "LoginFail" to "~WarLoginSDK". _ELoginType lists the type codes
 * with descriptions.
 */
package com.unity3d.sdk.warriorGames.Login;

import android.app.Activity;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.unity3d.player.UnityPlayerActivity;
import com.warrior.gameServer.login.WarriorGameServerLogin;
import com.warrior.gameServer.login.bridge.WarriorLogin;
import com.warrior.gameServer.login.bridge.WarriorLoginUnifyResult;
import com.warrior.gameServer.login.thirdPartyLogin.WarriorLoginCallBack;

public class WarLoginSDK {

    private static Activity activity;

    private static WarLoginSDK  mWarLoginSDK =null;





    /**
     * Lazily created shared instance that WarriorSDK keeps as loginSdk.
     */
    public  static  WarLoginSDK getWarLoginSDK(){
        if(mWarLoginSDK == null ){
            mWarLoginSDK = new WarLoginSDK();
        }
        return  mWarLoginSDK;
    }

    /**
     * Called from WarriorSDK.initSDK before payment and ads are set up, so the Facebook SDK is
     * initialized before any login call.
     */
    public void  initLoginSDK(final Activity inst){
        activity  = inst;
        FacebookSdk.sdkInitialize(inst);
    }

    // -------------------------点击登录-----------------------------
    public void  login(final  String  login_Type, final  String  param){
        //登录
        final  int loginType   = Integer.parseInt(login_Type);
        // login_Type must be a decimal string such as "1" or "2" (the _ELoginType codes); anything
        // else throws NumberFormatException before the SDK is called, and param is not passed on.
        WarriorLogin.getInstance().login(UnityPlayerActivity.Inst, loginType, new WarriorLoginCallBack<WarriorLoginUnifyResult>() {
            @Override
            public void onSuccess(WarriorLoginUnifyResult result) {
                //以下信息 组合为一条字符串 传给unity
                String token = WarriorGameServerLogin.getInstance().getToken();
                // Sends four fields in the order uuid, serverUserId, loginTime, token, e.g.
                // "a1,42,1700,tk"; a comma inside any value would shift the fields Unity reads.
                UnityPlayerActivity.CallToUnity("~WarLoginSDK", "Login", WarriorGameServerLogin.getInstance().getUuid()+","+result.getServerUserId()+","+result.getLoginTime()+","+ token);
            }

            @Override
            public void onFailed(String errorMsg) {
                //如 用户取消登录 处理...
                Log.e("WarLoginSDK ", "onFailed: "+errorMsg );
                // Every failure, cancel included, sends an empty LoginFail; the error text only
                // goes to the log.
                UnityPlayerActivity.CallToUnity("~WarLoginSDK", "LoginFail", "");
            }
        });

    }


    /**
     * 登录类型
     */
    public enum _ELoginType {
        /**
         * Code 1, which matches login_Type "1".
         */
        Tourist(1) {
            @Override
            public String getDescription() {
                return "游客登录";
            }
        },
        /**
         * Code 2, which matches login_Type "2".
         */
        FaceBook(2) {
            @Override
            public String getDescription() {
                return "FaceBook登录";
            }
        };
        private int code;

        _ELoginType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Each constant supplies its own text, so a new constant must override this.
         */
        public abstract String getDescription();
    }


}
