package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the UC pay SDK. No payment can be made here: pay answers unpaid, unless a test sets
 * {@link #answerPaid}; then it answers an order made from the intent's extras.
 */
public class SDKCore {
	public static final int ERROR_UNPAID = -1;
	/** Only a test's own call sets this. */
	public static boolean answerPaid = false;
	static Application environment;

	public static void registerEnvironment(Application application) {
		environment = application;
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		String payCode = intent.getStringExtra("pay_code");
		if (!answerPaid) {
			listener.onErrorResponse(new SDKError(ERROR_UNPAID, "unpaid: " + payCode));
			return;
		}
		Map<String, String> order = new HashMap<>();
		order.put("CP_ORDER_ID", intent.getStringExtra("cp_order_id"));
		order.put("TRADE_ID", UUID.randomUUID().toString());
		order.put("PAY_MONEY", intent.getStringExtra("order_amount"));
		order.put("PAY_TYPE", "stand-in");
		order.put("ORDER_STATUS", "00");
		order.put("ORDER_FINISH_TIME", String.valueOf(System.currentTimeMillis()));
		order.put("PRO_NAME", intent.getStringExtra("product_name"));
		order.put("ATTACH_INFO", payCode);
		listener.onSuccessful(0, new Response(Response.TYPE_PAY, new JSONObject(order).toString()));
	}

	public static void exitSDK(Activity activity) {
	}
}
