package com.play.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.play.ads.MyBaseData;

/**
 * Stand-in for the ad SDK: it loads the app's com.zl.properties.MyData, keeps values, and shows plain
 * exit and more-games dialogs in place of ads.
 */
public class MySDK {
	private static final String TAG = "MySDK";
	private static final MySDK SDK = new MySDK();
	MyBaseData data;

	public static MySDK getSDK() {
		return SDK;
	}

	public void init(Activity activity) {
		try {
			data = (MyBaseData) Class.forName("com.zl.properties.MyData").newInstance();
			data.initLocal();
		} catch (ReflectiveOperationException e) {
			Log.d(TAG, "no ad settings: " + e);
		}
	}

	public void put(Context context, String key, Object value) {
		context.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit().putString(key, String.valueOf(value)).commit();
	}

	public void exitAd(final Activity activity, boolean showAd) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Exit?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).setNegativeButton("Cancel", null);
		if (showAd) {
			builder.setView(new MyLinearLayout(activity));
		}
		builder.show();
	}

	public void onBackPressed(Activity activity) {
		exitAd(activity, true);
	}

	public void moreGames(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("More games").setMessage("Ad SDK's more-games page (stand-in)")
				.setPositiveButton("OK", null).show();
	}

	public void onStart(Activity activity) {
	}

	public void onResume(Activity activity, boolean showAd) {
	}

	public void onPause(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void destory(Activity activity) {
	}
}
