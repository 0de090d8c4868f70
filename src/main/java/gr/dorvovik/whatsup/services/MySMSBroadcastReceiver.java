/*
 * Passes on only those SMS retriever broadcasts that succeeded and carry a message, and posts only
 * the first code-shaped match in the text.
 */
package gr.dorvovik.whatsup.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gr.dorvovik.whatsup.Events.SmsCodeEvent;

/**
 * Receives the SMS that the SMS retriever started by the number screen reads, and hands its
 * six-digit code to the code screen as a SmsCodeEvent.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Six digits with at most one space between neighbours, so "123 456" matches and is posted
     * with its space kept. In an eight-digit run such as 12345678, the first six digits, 123456,
     * are taken.
     */
    private static final Pattern CODE = Pattern.compile("\\d( ?\\d){5}");

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        // A failed status, such as a timeout, or a missing body ends the call without posting
        // anything.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS || message == null) {
            return;
        }
        Matcher code = CODE.matcher(message);
        if (code.find()) {
            EventBus.getDefault().post(new SmsCodeEvent(code.group()));
        }
    }
}
