package com.play.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner: a blue block with the word AD. */
public class MyLinearLayout extends LinearLayout {
	public MyLinearLayout(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setMinimumWidth((int) (320 * context.getResources().getDisplayMetrics().density));
		setBackgroundColor(Color.rgb(21, 101, 192));
		TextView text = new TextView(context);
		text.setText("AD");
		text.setTextColor(Color.WHITE);
		addView(text);
	}
}
