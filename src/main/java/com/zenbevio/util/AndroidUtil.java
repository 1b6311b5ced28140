/*
 * Static entry points that mostly answer with strings such as "true", "1" or "0". Payment, exit
 * dialogs, more-games and login calls are posted to a UI thread and forwarded to SDKControl,
 * EgamePay or GameInterface, and outcomes the game must act on return through
 * UnityCB.sendMsgToUnity. Several methods branch on the operator code from
 * SDKControl.getNetOperator. The activity must be set through setActivity before any method that
 * uses it. Other helpers build a hashed device identifier and a gift-info string.
 */
package com.zenbevio.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;

import com.daqu.sdk.control.ISDKLoginCallBack;
import com.daqu.sdk.control.SDKControl;
import com.zenbevio.util.unitycb.JniUtil;
import com.zenbevio.util.unitycb.SendMsg;
import com.zenbevio.util.unitycb.UnityCB;
import com.unity3d.player.UnityPlayer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AndroidUtil {
	/**
	 * Shared by all static methods but set only through the instance method setActivity, so the
	 * singleton must be obtained and given an activity first.
	 */
	static Activity activity;
	static String TAG = AndroidUtil.class.getSimpleName();
	private static AndroidUtil s_Instance;

	public void setActivity(Activity pActivity) {
		activity = pActivity;
	}

	/**
	 * Each call re-initializes SendMsg with the given callback name, even when the singleton
	 * already exists; only the first call creates the instance.
	 */
	public static AndroidUtil Instance(String cbName){
		 Log.w(TAG, cbName);
		 SendMsg.getInstance().init(cbName);
		 if(s_Instance == null){
			 s_Instance = new AndroidUtil();
		 }
		 return s_Instance;
	 }

	public static AndroidUtil Instance(){
		 if(s_Instance == null){
			 s_Instance = new AndroidUtil();
		 }
		 return s_Instance;
	 }
	public static void pay(final String payCode, final String orderid){
		 
		 JniUtil.hideStateBar();
		 Log.w("PayUnity", "payCode====="+payCode);
		 
		 // Only the part before the first '-' is sent as the SDK pay code, e.g. "101-abc" pays
		 // "101"; orderid is not passed on.
		 final String[] split = payCode.split("-");
		 Log.w("PayUnity", "payCode2222222222========"+split[0]);
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SDKControl.pay(split[0],"");	
				}
			});
	 }
	 
	 public static String IsInit(){
		return SendMsg.getInstance().isInit()?"true":"false";
	 }
	 
	 public static String ExitOther(){
		 Log.w("Unity", "===========exit----ExitOther-------");
		 return "false";
	 }
	 
	 /**
	  * 掌支付退出提示界面
	  * @return
	  */
	 public static String ExitGame(){	
		 Log.w("Unity", "===========exit-----------");
		 int op = SDKControl.getNetOperator(activity);
		 Log.w("Unity", "===========exit1111-----------op:"+op);
		 String result;
		 // Operator code 2 returns "1" and shows the EgamePay exit dialog, whose confirm sends
		 // ExitGame_Unity to Unity; any other code returns "0" and shows no dialog.
		 if (op == 2) {
			 result = "1";
			 activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						EgamePay.exit(activity, new EgameExitListener() {
							
							@Override
							public void exit() {
								UnityCB.sendMsgToUnity("ExitGame_Unity", "123");
							}
							
							@Override
							public void cancel() {
							}
						});
					}
				});
			
		} else {
			result = "0";
		}
		return result;
	 }
	 
	 /**
	  * 退出提示界面
	  */
	 public static void DianXinExit(){	
		 Log.w("Unity", "===========exit2222-----------");
		 int op = SDKControl.getNetOperator(activity);
		 // With operator code 1 the exit waits for confirmation in the GameInterface dialog; for
		 // every other code the exit message goes to Unity at once.
		 if (op == 1) {
			 activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Log.w("Unity", "===========exit2222sss-----------");
						GameInterface.exit(activity, new GameInterface.GameExitCallback() {

					        @Override
					        public void onConfirmExit() {//用户选择退出
					        	Log.w("Unity", "===========exit2222sssssssss-----------");
					        	UnityCB.sendMsgToUnity("ExitGame_Unity", "123");
					        }

					        @Override
					        public void onCancelExit() {//用户选择继续游戏
					        }
					    });
					}
				});
			
		}else{
			UnityCB.sendMsgToUnity("ExitGame_Unity", "123");
		}
	 }
	 
	 /**
	  * 检测开启电信界面判断
	  * @return
	  */
	 public static String DianXin(){
		 int op = SDKControl.getNetOperator(activity);
		 Log.w("Unity", "===========> come in DianXin!op:"+op);
		 return op == 2?"1":"0";
	 }
	 
	 /**
	  * 检测开启电信界面判断
	  * @return
	  */
	 public static String OnExit(){
		 Log.w("Unity", "===========> come in OnExit!");
		 // Returns the opposite of DianXin: "0" for operator code 2, "1" otherwise.
		 return SDKControl.getNetOperator(activity) == 2? "0": "1";
	 }
	 
	 /**
	  * 掌支付更多游戏
	  */
	 public static void MoreGame(){
		 Log.w("Unity", "===========> come in MoreGame!");
		 EgamePay.moreGame(activity);
	 }
	 
	 /**
	  * 其他更多游戏
	  */
	 public static void OtherGame(){
		 Log.w("Unity", "===========OtherGame-----------");
	 }
	 
	 public static String getChannelName(){
		 return "";
	 }
	 
	 public static void showAdvertisement(int postion){
	 }
	 
	 public static String GetMusicState(){
		 return "true";
	 }
	 /**
	  * 运营商ID
	  * @return
	  */
	 public static String getOPID(){
		 // The quick-pay value is read and discarded; the returned ID is always "YD".
		 SDKControl.getConfigEntity().getQuickPay();
		 return "YD";
	 }
	 
	//DeviceID获取
	 public static String getDeviceID() {
		TelephonyManager TelephonyMgr = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
		String m_szImei = TelephonyMgr.getDeviceId(); // Requires READ_PHONE_STATE
		// Thirteen one-digit values, each a Build field's length modulo 10, follow a fixed prefix;
		// e.g. a BOARD of length 12 contributes "2".
		String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
				+ (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
		String m_szAndroidID = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		WifiManager wm = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE); // Requires ACCESS_WIFI_STATE
		String m_szWLANMAC = wm.getConnectionInfo().getMacAddress();
		BluetoothAdapter m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); // null without Bluetooth
		String m_szBTMAC  = m_BluetoothAdapter == null ? null : m_BluetoothAdapter.getAddress();//Requires BLUETOOTH

		// Concatenation turns any null part, such as a missing Bluetooth adapter, into the text
		// "null", so the hash input is still built.
		String m_szLongID = m_szImei + m_szDevIDShort + m_szAndroidID + m_szWLANMAC + m_szBTMAC;
		  // compute md5
		MessageDigest m = null;
		try {
			m = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			}
			m.update(m_szLongID.getBytes(), 0, m_szLongID.length());
		// get md5 bytes
		byte p_md5Data[] = m.digest();
		// create a hex string
		String m_szUniqueID = new String();
		for (int i=0;i<p_md5Data.length;i++) {
			// Masking maps the signed byte to 0..255; values up to 15 get a leading zero so each
			// byte gives two hex digits, e.g. 0x0A becomes "0a", and the 16-byte digest yields 32
			// characters before uppercasing.
			int b =  (0xFF & p_md5Data[i]);
			// if it is a single digit, make sure it have 0 infront (proper padding)
			if (b <= 0xF) m_szUniqueID+="0";
			// add number to string
			m_szUniqueID+=Integer.toHexString(b); 
			} // hex string to uppercase
		m_szUniqueID = m_szUniqueID.toUpperCase();
		return m_szUniqueID;
	 }
	 
	 /**
		 * 登录
		 */
		public static void mLogin() {
				Log.w("Unity", "Login------come in ");
				// Uses Unity's current activity rather than the stored field; the login callback
				// only logs its result.
				UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					public void run() {   
						Log.w("Unity", "Login------come in run--");
						SDKControl.sdkLogin(3, new ISDKLoginCallBack() {
							public void result(int responseCode, @SuppressWarnings("rawtypes") Object obj, String desc) {
								Log.w("Unity", "login:"+responseCode+","+obj+","+desc);
							}
						});
					}
				});
		}
		
		 public static int HuaWai(){	
			 return 1;
		 }
		 public static int SDK_Util(){
			 Log.w("PayUnity", "====>come in SDK_Util");
			 return 1;
		 }
		 
		 /**获取计费点信息
		  * @return 形如 Id:1,GiftId:xxx;Id:2,GiftId:xxx;...
		  */
		 public static String GiftInfo(){
			 String result = "";
			 String noPay = "0";
			 // Walks popup entities 1 to 5 and appends "Id:i,GiftId:data;" on every branch, so the
			 // result always has five entries.
			 for(int i=1;i<6;i++){
				String data = SDKControl.getPopupEntity(i).getData();
				if(data!=null&&!data.equals(noPay)){
					if(SDKControl.getPopupEntity(i).isDisabled()){
						// A disabled entity keeps its data only for id 4; other ids get an empty
						// GiftId.
						if(i!=4){
							data = "";
						}
						result = result + "Id:"+i +",GiftId:"+ data+";";
						Log.w("PayUnity", "come in isDisabled");
					}else {
						result = result + "Id:"+i +",GiftId:"+ data+";";
						Log.w("PayUnity", "come in normal");
					}
				}else {
					// Null or "0" data is likewise blanked except for id 4, which keeps it, giving
					// "Id:4,GiftId:0;" or "Id:4,GiftId:null;".
					if(i!=4){
						data = "";
					}
					result = result + "Id:"+i +",GiftId:"+ data+";";
					Log.w("PayUnity", "come in data == null");
				}
				Log.w("PayUnity", "come in GiftInfo，id：" +i+",getData:"+SDKControl.getPopupEntity(i).getData()+",data:"+data);
			 }
			 Log.w("PayUnity", "come in GiftInfo，result："+result);
			 return result;
		 }
}
