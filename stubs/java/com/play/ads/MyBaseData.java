package com.play.ads;

/** Stand-in for the ad SDK's settings: the ids that an app's own subclass sets in initLocal. */
public abstract class MyBaseData {
	public String AD_UNIT_ID_BANNER, AD_UNIT_ID_SPOT, CB_ID, CB_SIGNATURE, APP_SID, APP_SEC;
	public String GDT_APPID, GDT_AID, GDT_AID_SPOT, JX_BANNER, JX_SPOT, APPX_APIKEY, APPX_BANNER, APPX_SPOT;

	public abstract void initLocal();
}
