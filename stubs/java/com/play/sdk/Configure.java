package com.play.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

/** Stand-in for the ad SDK's settings: screen size, channel and the online settings. */
public class Configure {
	public static float getSwidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static float getSheight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static float getSdensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/** The channel named by the manifest's meta-data UMENG_CHANNEL, null when none. */
	public static String getChannel(Context context) {
		try {
			Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return meta == null ? null : meta.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getConfigParams(Context context, String key) {
		return MobclickAgent.getConfigParams(context, key);
	}

	public static boolean isOpenExitAd(Context context) {
		return Boolean.parseBoolean(getConfigParams(context, "open_exit_ad"));
	}

	public static boolean isOpenIconAd(Context context) {
		return Boolean.parseBoolean(getConfigParams(context, "open_icon_ad"));
	}
}
