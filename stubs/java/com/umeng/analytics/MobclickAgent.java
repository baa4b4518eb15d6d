package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics: events are logged; the online settings are those kept on the device in
 * the SharedPreferences {@link #PREFS}.
 */
public class MobclickAgent {
	public static final String PREFS = "umeng_online_config";

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void onEvent(Context context, String event) {
		Log.d("MobclickAgent", "onEvent " + event);
	}
}
