package com.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 支付记录: one line per pay, its seven values split by tabs, appended to the app's file pay_log.txt.
 */
public class PaySave {
	public static final String FILE = "pay_log.txt";
	private final Context context;

	public PaySave(Context context) {
		this.context = context;
	}

	public void savePayLog(boolean success, String stateCode, int price, String payCode, String orderId, String tradeId, String msg) {
		String line = success + "\t" + stateCode + "\t" + price + "\t" + payCode + "\t" + orderId + "\t" + tradeId + "\t" + msg + "\n";
		try (FileOutputStream out = context.openFileOutput(FILE, Context.MODE_APPEND)) {
			out.write(line.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			MyLog.d("PaySave", "savePayLog failed: " + e);
		}
	}
}
