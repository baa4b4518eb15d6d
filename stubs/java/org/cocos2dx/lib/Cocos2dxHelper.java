package org.cocos2dx.lib;

import android.os.Process;

/** Stand-in for the Cocos2d-x engine's helper. */
public class Cocos2dxHelper {
	public static void terminateProcess() {
		Process.killProcess(Process.myPid());
	}
}
