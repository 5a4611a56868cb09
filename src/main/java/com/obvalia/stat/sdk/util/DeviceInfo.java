/*
 * Static helpers that read device, network and package facts from Android system services and
 * Build fields and return them as plain strings or ints. The IMEI lookup is the one that keeps
 * state: when the telephony service gives no device id, it falls back to a random id stored
 * through PreferenceStore, so later calls and later runs return the same value. The network lookup
 * returns text labels when the network is missing or unknown. The package-name and version lookups
 * return an empty string when the value is empty or the lookup throws.
 */
package com.obvalia.stat.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.obvalia.stat.sdk.storage.PreferenceStore;

import java.util.Random;

public class DeviceInfo
{
  /**
   * The brand is prefixed only when the model string does not already contain it, and the check is
   * case-sensitive: brand "Acme" with model "X1" gives "Acme X1", while model "Acme X1" is
   * returned unchanged.
   */
  public static String getDeviceName()
  {
    String brand = getModel();
    if (!brand.contains(getBrand())) {
      brand = getBrand() + " " + brand;
    }
    return brand;
  }

  /**
   * Each character is drawn at random from the 62 digits and ASCII letters; a count of 0 or less
   * yields an empty string.
   */
  public static String randomAlphanumeric(int count)
  {
    String letters = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    StringBuffer randomStr = new StringBuffer();
    Random random = new Random();
    for (int i = 0; i < count; i++) {
      randomStr.append(letters.charAt(random.nextInt(letters.length())));
    }
    return randomStr.toString();
  }

  public static String getDeviceImei(Context paramContext)
  {
    String imei = ((TelephonyManager)paramContext.getSystemService("phone")).getDeviceId();
    // A null device id falls back to the stored virtual id. Only when none is stored yet is a new
    // one made, "vr_" plus 15 random characters (18 in all), and it is saved so later calls return
    // the same value.
    if (imei == null) {
      imei = PreferenceStore.getInstance(paramContext).getString("virtual_imei", null);
      if (imei == null) {
        imei = "vr_" + randomAlphanumeric(15);
        PreferenceStore.getInstance(paramContext).putString2("virtual_imei", imei);
      }
    }
    return imei;
  }

  public static String getModel()
  {
    return Build.MODEL;
  }

  public static String getNetworkType2(Context paramContext)
  {
    // Starts with the unknown label, which stays when there is no active network; the "no
    // connection" label replaces it only when an active network exists but is not connected.
    String netType = "未知";
    ConnectivityManager connectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if ((networkInfo != null) && (networkInfo.isConnected())) {
      String typeName = networkInfo.getTypeName();
      if (typeName.equalsIgnoreCase("WIFI"))
        netType = "WIFI";
      else if (typeName.equalsIgnoreCase("MOBILE")) {
        // Telephony network-type codes are grouped into the 2G, 3G and LTE labels; codes outside
        // the listed cases go on to the subtype-name check below.
        switch (((TelephonyManager)paramContext.getSystemService("phone")).getNetworkType()) {
          case 1:
          case 2:
          case 4:
          case 7:
          case 11:
            netType = "2G";
            break;
          case 5:
          case 6:
          case 8:
          case 9:
          case 10:
          case 12:
          case 14:
          case 15:
            netType = "3G";
            break;
          case 3:
            netType = "3G";
            break;
          case 13:
            netType = "LTE";
            break;
          default:
            // A subtype name beginning with "TD" still counts as 3G; any other unlisted code gets
            // the unknown label.
            String subtypeName = networkInfo.getSubtypeName();
            if ((subtypeName != null) && 
              (subtypeName.startsWith("TD"))) {
              netType = "3G";
              LogUtil.debug("getSubtypeName:" + subtypeName);
              break;
            }
            netType = "未知";
        }
      }
      else
        netType = "未知";
    }
    else if ((networkInfo != null) && (!networkInfo.isConnected()))
      netType = "无连接";
    LogUtil.debug("netType--->:" + netType);
    return netType;
  }

  public static String getBrand()
  {
    return Build.BRAND;
  }

  public static String getScreenResolution(Context paramContext)
  {
    // Width comes first, then height: 1080 by 1920 pixels gives "1080x1920".
    return getScreenWidth(paramContext) + "x" + getScreenHeight(paramContext);
  }

  public static int getScreenWidth(Context paramContext)
  {
    WindowManager wm = (WindowManager)paramContext.getSystemService("window");
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    return dm.widthPixels;
  }

  public static String getOsVersion()
  {
    return Build.VERSION.RELEASE;
  }

  public static int getScreenHeight(Context paramContext)
  {
    WindowManager wm = (WindowManager)paramContext.getSystemService("window");
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    return dm.heightPixels;
  }

  public static String getPackageName(Context paramContext)
  {
    String str = "";
    try {
      paramContext.getPackageManager();
      str = paramContext.getPackageName();
      if (TextUtils.isEmpty(str))
        str = "";
    }
    catch (Exception localException)
    {
    }
    return str;
  }

  public static String getVersionName(Context paramContext)
  {
    String versionName = "";
    try {
      PackageInfo packageInfo = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0);
      versionName = packageInfo.versionName;
      if (TextUtils.isEmpty(versionName))
        versionName = "";
    }
    catch (Exception localException)
    {
    }
    return versionName;
  }

  public static String getDtkAppId(Context mContext){
      ApplicationInfo ai = null;
      try {
          ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
      } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
      }
      String dtk_appid = ai.metaData.getString("DTK_APPID");
      // The first and last characters of the DTK_APPID meta-data string are removed, so "x123y"
      // becomes "123"; an empty value gives "".
      String appid = dtk_appid.length() >= 1 ? dtk_appid.substring(1, dtk_appid.length() - 1) : "";
      return appid;
  }

  public static String getAppName(Context context) {
      ApplicationInfo applicationInfo = null;
      PackageManager packageManager = null;

      try {
          packageManager = context.getPackageManager();
          applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {

      }
      String applicationName =
              packageManager.getApplicationLabel(applicationInfo).toString();
      LogUtil.debug("applicationName--->" + applicationName);
      return applicationName;
  }
}
