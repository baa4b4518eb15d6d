/*
 * Overrides initLocal to assign literal ad and app identifiers to fields inherited from
 * MyBaseData. Changing one provider's ID means editing only its matching assignment here.
 */
package com.zl.properties;

import com.play.ads.MyBaseData;

public class MyData extends MyBaseData {
	@Override
	public void initLocal() {
		AD_UNIT_ID_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
		AD_UNIT_ID_SPOT = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
		/** 酷宝ID */
		CB_ID = "YOUR_CB_APP_ID";
		/** 酷宝SIGNATURE */
		CB_SIGNATURE = "YOUR_CB_SIGNATURE";

		/** 楚汉娱appid */
		APP_SID = "YOUR_APP_SID";
		APP_SEC = "YOUR_APP_SEC";

		/**
		 * 腾讯广点通配置
		 */
		GDT_APPID = "YOUR_GDT_APPID";
		GDT_AID = "YOUR_GDT_BANNER_ID";
		GDT_AID_SPOT = "YOUR_GDT_SPOT_ID";

		/**
		 * 智友聚信配置
		 */
		JX_BANNER = "YOUR_JX_BANNER_ID";
		JX_SPOT = "YOUR_JX_SPOT_ID";// 插屏ID

		/**
		 * 爱贝
		 */
		APPX_APIKEY = "YOUR_APPX_APIKEY";
		APPX_BANNER = "YOUR_APPX_BANNER_ID";// banner
		APPX_SPOT = "YOUR_APPX_SPOT_ID";
	}
}
