/*
 * Forwards save-data upload, download and delete, plus diamond changes, to the
 * WarriorGameServerData instance. Upload, request and delete answer Unity through CallToUnity on
 * "CWarriorServerSDK" with a success or a fail method, while diamond results are only logged.
 */
package com.unity3d.sdk.warriorGames.Server;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.warrior.gameServer.gameData.WarriorGameServerData;
import com.warrior.gameServer.gameData.WarriorGameServerDataDeleteCallback;
import com.warrior.gameServer.gameData.WarriorGameServerDataRequestCallback;
import com.warrior.gameServer.gameData.WarriorGameServerDataUploadCallback;
import com.warrior.gameServer.gameData.WarriorGameServerModifyDiamondCallback;

public class GameDataBridge
{
    private static String TAG = "GameDataBridge";

    /**
     * 上传数据
     * @param json
     */
    public static void UploadGameData(String json)
    {
        // The JSON string is passed as given, and both results reach Unity with an empty argument.
        WarriorGameServerData.getInstance().uploadGameData(json, new WarriorGameServerDataUploadCallback() {
            @Override
            public void onSuccess() {
                UnityPlayerActivity.CallToUnity("CWarriorServerSDK","UploadDataSuccess","");
            }

            @Override
            public void onFailed(String s) {
                UnityPlayerActivity.CallToUnity("CWarriorServerSDK","UploadDataFail","");
            }
        });
    }

    /**
     * 从服务器请求数据
     */
    public static void RequestGameData()
    {
        WarriorGameServerData.getInstance().requestGameData(new WarriorGameServerDataRequestCallback() {
            @Override
            public void onSuccess(String data) {
                Log.e(TAG,"onSuccess: 请求数据成功" + data);
                // The server's data string is forwarded unchanged as the argument, while failure
                // sends an empty one and only logs the reason.
                UnityPlayerActivity.CallToUnity("CWarriorServerSDK","GameDataSuccess",data);
            }

            @Override
            public void onFailed(String s) {
                Log.e(TAG,"onSuccess: 请求数据失败" + s);
                UnityPlayerActivity.CallToUnity("CWarriorServerSDK","GameDataFail","");
            }
        });
    }

    /**
     * 请求删除服务器存档
     */
    public static void RequestDeleteData()
    {
        // Deletion reports only success or failure to Unity, and the failure reason is kept in the
        // log.
        WarriorGameServerData.getInstance().deleteGameData(new WarriorGameServerDataDeleteCallback() {
            @Override
            public void onSuccess() {
                UnityPlayerActivity.CallToUnity("CWarriorServerSDK","DeleteDataSuccess","");
            }

            @Override
            public void onFailed(String s) {
                Log.e(TAG,"Reason : " + s);
                UnityPlayerActivity.CallToUnity("CWarriorServerSDK","DeleteDataFail","");
            }
        });
    }

    /**
     * 修改钻石
     * @param modifyData
     */
    public static void ModifyDiamondData(String modifyData)
    {
        // Expects a signed integer delta such as "-50"; a non-integer throws NumberFormatException
        // before the server is contacted.
        int deltaVal = Integer.parseInt(modifyData);
        WarriorGameServerData.getInstance().modifyDiamondData(deltaVal, new WarriorGameServerModifyDiamondCallback() {
            // Neither outcome calls back into Unity, so the game gets no confirmation of the
            // diamond change.
            @Override
            public void onSuccess() {
                Log.e(TAG,"ModifyDiamondData : 钻石接口成功回调");
            }

            @Override
            public void onFailed(String s) {
                Log.e(TAG,"ModifyDiamondData : 钻石接口失败回调。" + s);
            }
        });
    }
}
