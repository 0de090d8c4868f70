package gr.dorvovik.whatsup.Events;

/**
 * Posted on the app's EventBus; the event's type is all that it tells.
 */
public class RechargeCompletedEvent {
}
