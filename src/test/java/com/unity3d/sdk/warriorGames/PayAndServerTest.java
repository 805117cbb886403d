/*
 * Drives the pay, cloud-save, diamond and redeem-code bridges through their static methods, as
 * Unity's C# would. Each answer is checked as either the last line logged under a bridge's tag or
 * the last message to Unity, read back as "receiver.method payload". Because WarriorPay and the
 * game server are reached through getInstance(), the order of calls within a test decides each
 * answer.
 */
package com.unity3d.sdk.warriorGames;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.android.billingclient.api.ProductDetails;
import com.unity3d.sdk.warriorGames.Pay.PurchaseBridge;
import com.unity3d.sdk.warriorGames.Server.GameDataBridge;
import com.unity3d.sdk.warriorGames.Server.RedeemCodeBridge;
import com.warrior.gameServer.purchase.bridge.WarriorPay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayAndServerTest {

    @Before
    public void launch() {
        Host.launch();
    }

    /**
     * The paid flag lives on the shared WarriorPay instance, so it is set back to false after each
     * test; otherwise a later test that expects PayFail would see the payment go through.
     */
    @After
    public void unpaid() {
        WarriorPay.getInstance().setPaid(false);
    }

    @Test
    public void productPricesAreLoggedForKnownProducts() {
        // Ids arrive as one comma-separated string. No product is known yet, so the pull fails and
        // both ids appear in the logged reason.
        PurchaseBridge.PullPurchaseProducts("gem_pack,coin_pack");
        assertEquals("拉去商品 失败： no products found for [gem_pack, coin_pack]", Host.last("Warrior PurchaseBridge"));
        // Only gem_pack becomes known, so the second pull succeeds and the logged JSON holds just
        // gem_pack's price; coin_pack is left out rather than failing the call.
        WarriorPay.getInstance().addProduct(new ProductDetails("gem_pack", "$4.99"));
        PurchaseBridge.PullPurchaseProducts("gem_pack,coin_pack");
        assertEquals("拉取商品success:{\"gem_pack\":\"$4.99\"}", Host.last("Warrior PurchaseBridge"));
    }

    @Test
    public void payFailsUntilTheStoreTakesThePayment() {
        PurchaseBridge.Pay("gem_pack,4.99");
        // An empty payload still leaves the space after the method name, so a failure reads
        // "~CWarriorPaySDK.PayFail ".
        assertEquals("~CWarriorPaySDK.PayFail ", Host.lastToUnity());
        WarriorPay.getInstance().setPaid(true);
        PurchaseBridge.Pay("gem_pack,4.99");
        assertEquals("~CWarriorPaySDK.PaySuccess gem_pack", Host.lastToUnity());
    }

    @Test
    public void aPaidOrderIsListedUntilItIsConsumedOnce() {
        WarriorPay.getInstance().setPaid(true);
        PurchaseBridge.Pay("gem_pack,4.99");
        PurchaseBridge.GetUnconsumeOrderList();
        String[] answer = Host.lastToUnity().split(" ", 2);
        assertEquals("~CWarriorPaySDK.RepairPayOrderSuccess", answer[0]);
        JSONArray orders = JSON.parseArray(answer[1]);
        // The last entry is read because the list can still hold orders from earlier Pay calls,
        // and WarriorPay keeps orders in insertion order.
        assertEquals("gem_pack", orders.getJSONObject(orders.size() - 1).getString("productId"));
        String orderId = orders.getJSONObject(orders.size() - 1).getString("orderId");

        PurchaseBridge.CostOrder(orderId);
        assertEquals("~CWarriorPaySDK.ConsumePayOrderSuccess ", Host.lastToUnity());
        // The first consume removes the order, so consuming the same id again is expected to fail.
        PurchaseBridge.CostOrder(orderId);
        assertEquals("~CWarriorPaySDK.ConsumePayOrderFail ", Host.lastToUnity());
    }

    @Test
    public void cloudSaveIsAnsweredUntilDeleted() {
        GameDataBridge.UploadGameData("{\"level\":3}");
        assertEquals("CWarriorServerSDK.UploadDataSuccess ", Host.lastToUnity());
        GameDataBridge.RequestGameData();
        assertEquals("CWarriorServerSDK.GameDataSuccess {\"level\":3}", Host.lastToUnity());
        GameDataBridge.RequestDeleteData();
        assertEquals("CWarriorServerSDK.DeleteDataSuccess ", Host.lastToUnity());
        // Deleting clears the save, so this request fails, and the second delete fails too because
        // nothing is left.
        GameDataBridge.RequestGameData();
        assertEquals("CWarriorServerSDK.GameDataFail ", Host.lastToUnity());
        GameDataBridge.RequestDeleteData();
        assertEquals("CWarriorServerSDK.DeleteDataFail ", Host.lastToUnity());
    }

    @Test
    public void diamondsCannotGoBelowZero() {
        GameDataBridge.ModifyDiamondData("100");
        assertEquals("ModifyDiamondData : 钻石接口成功回调", Host.last("GameDataBridge"));
        // Starting from 0, adding 100 gives 100; then 100 + (-150) = -50, which is below zero, so
        // the change is refused and the balance stays 100.
        GameDataBridge.ModifyDiamondData("-150");
        assertEquals("ModifyDiamondData : 钻石接口失败回调。balance 100 cannot change by -150", Host.last("GameDataBridge"));
    }

    @Test
    public void aRedeemCodeIsRewardedOnce() {
        RedeemCodeBridge.requestRedeemCodeReward("WELCOME");
        assertEquals("CWarriorServerSDK.CodeAwardSuccess reward for WELCOME", Host.lastToUnity());
        RedeemCodeBridge.requestRedeemCodeReward("WELCOME");
        assertEquals("CWarriorServerSDK.CodeAwardFail invalid or used code", Host.lastToUnity());
    }
}
