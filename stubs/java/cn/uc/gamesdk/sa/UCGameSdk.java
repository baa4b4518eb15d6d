package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

/**
 * Stand-in for the UC game SDK: init answers the init listener (callback 1) with "init done" and the
 * login listener (callback 0) with status 0.
 */
public class UCGameSdk {
	private static final UCGameSdk SDK = new UCGameSdk();
	private final Object[] callbacks = new Object[2];

	public static UCGameSdk defaultSdk() {
		return SDK;
	}

	public void setCallback(int type, Object listener) {
		callbacks[type] = listener;
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle data) {
		((SDKCallbackListener) callbacks[1]).onSuccessful(0, new Response(Response.TYPE_INIT, null));
		((UCCallbackListener<String>) callbacks[0]).callback(0, null);
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle lifeCycle) {
	}

	public void exit(UCCallbackListener<String> listener) {
	}
}
