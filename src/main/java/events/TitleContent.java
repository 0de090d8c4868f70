package events;

/**
 * Posted on the app's EventBus after a recurring top-up is updated or deleted; the event's type is
 * all that it tells.
 */
public class TitleContent {
}
