/*
 * Collects identifiers, SIM states, line numbers and carrier names for up to two SIM slots into a
 * lazily created singleton. Each value is first read through the standard TelephonyManager call.
 * It is then overwritten by reflective slot-indexed calls, which try the "Gemini" method names
 * before the plain ones, and a failed lookup keeps the earlier value. On Android N and later,
 * every getInstance call also re-reads carrier names from the active subscription list; getters
 * return cached fields, except getSimSerial.
 */
package util;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

import app.util3.AppHelper;

import org.bouncycastle.util.encoders.Base64;

import org.bouncycastle.util.encoders.Hex;
import util.StringUtils;

/**
 * This class gives retrieves specific dual sim info about the device.
 */
public final class DeviceInfo2 {

    /**
     * Created on the first getInstance call and reused afterwards; the telephony reads run only
     * during that first call.
     */
    private static DeviceInfo2 instance;

    private String deviceId;
    private String deviceId2;

    private String lineNumber;
    private String lineNumber2;

    /**
     * Holds the value from getSubscriberId; getSubscriberId and getDecodedSubscriberId return it.
     */
    private String carrierName;
    private String operatorName;
    private String carrierName2;
    private String defaultDataCarrierName;

    private boolean simReady;
    private boolean sim2Ready;

    private DeviceInfo2() {


    }

