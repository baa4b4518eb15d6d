package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng's game analytics: logs what it gets. */
public class UMGameAgent {
	private static final String TAG = "UMGameAgent";

	public static void init(Context context) {
		Log.d(TAG, "init");
	}

	/**
	 * Only logs here, where Umeng's UMGameAgent.pay records the payment for analytics.
	 */
	public static void pay(double money, double coin, int source) {
		Log.d(TAG, "pay " + money + " coin " + coin + " source " + source);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause");
	}

	public static void onKillProcess(Context context) {
		Log.d(TAG, "onKillProcess");
	}
}
