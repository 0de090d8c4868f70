/*
 * Reads Wi-Fi and connection details through Android system services. The two Wi-Fi getters return
 * null on any exception, and isCellularConnected checks the transport of the active network. The
 * operator-name check combines AppHelper's phone-state permission test with DeviceInfo2's SIM
 * state and operator name.
 */
package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.util3.AppHelper;
import gr.dorvovik.whatsup.DSQApplication;
import util.StringUtils;

public class NetworkUtils {
  @SuppressLint("MissingPermission")
  public static String getWifiMacAddress() {
    try {
      // The MissingPermission lint warning is suppressed here. Any thrown exception, including one
      // from a null service, is printed and gives null.
      WifiManager wifiMan = (WifiManager) DSQApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      WifiInfo wifiInf = wifiMan.getConnectionInfo();
      return wifiInf.getMacAddress();
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  @SuppressLint("MissingPermission")
  public static String getWifiSsid() {
    try {
      WifiManager wifiMan = (WifiManager) DSQApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      WifiInfo wifiInf = wifiMan.getConnectionInfo();
      // The SSID comes back as WifiInfo reports it, which can be wrapped in double quotes.
      return wifiInf.getSSID();
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  /**
   * Returns true only when the active network reports a cellular transport. Wi-Fi, other
   * transports, or a missing manager, network or capabilities all give false.
   */
  public static boolean isCellularConnected(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager != null) {
      Network activeNetwork = connectivityManager.getActiveNetwork();
      if (activeNetwork != null) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (capabilities != null) {
          if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return true;
          } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return false;
          }
        }
      }
    }
    return false;
  }

  public static boolean isConnectedToNonDorvovikWifi(Context context) {
    // Without the permission the answer is false, and no lookup is made.
    if (AppHelper.hasPhoneStatePermission(context)) {
      return NetworkUtils.isOnNonDorvovikWifi();
    }
    return false;
  }

  /**
   * A restricted device or an empty network name gives false. Otherwise isDorvovikSsid ends up true
   * when the name lacks "DORVOVIK", compared case-sensitively.
   */
  public static boolean isOnNonDorvovikWifi() {
    boolean isDorvovikSsid = false;
    if (!DeviceInfo2.getInstance(DSQApplication.getInstance()).isSimReady()) {
      return false;
    }

    // The value checked is the operator name reported by DeviceInfo2, not a Wi-Fi SSID; the
    // instance is fetched again for each read.
    if (StringUtils.isNotEmpty(DeviceInfo2.getInstance(DSQApplication.getInstance()).getOperatorName())) {
      isDorvovikSsid = !DeviceInfo2.getInstance(DSQApplication.getInstance()).getOperatorName().contains("DORVOVIK");
    }
    return isDorvovikSsid;
  }

}