    /**
     * Calls a TelephonyManager method by name with the slot index as its single int argument and
     * returns its toString or null. Any failure, including a missing method or an exception thrown
     * inside it, becomes TelephonyLookupException so callers can try another name.
     */
    private static String invokeTelephonyStringMethod(Context context, String method, int simInstance)
            throws TelephonyLookupException {
        TelephonyManager tMan = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            Class<?> classTm = Class.forName(tMan.getClass().getName());
            Object myObjectHardware = classTm.getMethod(method, int.class).invoke(tMan, simInstance);
            String imei = null;

            if (myObjectHardware != null) imei = myObjectHardware.toString();
            return imei;

        } catch (Exception e) {
            e.printStackTrace();
            throw new TelephonyLookupException(method);
        }
    }

    public static DeviceInfo2 getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo2();

            TelephonyManager telMan = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (telMan != null) {
                // Without phone-state permission only this direct device ID read is skipped; the
                // reflective reads below run regardless.
                if (AppHelper.hasPhoneStatePermission(context)) {

                    // SIM 1
                    try {
                        instance.deviceId = telMan.getDeviceId();
                    } catch (Exception e) {
                        instance.deviceId = "";
                    }
                    // SIM 2
                    instance.deviceId2 = "";
                }

                // SIM 1
                try {
                    // If index 0 succeeds and index 1 fails, deviceId keeps the index-0 result
                    // unless the fallback name succeeds; if both names fail outright, the values
                    // read above stay.
                    instance.deviceId = invokeTelephonyStringMethod(context, "getDeviceIdGemini", 0);
                    // SIM 2
                    instance.deviceId2 = invokeTelephonyStringMethod(context, "getDeviceIdGemini", 1);
                } catch (TelephonyLookupException lookupException) {
                    lookupException.printStackTrace();
                    try {
                        instance.deviceId = invokeTelephonyStringMethod(context, "getDeviceId", 0);
                        // SIM 2
                        instance.deviceId2 = invokeTelephonyStringMethod(context, "getDeviceId", 1);
                    } catch (TelephonyLookupException lookupException2) {
                        lookupException2.printStackTrace();
                    }
                }

                // Subscriber ID 1
                try {
                    instance.carrierName = telMan.getSubscriberId();
                } catch (Exception e) {
                    instance.carrierName = "";
                }
                // Subscriber IDs equal to this value or shorter than 15 characters are cleared to
                // empty: a 14-character ID becomes "", while a null one stays null.
                String oemSubscriberID = "000000000000000";

                if (StringUtils.equalsNonNull(instance.carrierName, oemSubscriberID))
                    instance.carrierName = "";

                if (instance.carrierName != null && instance.carrierName.length() < 15)
                    instance.carrierName = "";

                // SIM 1
                if (telMan.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    instance.simReady = true;
                } else {
                    instance.simReady = false;
                }

                // SIM 2
                instance.sim2Ready = false;

                try {
                    // SIM 1
                    instance.simReady = invokeSimStateMethod(context, "getSimStateGemini", 0);

                    // SIM 2
                    instance.sim2Ready = invokeSimStateMethod(context, "getSimStateGemini", 1);

                } catch (TelephonyLookupException simStateException) {
                    simStateException.printStackTrace();
                    try {
                        // SIM 1
                        instance.simReady = invokeSimStateMethod(context, "getSimState", 0);
                        // SIM 2
                        instance.sim2Ready = invokeSimStateMethod(context, "getSimState", 1);

                    } catch (TelephonyLookupException simStateException2) {
                        simStateException2.printStackTrace();
                    }

                }
                // Line number 1
                try {
                    instance.lineNumber = telMan.getLine1Number();
                } catch (Exception e) {
                    instance.lineNumber = "";
                }

                // Line number 2
                instance.lineNumber2 = "";

                try {
                    instance.lineNumber = invokeTelephonyStringMethod(context, "getLineNumberGemini", 0);
                    instance.lineNumber2 = invokeTelephonyStringMethod(context, "getLineNumberGemini", 1);

                } catch (TelephonyLookupException lineNumberException) {
                    lineNumberException.printStackTrace();

                    try {
                        instance.lineNumber = invokeTelephonyStringMethod(context, "getLineNumber", 0);
                        instance.lineNumber2 = invokeTelephonyStringMethod(context, "getLineNumber", 1);

                    } catch (TelephonyLookupException lineNumberException2) {
                        lineNumberException2.printStackTrace();
                    }

                }

                // Operator Name
                instance.operatorName = telMan.getNetworkOperatorName();
            }
        }

        // Carrier Name 2
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
            final int mDefSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();

            int layer = 0;
            // Without phone-state permission the list is treated as absent, and the carrier fields
            // keep their earlier values.
            List<SubscriptionInfo> mSimInfo = AppHelper.hasPhoneStatePermission(context)
                    ? subscriptionManager.getActiveSubscriptionInfoList() : null;

            if (null != mSimInfo) {

                for (SubscriptionInfo listSubInfo : mSimInfo) {

                    // The subscription that matches the default data subscription supplies
                    // defaultDataCarrierName; a null carrier name throws in toString and is stored
                    // as empty.
                    if (mDefSubscriptionId == listSubInfo.getSubscriptionId()) {
                        try {
                            instance.defaultDataCarrierName = listSubInfo.getCarrierName().toString();

                        } catch (Exception ignore) {
                            instance.defaultDataCarrierName = "";
                        }
                    }

                    new StringBuilder().append("SubInfo:").append(listSubInfo);
                    // List position decides the field: the first entry sets operatorName, the
                    // second sets carrierName2, and later entries only advance the counter.
                    if (layer == 0) {
                        try {
                            instance.operatorName = listSubInfo.getCarrierName().toString();
                        } catch (Exception ignore) {
                            instance.operatorName = "";
                        }

                    } else if (layer == 1) {
                        try {
                            instance.carrierName2 = listSubInfo.getCarrierName().toString();
                        } catch (Exception ignore) {
                            instance.carrierName2 = "";
                        }
                    }
                    layer++;
                }
            }

        }
        return instance;
    }

    private static boolean invokeSimStateMethod(Context context, String method, int simInstance)
            throws TelephonyLookupException {
        boolean simReady = false;
        TelephonyManager tMan = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            Class<?> classTm = Class.forName(tMan.getClass().getName());
            Object simstate = classTm.getMethod(method, int.class).invoke(tMan, simInstance);

            // Ready only when the returned state parses as an integer equal to SIM_STATE_READY; a
            // non-numeric result throws and becomes TelephonyLookupException.
            if (simstate != null && Integer.parseInt(simstate.toString()) == TelephonyManager.SIM_STATE_READY) {
                simReady = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new TelephonyLookupException(method);
        }

        return simReady;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getCarrierName2() {
        return carrierName2;
    }

    public String getDefaultDataCarrierName() {
        return defaultDataCarrierName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getLineNumber2() {
        return lineNumber2;
    }

    public String getDecodedSubscriberId() {
        // Hex-decodes the stored subscriber string, Base64-decodes those bytes and builds a String
        // with the default charset; input that is not valid hex makes the decoder throw, and that
        // is not caught here.
        return carrierName != null ? new String(Base64.decode(Hex.decode(carrierName))) : null;
    }

    public String getSubscriberId() {
        return carrierName != null ? carrierName : null;
    }

    /**
     * The SIM's serial number, or null when the phone state cannot be read.
     */
    public String getSimSerial() {
        // Reads from the application context's TelephonyManager on each call instead of from
        // cached state.
        try {
            TelephonyManager telMan = (TelephonyManager) gr.dorvovik.whatsup.DSQApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            return telMan.getSimSerialNumber();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * True only when both flags cached by getInstance are set.
     */
    public boolean isBothSimsReady() {
        return isSimReady() && isSim2Ready();
    }

    public boolean isSimReady() {
        return simReady;
    }

    public boolean isSim2Ready() {
        return sim2Ready;
    }

    /**
     * Carries the failed method name as its message and signals that a reflective lookup failed,
     * so the caller moves on to the next method name.
     */
    private static class TelephonyLookupException extends Exception {

        private static final long serialVersionUID = -996812356902545308L;

        public TelephonyLookupException(String detailMessage) {
            super(detailMessage);
        }
    }
}
