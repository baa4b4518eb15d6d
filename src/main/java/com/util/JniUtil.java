/*
 * Bridges Java and native game code. init stores a listener and a fresh instance, then passes the
 * app package name and channel to native callGameInit. Native code fetches that instance through
 * getOpen and calls its instance methods, which log and forward to the listener. The lifecycle
 * methods send states 10, 20 and 30 through callActState.
 */
package com.util;

import com.play.sdk.Configure;

public class JniUtil {
	static final int STATE_PAUSE = 10;
	static final int STATE_RESUME = 20;
	static final int STATE_FINISH=30;
	static JniUtil util;
	static JniCall call;
	public static void init(JniCall listener){
		// Created before the native call so getOpen already has an instance to return.
		util = new JniUtil();
		call = listener;
		String pkg = call.getAct().getPackageName();
		String channel = Configure.getChannel(call.getAct());
		callGameInit(pkg,channel);
	}
	/**
	 * 接收cocos2dx传来的数据
	 * 
	 * @param data 收到的数据，仅打印
	 */
	public static void callJni(String data) {
		System.out.println(">>>>>>>>>>>data:" + data);
	}

	public static void onFinish() {
		callActState(STATE_FINISH);
	}

	public static void onPause() {
		callActState(STATE_PAUSE);
	}

	public static void onResume() {
		callActState(STATE_RESUME);
	}

	/**
	 * java 调用c代码
	 */

	private static native void callGameInit(String pkg,String channel);

	/**
	 * 目的是发送一个状态信息给C; state:状态(暂停10、继续20、销毁30)
	 */
	public static native void callActState(int state);

	/**
	 * C调用java代码
	 */
	/** 事件回调java */
	public void jniCall(int action) {
		System.out.println(">>>>>>jniCall>>>>action:" + action);
		// Throws NullPointerException if init has not run, since call is only assigned there.
		call.jniCall(action);
	}

	/**
	 * C调用java代码
	 */
	/** 排行相关回调java,传递动作码和三个分数 */
	public void jniCallRank(int action,int gf,int sf,int ky) {
		System.out.println(">>>>>>jniCallRank>>>>score:" + gf+"  score1:"+sf+"  score2:"+ky);
		call.jniCallRank(action,gf,sf,ky);
	}

	/**
	 * 支付回调
	 */
	public void callPay(int actionCode) {
		System.out.println(">>>>>>callPay>>>>actionCode:" + actionCode);
		call.jniPay(actionCode);
	}
	/**
	 * 传递java调用对象
	 */
	public static Object getOpen() {
		MyLog.d("Cocos2dJNI", "----------JniUtil");
		// Returns null until init has run.
		return util;
	}

	public static native void callGameStart();
	/**
	 * 目的是传递两个int信息给C
	 */
	public static native void callCJson(int first,int second);
	private static native void callC(int value);
}
