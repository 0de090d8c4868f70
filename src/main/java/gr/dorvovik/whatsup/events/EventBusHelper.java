package gr.dorvovik.whatsup.Events;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers a screen on the app's EventBus once, however often it asks.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
