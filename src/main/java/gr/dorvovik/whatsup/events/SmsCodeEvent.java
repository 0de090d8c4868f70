package gr.dorvovik.whatsup.Events;

/**
 * The verification code read from an incoming SMS, posted on the app's EventBus.
 */
public class SmsCodeEvent {

    private final String code;

    public SmsCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
