package com.ucweb.h5runtime.widget;

/** Stand-in for the UC H5 runtime's loading message widget. */
public class FlashMsg {
	public void updateLogoMsg(int count) {
	}

	public void endMsg() {
	}
}
