package com.util;

import android.app.Activity;

/**
 * 游戏事件监听: the native game's events, handed on by JniUtil.
 */
public interface JniCall {
	/** 退出 */
	int ACTION_EXIT = 1;
	/** 返回键退出 */
	int ACTION_EXIT_BACK = 2;
	/** 更多游戏 */
	int ACTION_MORE = 3;

	Activity getAct();

	void jniCall(int action);

	void jniPay(int action);

	void jniCallRank(int action, int gf, int sf, int ky);
}
