/*
 * Default handling of the native game's events: both exit actions call the ad SDK's exitAd with
 * its ad shown, more-games opens the SDK's more-games page, and pay requests and unknown actions
 * are only logged.
 */
package com.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.play.sdk.MySDK;

/**
 * 游戏事件的默认处理
 */
public class JniSdkImpl implements JniCall {
	private static final String TAG = "JniSdkImpl";
	private final Activity act;

	public JniSdkImpl(Activity act) {
		this.act = act;
	}

	@Override
	public Activity getAct() {
		return act;
	}

	@Override
	public void jniCall(int action) {
		if (action == ACTION_EXIT || action == ACTION_EXIT_BACK) {
			MySDK.getSDK().exitAd(act, true);
		} else if (action == ACTION_MORE) {
			MySDK.getSDK().moreGames(act);
		} else {
			MyLog.d(TAG, "jniCall action:" + action);
		}
	}

	@Override
	public void jniPay(int action) {
		MyLog.d(TAG, "jniPay action:" + action);
	}

	/** 排行: 三个分数存入 ranks */
	@Override
	public void jniCallRank(int action, int gf, int sf, int ky) {
		SharedPreferences.Editor editor = act.getSharedPreferences("ranks", Context.MODE_PRIVATE).edit();
		// The keys carry the action, so action 7 with scores 100, 200 and 300 stores 7_gf, 7_sf
		// and 7_ky.
		editor.putInt(action + "_gf", gf).putInt(action + "_sf", sf).putInt(action + "_ky", ky).commit();
	}
}
