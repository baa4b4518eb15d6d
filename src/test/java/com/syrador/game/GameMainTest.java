/*
 * Robolectric tests that launch GameMain and check what reaches the user: toasts, the latest
 * AlertDialog, the content views, SharedPreferences and the pay log file. The stubbed SDKs fix the
 * outcomes: pay fails unless SDKCore.answerPaid is set, and online settings are whatever online()
 * wrote into MobclickAgent's preferences. After launch, the tests reach the game's JniUtil through
 * the static JniUtil.getOpen(). Results that are posted to the main looper, such as pay toasts,
 * are asserted only after idle() has run the queued tasks.
 */
package com.syrador.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import cn.uc.paysdk.SDKCore;

import com.play.sdk.MyLinearLayout;
import com.umeng.analytics.MobclickAgent;
import com.util.JniCall;
import com.util.JniUtil;
import com.util.PaySave;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	/**
	 * setup() drives create, start, post-create, resume and visible, so everything GameMain does
	 * in those steps has run when this returns.
	 */
	static GameMain launch() {
		return Robolectric.buildActivity(GameMain.class).setup().get();
	}

	/**
	 * The cast is needed because the tests call callPay, a JniUtil method, on what getOpen
	 * returns.
	 */
	static JniUtil game() {
		return (JniUtil) JniUtil.getOpen();
	}

	/**
	 * Runs the tasks queued on the main looper, so results posted there are shown before the
	 * asserts.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Only the most recently shown dialog is returned, so a test that opens two dialogs inspects
	 * the second.
	 */
	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void launchShowsGameBannerAndInitToast() {
		GameMain main = launch();
		assertSame(RuntimeEnvironment.getApplication(), H5Application.getInstance());
		assertEquals("初始化成功啦!", ShadowToast.getTextOfLatestToast());
		ViewGroup content = main.findViewById(android.R.id.content);
		// The banner is expected to be the last child added to the content view.
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof MyLinearLayout);
		SharedPreferences prefs = main.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("KEY_SOUND", false) && prefs.getBoolean("KEY_MUSIC", false));
		assertSame(main, GameMain.rtnActivity());
	}

	static List<String[]> payRecords(Context context) throws IOException {
		List<String[]> records = new ArrayList<>();
		// Reads PaySave's file back and splits each line on tabs into success, state code, price,
		// pay code, order id, trade id and message, so index 2 is the price and index 3 the pay
		// code.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.openFileInput(PaySave.FILE), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null;) {
				// split drops trailing empty fields, so a record whose message is empty yields
				// fewer than seven values.
				records.add(line.split("\t"));
			}
		}
		return records;
	}

	@Test
	public void unpaidPayFailsAndIsRecorded() throws IOException {
		GameMain main = launch();
		game().callPay(5001);
		idle();
		assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
		List<String[]> records = payRecords(main);
		// Exactly one record is expected, because Robolectric gives each test a fresh app file
		// area.
		assertEquals(1, records.size());
		assertEquals("false", records.get(0)[0]);
		assertEquals("3", records.get(0)[2]);
		assertEquals("001", records.get(0)[3]);
	}

	@Test
	public void paidPaySucceedsAndIsAppendedWithItsOrder() throws IOException {
		GameMain main = launch();
		game().callPay(5001);
		// This time is captured before the paid call, because the test expects the recorded order
		// id to be a millisecond time no earlier than it.
		long before = System.currentTimeMillis();
		// answerPaid is static and outlives the test, so finally resets it even if callPay throws;
		// otherwise later tests would get paid answers.
		SDKCore.answerPaid = true;
		try {
			game().callPay(5002);
		} finally {
			SDKCore.answerPaid = false;
		}
		idle();
		assertEquals("恭喜,成功获取道具!", ShadowToast.getTextOfLatestToast());
		List<String[]> records = payRecords(main);
		assertEquals(2, records.size());
		// Index 1 is used because the earlier unpaid 5001 call wrote record 0, which shows that
		// the file is appended to, not replaced.
		String[] paid = records.get(1);
		assertEquals("true", paid[0]);
		assertEquals("6", paid[2]);
		assertEquals("002", paid[3]);
		assertTrue(Long.parseLong(paid[4]) >= before);
		// The trade id comes from the stub's random UUID, so only its presence is checked.
		assertFalse(paid[5].isEmpty());
	}

	@Test
	public void payTestDialogConfirmsAndCancels() {
		GameMain main = launch();
		main.callPayTest(5001);
		assertEquals("需要3.00元购买25枚钻石,点击确认购买?", shadowOf(dialog()).getMessage().toString());
		// In this test dialog the negative button leads to the success toast and the neutral
		// button to the failure toast.
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("恭喜,成功获取道具!", ShadowToast.getTextOfLatestToast());
		main.callPayTest(5001);
		dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
	}

	/** Online settings kept on the device, as key, value pairs. */
	static void online(String... keyValues) {
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences(MobclickAgent.PREFS, Context.MODE_PRIVATE).edit();
		// Pairs are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException on
		// the last key.
		for (int i = 0; i < keyValues.length; i += 2) {
			editor.putString(keyValues[i], keyValues[i + 1]);
		}
		editor.commit();
	}

	@Test
	public void exitShowsBillingExitDialogWhoseCancelToasts() {
		launch();
		game().jniCall(JniCall.ACTION_EXIT);
		// Without open_exit_ad the exit goes to the billing SDK's dialog, titled Exit game?,
		// rather than the ad SDK's Exit?.
		assertEquals("Exit game?", shadowOf(dialog()).getTitle().toString());
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitWithExitAdOnShowsAdExitDialogWhoseConfirmFinishes() {
		// This is written before launch, so the setting is already in place whenever the game
		// reads it.
		online("open_exit_ad", "true");
		GameMain main = launch();
		game().jniCall(JniCall.ACTION_EXIT);
		assertEquals("Exit?", shadowOf(dialog()).getTitle().toString());
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The ad SDK's Exit button calls finish, which isFinishing then reports.
		assertTrue(main.isFinishing());
	}

	@Test
	public void moreShowsBillingMoreGames() {
		launch();
		game().jniCall(JniCall.ACTION_MORE);
		// The expected text is the one from the billing stub's viewMoreGames, not from MySDK's
		// more-games dialog.
		assertEquals("Billing SDK's more-games page (stand-in)", shadowOf(dialog()).getMessage().toString());
	}

	@Test
	public void rankScoresAreKeptInRanks() {
		GameMain main = launch();
		game().jniCallRank(7, 100, 200, 300);
		SharedPreferences ranks = main.getSharedPreferences("ranks", Context.MODE_PRIVATE);
		assertEquals(100, ranks.getInt("7_gf", 0));
		assertEquals(200, ranks.getInt("7_sf", 0));
		assertEquals(300, ranks.getInt("7_ky", 0));
	}

	@Test
	public void backKeyShowsAdExitDialog() {
		GameMain main = launch();
		// onKeyDown is expected to return false for the back key, even though the ad SDK's exit
		// dialog is shown.
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("Exit?", shadowOf(dialog()).getTitle().toString());
	}

	@Test
	public void onlineSettingsReachGamePrefs() throws InterruptedException {
		online("is_showpackage", "true", "pkg_btn_buy", "true", "showpkg_rate", "3");
		SharedPreferences prefs = launch().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		// The values are waited for rather than read at once: up to 100 checks 50 ms apart, about
		// five seconds, until showpkg_rate appears; if it never does, the asserts below fail.
		for (int i = 0; i < 100 && !prefs.contains("showpkg_rate"); i++) {
			Thread.sleep(50);
		}
		// base_pay and base_showpackage are expected to be true even though online() wrote neither
		// key under these names.
		assertTrue(prefs.getBoolean("base_pay", false));
		assertTrue(prefs.getBoolean("base_showpackage", false));
		assertTrue(prefs.getBoolean("pkg_btn_buy", false));
		assertEquals(3, prefs.getInt("showpkg_rate", 0));
	}

	@Test
	public void scoreRateAndSimCode() {
		GameMain main = launch();
		// A delta of 0 demands the exact float; 1.1 is the value expected when there is no
		// target_rate setting.
		assertEquals(1.1f, main.getScoreRate(), 0f);
		online("target_rate", "1.5");
		// This is read again after the write, so the test expects getScoreRate to read the online
		// setting on each call rather than once at launch.
		assertEquals(1.5f, main.getScoreRate(), 0f);
		ShadowTelephonyManager telephony = shadowOf(main.getSystemService(TelephonyManager.class));
		telephony.setSimOperator("46001");
		// The test expects operator 46001 to map to code 6, and the unknown operator 99999 to fall
		// back to 1.
		assertEquals(6, main.getSimCode());
		telephony.setSimOperator("99999");
		assertEquals(1, main.getSimCode());
	}
}
