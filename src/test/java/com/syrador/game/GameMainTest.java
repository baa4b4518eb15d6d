package com.syrador.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.play.sdk.MyLinearLayout;
import com.util.JniUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	static GameMain launch() {
		return Robolectric.buildActivity(GameMain.class).setup().get();
	}

	static JniUtil game() {
		return (JniUtil) JniUtil.getOpen();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void launchShowsGameBannerAndInitToast() {
		GameMain main = launch();
		assertSame(RuntimeEnvironment.getApplication(), H5Application.getInstance());
		assertEquals("初始化成功啦!", ShadowToast.getTextOfLatestToast());
		ViewGroup content = main.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof MyLinearLayout);
		SharedPreferences prefs = main.getSharedPreferences("Cocos2dxPrefsFile", 0);
		assertTrue(prefs.getBoolean("KEY_SOUND", false) && prefs.getBoolean("KEY_MUSIC", false));
		assertSame(main, GameMain.rtnActivity());
	}
}
