package events;

/**
 * Posted on the app's EventBus after a first-time university location opt-in; the event's type is all that it tells.
 */
public class TitleRowState {
}
