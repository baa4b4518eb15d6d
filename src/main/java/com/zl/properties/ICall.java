/*
 * Callback for a payment's result: the activity plus the seven values PaySave.savePayLog takes.
 */
package com.zl.properties;

import android.app.Activity;

/**
 * 支付结果回调
 */
public interface ICall {
	void call(Activity act, boolean success, String stateCode, int price, String payCode, String orderId, String tradeId, String msg);
}
