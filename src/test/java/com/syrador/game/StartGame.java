/*
 * Robolectric run that launches GameMain and writes its screen to standard output as a tree of
 * class names, pixel sizes and TextView texts, followed by the latest toast and dialog. The pay
 * property's number is handed to JniUtil.callPay, and the main looper is drained before the second
 * print.
 */
package com.syrador.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.util.JniUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the app launched as a device would, its screen printed. With -Dpay=ACTION it then plays
 * the native game's pay request and prints what follows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		GameMain main = Robolectric.buildActivity(GameMain.class).setup().get();
		print(main);
		// A value that is not a number makes Integer.parseInt throw NumberFormatException, and the
		// run fails.
		String pay = System.getProperty("pay");
		if (pay != null) {
			((JniUtil) JniUtil.getOpen()).callPay(Integer.parseInt(pay));
			// Drains posted work, such as the pay result's toast, so it shows in the second print.
			shadowOf(Looper.getMainLooper()).idle();
			print(main);
		}
	}

	static void print(GameMain main) {
		System.out.println("GameMain's screen:");
		print(main.findViewById(android.R.id.content), "  ");
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// This is null when no dialog has been shown, and then no dialog line is printed.
		if (dialog != null) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
		}
	}

	static void print(View view, String indent) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// Sizes come from the last layout pass, so a view that was never laid out prints 0x0.
		System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
		// Children are printed depth-first, each level indented two spaces deeper.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
