/*
 * Passes Unity's purchase requests to the WarriorPay instance and reports each asynchronous result
 * through UnityPlayerActivity.CallToUnity on "~CWarriorPaySDK". Arguments arrive as
 * comma-separated strings, which are split before the call. Pay keeps its argument in a static
 * field for its success callback. The unconsumed-order query and CostOrder let Unity list pending
 * orders and then finish them.
 */
package com.unity3d.sdk.warriorGames.Pay;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.ProductDetails;
import com.unity3d.player.UnityPlayerActivity;
import com.warrior.gameServer.purchase.bridge.WarriorPay;
import com.warrior.gameServer.purchase.bridge.WarriorPayCallback;
import com.warrior.gameServer.purchase.bridge.WarriorPayCostOrderCallback;
import com.warrior.gameServer.purchase.bridge.WarriorPayReplenishOrderCallback;
import com.warrior.gameServer.purchase.googlePay.WarriorGooglePayProductListCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PurchaseBridge
{
    /**
     * Set by InitSDK, which also passes the activity to WarriorPay's init.
     */
    private static Activity m_BindAct;
    private static final String TAG = "Warrior PurchaseBridge";
    public static void InitSDK(Activity activity)
    {
        m_BindAct = activity;
        WarriorPay.getInstance().init(m_BindAct);
    }

    /**
     * 拉去商品
     * @param purchaseProducts
     */
    public static void PullPurchaseProducts(String purchaseProducts)
    {
        List<String> list = new ArrayList<>();
        // Splitting "gem_a,gem_b" gives two ids, and an empty argument gives one empty id.
        String[] pros = purchaseProducts.split(",");
        for (int i = 0; i < pros.length; i++)
        {
            list.add(pros[i]);
        }
        Log.e(TAG,"拉去:" + purchaseProducts);
        WarriorPay.getInstance().pullProductInfoList(list, new WarriorGooglePayProductListCallback() {
            @Override
            public void onSuccess(List<ProductDetails> list) {
                JSONObject jsonObject = new JSONObject();


                // Builds a map like {"gem_a":"$0.99"} from each product's one-time offer price;
                // the result is only logged here.
                for (int i = 0; i < list.size(); i++) {
                    ProductDetails productDetails = list.get(i);
                    String formattedPrice = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    jsonObject.put(productDetails.getProductId(),formattedPrice);
                }
                Log.e(TAG,"拉取商品success:" + jsonObject.toJSONString());
            }

            @Override
            public void onFailed(String s) {
                Log.e(TAG,"拉去商品 失败： " + s);
            }
        });

    }

    /**
     * The success callback reads this field rather than productId, so when Pay calls overlap it
     * reports the product of the most recent call.
     */
    private static String payCurParam = "";
    /**
     * 支付
     * @param purchaseProductAndPrice
     */
    public static void Pay(String purchaseProductAndPrice)
    {
        payCurParam = purchaseProductAndPrice;
        // Expects "productId,price": "gem_a,0.99" gives id gem_a and price 0.99, while a missing
        // or non-numeric price throws before any purchase starts.
        String[] payParam = purchaseProductAndPrice.split(",");
        String productId = payParam[0];
        double price = Double.parseDouble(payParam[1]);
        WarriorPay.getInstance().pay(productId, price, new WarriorPayCallback() {
            @Override
            public void onSuccess() {
                UnityPlayerActivity.CallToUnity("~CWarriorPaySDK","PaySuccess",payCurParam.split(",")[0]);
            }

            @Override
            public void onFailed(String s) {
                Log.e(TAG,"支付失败 : " + s);
                // Failure sends an empty argument, so Unity learns neither the product nor the
                // reason.
                UnityPlayerActivity.CallToUnity("~CWarriorPaySDK","PayFail","");
            }
        });
    }


    /**
     * 拉去未消耗订单
     */
    public static void GetUnconsumeOrderList()
    {
        WarriorPay.getInstance().getUnconsumeOrderList(new WarriorPayReplenishOrderCallback() {
            @Override
            public void onSuccess(List<Map<String, String>> list) {
                // fastjson turns the order maps into a JSON array string such as [{"key":"value"}]
                // for Unity to read.
                UnityPlayerActivity.CallToUnity("~CWarriorPaySDK","RepairPayOrderSuccess",JSON.toJSONString(list));
            }

            @Override
            public void onFailed(String s) {
                UnityPlayerActivity.CallToUnity("~CWarriorPaySDK","RepairPayOrderFail","");
            }
        });
    }

    /**
     * 消耗订单
     * @param orderId
     */
    public static void CostOrder(String orderId)
    {
        // Consumption goes through replenishOrder, and both outcomes send an empty argument, so
        // Unity must keep track of which order id it sent.
        WarriorPay.getInstance().replenishOrder(orderId, new WarriorPayCostOrderCallback() {
            @Override
            public void onSuccess() {
                UnityPlayerActivity.CallToUnity("~CWarriorPaySDK","ConsumePayOrderSuccess","");
            }

            @Override
            public void onFailed(String s) {
                UnityPlayerActivity.CallToUnity("~CWarriorPaySDK","ConsumePayOrderFail","");
            }
        });
    }
}
