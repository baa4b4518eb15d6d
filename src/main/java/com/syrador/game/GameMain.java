/*
 * Hosts the Cocos2d-x game activity and connects native game calls to the SDKs. Native code
 * reaches this class through the JniCall listener that onCreate registers. Exit and more-games
 * requests are handled here or passed to the base implementation. Each pay request runs callPay,
 * then spend, then pay: the action id is mapped to a price and a pay code, the payment SDK is
 * opened, and the result goes back to native code through payResultCall. SDK init and login
 * callbacks post to one static Handler, which shows tip dialogs on the main thread. Every
 * lifecycle callback is forwarded to the game SDK, and most are also forwarded to the ad and
 * analytics helpers.
 */
package com.syrador.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.play.sdk.Configure;
import com.play.sdk.MyLinearLayout;
import com.play.sdk.MySDK;
import com.ucweb.h5runtime.widget.FlashMsg;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.util.JniCall;
import com.util.JniSdkImpl;
import com.util.JniUtil;
import com.util.MyLog;
import com.util.PaySave;
import com.zl.properties.ICall;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class GameMain extends Cocos2dxActivity {
	/**
	 * Cleared by the first login callback, whatever its outcome, so only a failure that comes
	 * before any success schedules the delayed follow-up message.
	 */
	private boolean firstTime = true;
	private static final int HANDLER_FINISH_GAME = 12;
	public static final int HANDLER_HIDE_LOADING = 19;
	public static final int HANDLER_LOADING_STEP = 18;

	/**
	 * Handled in the same handler branch as HANDLER_SHOW_ERRORDIALOG, which shows msg.obj as text
	 * in a tip dialog.
	 */
	public static final int HANDLER_SDK_CALLBACK = 14;
	private static final String TAG = "GameMain";

	/**
	 * 显示错误信息
	 */
	private static final int HANDLER_SHOW_ERRORDIALOG = 2;

	static {
		// Loads the native game library when the class is loaded, before any instance exists.
		System.loadLibrary("game");
	}

	/**
	 * Static and built in initHandler from onCreate, so it handles messages on the main thread;
	 * SDK callbacks post to it to move dialog work there.
	 */
	private static Handler handler;
	/**
	 * Set in onCreate and returned by rtnActivity.
	 */
	static GameMain instance;

	// dialogs on game main
	static int DIALOG_PAY_3 = 5001;
	/**
	 * Action ids arrive from native code; getPrice and getPayCode map them. DIALOG_PAY_PKG_NEW is
	 * in neither map, so it gets price 3 and code 001. DIALOG_PAY_PASS gets price 6 but the
	 * default code 001.
	 */
	static int DIALOG_PAY_6 = 5002;
	static int DIALOG_PAY_10 = 5003;
	static int DIALOG_PAY_20 = 5004;
	static int DIALOG_PAY_LIFE = 5005;
	static int DIALOG_PAY_PKG = 5006;
	static int DIALOG_PAY_PKG_NEW = 5007;
	static int DIALOG_PAY_STEP = 5008;
	static int DIALOG_PAY_CUIZI = 5009;
	static int DIALOG_PAY_SHUAXIN = 5010;
	static int DIALOG_PAY_BOOM = 5011;
	static int DIALOG_PAY_MAGIC = 5012;
	static int DIALOG_PAY_PASS = 5013;
	static int DIALOG_PAY_GETALL = 5014;

	/**
	 * Preference keys that onCreate writes into GAME_PREFS_SAVE; both are filled from the same
	 * isMusicEnabled flag.
	 */
	static String KEY_SOUND = "KEY_SOUND";
	static String KEY_MUSIC = "KEY_MUSIC";

	/**
	 * Updated by handler messages 20000 and 20001.
	 */
	private FlashMsg flash;

	ICall myCall;

	/**
	 * Receives native calls once JniUtil.init has run in onCreate. Exit requests go straight to
	 * exitGame when the exit ad is off. The more-games request opens the billing SDK page when the
	 * icon ad is off. Everything else falls through to the base JniSdkImpl.
	 */
	JniCall listener = new JniSdkImpl(this) {
		@Override
		public void jniCall(int action) {
			if (action == JniCall.ACTION_EXIT_BACK || action == JniCall.ACTION_EXIT) {
				if (!Configure.isOpenExitAd(GameMain.this)) {
					exitGame();
				} else {
					super.jniCall(action);
				}
			} else if (action == JniCall.ACTION_MORE && !Configure.isOpenIconAd(GameMain.this)) {
				GameInterface.viewMoreGames(GameMain.this);
			} else {
				super.jniCall(action);
			}
		}

		@Override
		public void jniPay(int actionCode) {
			// The base handling runs first, then the payment flow starts for the same action code.
			super.jniPay(actionCode);
			callPay(actionCode);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifeCycle(this, ActivityLifeCycle.LIFE_ON_CREATE);
		SharedPreferences settings = getSharedPreferences(GAME_PREFS_SAVE, Context.MODE_PRIVATE);
		settings.edit().putBoolean(KEY_SOUND, GameInterface.isMusicEnabled()).putBoolean(KEY_MUSIC, GameInterface.isMusicEnabled()).commit();

		MySDK.getSDK().init(this);
		// Set before JniUtil.init, so rtnActivity already returns this activity when native calls
		// begin.
		instance = this;
		share = getSharedPreferences("ranks", Context.MODE_PRIVATE);
		JniUtil.init(listener);
		addBanner();
		
		// [S] umeng
		UMGameAgent.init(this);
		// [E] umeng
		
		initHandler();
		// Runs after initHandler, so the static handler exists before the callbacks registered in
		// init0 can post to it.
		init0();
	}

	/**
	 * Every lifecycle override below calls this after its super call.
	 */
	void lifeCycle(Activity activity, ActivityLifeCycle lifeCycle) {
		UCGameSdk.defaultSdk().lifeCycle(activity, lifeCycle);
	}

	// 注册SDK回调并初始化SDK
	private void init0() {

		// Slot 1 receives init results and slot 0 receives login results; both are set before init
		// is called.
		UCGameSdk.defaultSdk().setCallback(1, initSDKCallback);
		UCGameSdk.defaultSdk().setCallback(0, loginCallback);
		try {
			// Any exception from init is caught and ignored, so onCreate still completes.
			UCGameSdk.defaultSdk().init(this, new Bundle());
		} catch (Exception e) {
		}
	}

	// 初始化回调监听
	private SDKCallbackListener initSDKCallback = new SDKCallbackListener() {
		@Override
		public void onSuccessful(int code, Response response) {
			// Type 100 reports finished initialisation. Type 101 carries order data as a JSON
			// string; getString throws JSONException when a required field is missing, and that is
			// caught below.
			if (response.getType() == 100) {
				Toast.makeText(GameMain.this, "初始化成功啦!", Toast.LENGTH_LONG).show();
			} else if (response.getType() == 101) {
				//创建订单
				response.setMessage("00");// 订单状态码
				try {
					JSONObject json = new JSONObject(response.getData());
					String CP_ORDER_ID = json.getString("CP_ORDER_ID");
					String TRADE_ID = json.getString("TRADE_ID");
					String PAY_MONEY = json.getString("PAY_MONEY");
					String PAY_TYPE = json.getString("PAY_TYPE");
					String ORDER_STATUS = json.getString("ORDER_STATUS");
					String ORDER_FINISH_TIME = json.getString("ORDER_FINISH_TIME");
					String PRO_NAME = json.getString("PRO_NAME");
					String EXT_INFO = json.optString("EXT_INFO");
					String ATTACH_INFO = json.optString("ATTACH_INFO");

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onErrorResponse(SDKError error) {
			String errorMsg = error.getMessage();
			// A null or empty message is replaced by a fixed text, so the dialog always has
			// content.
			if (TextUtils.isEmpty(errorMsg)) {
				errorMsg = "SDK occur error!";
			}
			Message msg = new Message();
			msg.what = HANDLER_SHOW_ERRORDIALOG;
			msg.obj = errorMsg;
			handler.sendMessage(msg);

		}
	};

	// 登录监听
	private UCCallbackListener<String> loginCallback = new UCCallbackListener<String>() {
		@Override
		public void callback(int statuscode, String data) {
			// Status 0 is success. Any other status shows data as an error dialog, or a fixed text
			// when data is empty.
			switch (statuscode) {
			case 0:
				firstTime = false;
				Message msg = new Message();
				msg.what = 20002;
				// Message 20002 is delivered after three seconds.
				handler.sendMessageDelayed(msg, 3 * 1000);
				return;
			default:
				String message = "";
				if (TextUtils.isEmpty(data)) {
					message = "SDK occur error!";
				} else {
					message = data;
				}
				Message msgError = new Message();
				msgError.what = HANDLER_SHOW_ERRORDIALOG;
				msgError.obj = message;
				handler.sendMessage(msgError);
				// Only the first callback can reach this branch with firstTime still true.
				if (firstTime) {
					firstTime = false;
					Message msgLogin = new Message();
					msgLogin.what = 20002;
					handler.sendMessageDelayed(msgLogin, 3 * 1000);
				}
			}
		}
	};

	// 其中包括一些回调的分发
	private void initHandler() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Runs on the main thread, so dialogs and the flash view can be touched here.
				switch (msg.what) {
				case HANDLER_SHOW_ERRORDIALOG:
				case HANDLER_SDK_CALLBACK:
					// 提示框的显示，无任何业务
					String result = (String) msg.obj;
					if (TextUtils.isEmpty(result)) {
						result = "unknown";
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(GameMain.this);
					builder.setTitle("Tips");
					builder.setMessage(result);
					builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
					AlertDialog dialog = builder.create();
					dialog.show();
					break;
				case 20000:
					// 20000 passes arg1 to updateLogoMsg; 20001 ends the flash message.
					flash.updateLogoMsg(msg.arg1);
					break;
				case 20001:
					flash.endMsg();
					break;
				}
			}
		};
	}

	private void exitGame() {
		// The billing SDK shows its own exit prompt. On confirm, finish also terminates the
		// process through Cocos2dxHelper, and System.exit(0) follows.
		GameInterface.exit(this, new GameInterface.GameExitCallback() {
			public void onConfirmExit() {// 用户确认退出
				finish();
				System.exit(0);
			}

			public void onCancelExit() {
				Toast.makeText(GameMain.this, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Returns the same item name for every action id.
	 */
	private String getProgNames(int actionType) {
		return "25枚钻石";
	}

	/**
	 * The first matching id wins, e.g. DIALOG_PAY_BOOM (5011) gives 005; ids not listed keep 001.
	 */
	private String getPayCode(int actionType) {
		String payCode = "001";
		if (actionType == DIALOG_PAY_3) {
			payCode = "001";
		} else if (actionType == DIALOG_PAY_6) {
			payCode = "002";
		} else if (actionType == DIALOG_PAY_10) {
			payCode = "003";
		} else if (actionType == DIALOG_PAY_20) {
			payCode = "004";
		} else if (actionType == DIALOG_PAY_BOOM) {
			payCode = "005";
		} else if (actionType == DIALOG_PAY_SHUAXIN) {
			payCode = "006";
		} else if (actionType == DIALOG_PAY_CUIZI) {
			payCode = "007";
		} else if (actionType == DIALOG_PAY_MAGIC) {
			payCode = "008";
		} else if (actionType == DIALOG_PAY_GETALL) {
			payCode = "009";
		} else if (actionType == DIALOG_PAY_LIFE) {
			payCode = "010";
		} else if (actionType == DIALOG_PAY_PKG) {
			payCode = "011";
		} else if (actionType == DIALOG_PAY_STEP) {
			payCode = "012";
		}

		return payCode;
	}

	/**
	 * The first matching id wins, e.g. DIALOG_PAY_LIFE (5005) gives 2 and DIALOG_PAY_PKG gives 15;
	 * ids not listed keep 3.
	 */
	private int getPrice(int actionType) {
		int price = 3;
		if (actionType == DIALOG_PAY_3) {
			price = 3;
		} else if (actionType == DIALOG_PAY_6) {
			price = 6;
		} else if (actionType == DIALOG_PAY_10) {
			price = 10;
		} else if (actionType == DIALOG_PAY_20) {
			price = 20;
		} else if (actionType == DIALOG_PAY_BOOM) {
			price = 8;
		} else if (actionType == DIALOG_PAY_SHUAXIN) {
			price = 8;
		} else if (actionType == DIALOG_PAY_CUIZI) {
			price = 8;
		} else if (actionType == DIALOG_PAY_GETALL) {
			price = 10;
		} else if (actionType == DIALOG_PAY_LIFE) {
			price = 2;
		} else if (actionType == DIALOG_PAY_MAGIC) {
			price = 8;
		} else if (actionType == DIALOG_PAY_PASS) {
			price = 6;
		} else if (actionType == DIALOG_PAY_PKG) {
			price = 15;
		} else if (actionType == DIALOG_PAY_STEP) {
			price = 3;
		}

		return price;
	}

	private void pay(int type, final ICall call) {
		final int price = getPrice(type);
		// Built from the price, e.g. price 15 gives action_15; the string tags analytics events
		// and failure reports.
		final String actionCode = "action_" + price;
		final String payCode = getPayCode(type);
		Intent intent = new Intent();
		// The order id is the current time in milliseconds, as text.
		intent.putExtra("cp_order_id", System.currentTimeMillis() + "");
		intent.putExtra("app_name", "Diamond");
		intent.putExtra("product_name", "product_name1");
		intent.putExtra("order_amount", price + "");
		intent.putExtra("debug_mode", false);
		intent.putExtra("pay_code", payCode);
		try {
			SDKCore.pay(this, intent, new SDKCallbackListener() {
				@Override
				public void onSuccessful(int code, Response response) {
					// Only type 101 leads to an ICall call; other successful types report nothing.
					if (response.getType() == 101) {
						// 创建订单
						response.setMessage("00");// 订单状态码
						try {
							String data=response.getData();
							// Null data is reported as a failure, with the SDK code as state.
							// Parsed data is reported as success, with ORDER_STATUS as state and
							// CP_ORDER_ID and TRADE_ID as ids.
							if(data!=null){
								JSONObject json = new JSONObject(data);
								String CP_ORDER_ID = json.getString("CP_ORDER_ID");
								String TRADE_ID = json.getString("TRADE_ID");
								String PAY_MONEY = json.getString("PAY_MONEY");
								String PAY_TYPE = json.getString("PAY_TYPE");
								String ORDER_STATUS = json.getString("ORDER_STATUS");
								String ORDER_FINISH_TIME = json.getString("ORDER_FINISH_TIME");
								String PRO_NAME = json.getString("PRO_NAME");
								String EXT_INFO = json.optString("EXT_INFO");
								String ATTACH_INFO = json.optString("ATTACH_INFO");
								call.call(GameMain.this, true, ORDER_STATUS, price, payCode, CP_ORDER_ID, TRADE_ID, "uc");
								
								//计费点
								UMGameAgent.pay(price, 100, getSimCode());
								
								MobclickAgent.onEvent(GameMain.this, "action_success_" + actionCode);
							}else{
								call.call(GameMain.this, false, code+"", price, payCode, actionCode, "", "uc_失败");
							}
						} catch (JSONException e) {
							// A JSON error is only printed, so ICall is not called for that order.
							e.printStackTrace();
						}
					}
				}
				@Override
				public void onErrorResponse(SDKError error) {
					// An SDK error reports failure, with the error code as state and the error
					// message appended to the failure text.
					call.call(GameMain.this, false, error.getCode()+"", price, payCode, actionCode, "", "uc_失败" + error.getMessage());
				}
			});
		} catch (Exception e) {
			// An exception while starting pay is only printed, and call is not invoked.
			e.printStackTrace();
		}
	}

	/**
	 * Stores the action code with MySDK and logs an analytics event, then starts pay. With price 6
	 * the stored value is action_6 and the event name is action_action_6.
	 */
	void spend(int type, ICall call) {
		int price = getPrice(type);
		final String actionCode = "action_" + price;
		MySDK.getSDK().put(this, "action_code", actionCode);
		MobclickAgent.onEvent(this, "action_" + actionCode);
		pay(type, call);
	}

	/**
	 * Shows a confirm dialog instead of the payment SDK and reports the chosen button straight to
	 * native code. It overwrites the shared msg field, and only DIALOG_PAY_3 fills the
	 * placeholders, giving 3.00 and the item name.
	 */
	public void callPayTest(final int actionCode) {
		System.out.println(">>>>>>>>>>>data:" + actionCode); // 参数传递的是前端的action值
		msg = "需要%.2f元购买%s,点击确认购买?";
		if (DIALOG_PAY_3 == actionCode) {
			msg = String.format(msg, 3f, getProgNames(actionCode));
		}

		// runOnUiThread lets a caller on any thread show the dialog.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				AlertDialog ad = new AlertDialog.Builder(GameMain.this).setMessage(msg).setTitle("提示" + actionCode).setNegativeButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						payResultCall(actionCode, true, "pay success");
						Toast.makeText(GameMain.this, "恭喜,成功获取道具!", Toast.LENGTH_LONG).show();
					}
				}).setNeutralButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						payResultCall(actionCode, false, "pay fail");
						Toast.makeText(GameMain.this, "支付失败!", Toast.LENGTH_LONG).show();
					}
				}).create();
				// Not cancelable, so the player must press a button and one result is always
				// reported.
				ad.setCancelable(false);
				ad.show();
			}
		});
	}

	/**
	 * Maps the SIM operator string to 5, 6 or 7 for the listed values, and to 1 for anything else
	 * or null; pay passes the result to the analytics pay call.
	 */
	public int getSimCode() {
		TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telManager.getSimOperator();
		if (operator != null) {
			if (operator.equals("46000") || operator.equals("46002")) {
				return 5; // 移动
			} else if (operator.equals("46001")) {
				return 6; // 联通
			} else if (operator.equals("46003")) {
				return 7; // 电信
			}
		}
		return 1;
	}

	/**
	 * Entry point for native pay requests. The ICall result is moved to the UI thread for toasts
	 * and native reporting, while the pay log is written on the thread that delivered the result.
	 */
	public void callPay(final int actionCode) {
		spend(actionCode, new ICall() {
			@Override
			public void call(Activity act, final boolean success, String state_code, final int price, final String parCode, final String orderId, final String tradeId, final String msg) {
				GameMain.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (success) {
							// On success, the raw action id is stored and logged here, unlike the
							// action_<price> string that spend uses.
							MySDK.getSDK().put(GameMain.this, "action_code", actionCode);
							MobclickAgent.onEvent(GameMain.this, "action_" + actionCode);
							payResultCall(actionCode, true, "pay success");
							Toast.makeText(GameMain.this, "恭喜,成功获取道具!", Toast.LENGTH_LONG).show();
						} else {
							payResultCall(actionCode, false, "pay fail");
							Toast.makeText(GameMain.this, "支付失败!", Toast.LENGTH_LONG).show();
						}
					}
				});

				// Every result, success or failure, is saved through PaySave.
				new PaySave(GameMain.this).savePayLog(success, state_code, price, parCode, orderId, tradeId, msg);
			}
		});
	}

	public static void payResultCall(int action, boolean flag, final String msg) {
		// Native code receives the action id and 1 for success or 0 for failure; msg is not
		// forwarded.
		JniUtil.callCJson(action, flag ? 1 : 0);
	}

	/**
	 * Shared prompt template; callPayTest replaces it with a float-format version before use.
	 */
	String msg = "需要%d元购买%s,点击确认购买?";

	public static Object rtnActivity() {
		MyLog.d("Cocos2dJNI", "----------rtnActivity");
		// Returns the activity stored in onCreate, or null before it runs.
		return instance;
	}

	public float getScoreRate() {
		// Reads the remote target_rate param; a missing or non-numeric value throws inside the try
		// and keeps 1.1.
		String configParams = MobclickAgent.getConfigParams(this, "target_rate");
		float rate = 1.1f;
		try {
			rate = Float.parseFloat(configParams);
		} catch (Exception e) {
		}
		return rate;
	}

	SharedPreferences share;

	static String GAME_PREFS_SAVE = "Cocos2dxPrefsFile";

	@SuppressLint("NewApi")
	private void addBanner() {
		// The banner is added only when the width-to-height ratio is at most 0.7.
		float ratio = Configure.getSwidth(this) / Configure.getSheight(this);
		if (ratio <= 0.7f) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			params.bottomMargin = 0;
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			MyLinearLayout ad = new MyLinearLayout(this);
			// Alpha is set only on HONEYCOMB_MR2 or later; a missing or unparsable b_alpha value
			// falls back to 0.88.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
				String alpha = MobclickAgent.getConfigParams(this, "b_alpha");
				try {
					ad.setAlpha(Float.parseFloat(alpha));
				} catch (Exception e) {
					ad.setAlpha(0.88f);
				}
			}
			// The height is 50 density units converted to pixels with the screen density.
			params.height = (int) (50 * Configure.getSdensity(this));
			addContentView(ad, params);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifeCycle(this, ActivityLifeCycle.LIFE_ON_RESUME);
		JniUtil.onResume();
		MySDK.getSDK().onResume(this, true);
		// [S] Umeng
		UMGameAgent.onResume(this);
		// [E] Umeng
	}

	@Override
	protected void onPause() {
		super.onPause();
		lifeCycle(this, ActivityLifeCycle.LIFE_ON_PAUSE);
		JniUtil.onPause();
		MySDK.getSDK().onPause(this);
		// [S] Umeng
		UMGameAgent.onPause(this);
		// [E] Umeng
	}

	@Override
	protected void onStart() {
		super.onStart();
		lifeCycle(this, ActivityLifeCycle.LIFE_ON_START);
		MySDK.getSDK().onStart(this);
		// A background thread runs the loop six times, about a second apart. On each pass where
		// is_showpackage is non-empty, it copies the package settings into the prefs file.
		new Thread() {
			@Override
			public void run() {
				long delay = 0;
				do {
					if (!"".equals(Configure.getConfigParams(GameMain.this, "is_showpackage"))) {
						SharedPreferences settings = getSharedPreferences(GAME_PREFS_SAVE, Context.MODE_PRIVATE);
						boolean showpkg = true;
						try {
							// parseBoolean gives true only for "true", ignoring case, and never
							// throws, so other text gives false.
							showpkg = Boolean.parseBoolean(Configure.getConfigParams(GameMain.this, "is_showpackage"));
						} catch (Exception e) {
						}

						boolean pkg_btn_buy = false;
						try {
							pkg_btn_buy = Boolean.parseBoolean(Configure.getConfigParams(GameMain.this, "pkg_btn_buy"));
						} catch (Exception e) {
						}

						int showpkg_rate = 2;
						try {
							// A missing or non-numeric showpkg_rate keeps 2.
							showpkg_rate  = Integer.parseInt(Configure.getConfigParams(GameMain.this, "showpkg_rate"));
						} catch (Exception e) {
						}

						// base_pay is always written as true together with the three parsed
						// values.
						settings.edit().putBoolean("base_pay", true).putBoolean("base_showpackage", showpkg).putBoolean("pkg_btn_buy", pkg_btn_buy).putInt("showpkg_rate", showpkg_rate).commit();
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					delay += 1000;
				} while (delay <= 5000);
			}
		}.start();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		lifeCycle(this, ActivityLifeCycle.LIFE_ON_RESTART);
	}

	@Override
	protected void onStop() {
		super.onStop();
		lifeCycle(this, ActivityLifeCycle.LIFE_ON_STOP);
		MySDK.getSDK().onStop(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// Back is consumed and handed to the exit ad; other keys keep the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			flag = false;
			MySDK.getSDK().exitAd(this, true);
		}
		return flag ? super.onKeyDown(keyCode, event) : false;
	}

	@Override
	public void onBackPressed() {
		// super is not called, so MySDK alone decides what Back does.
		MySDK.getSDK().onBackPressed(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		lifeCycle(this, ActivityLifeCycle.LIFE_ON_NEW_INTENT);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lifeCycle(this, ActivityLifeCycle.LIFE_ON_DESTROY);
		// After the lifecycle event, the ad helper, the payment SDK and the game SDK are shut down
		// in that order.
		MySDK.getSDK().destory(this);
		SDKCore.exitSDK(this);
		UCGameSdk.defaultSdk().exit(null);
	}

	@Override
	public void finish() {
		super.finish();
		// Native code is notified and the analytics agent is told the process is ending, then the
		// process is terminated.
		JniUtil.onFinish();
		// [S] Umeng
		UMGameAgent.onKillProcess(this);
		// [E] Umeng
		Cocos2dxHelper.terminateProcess();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

}
