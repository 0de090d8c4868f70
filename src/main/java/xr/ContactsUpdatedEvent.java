package xr;

/**
 * Posted on the app's EventBus when the phone's contacts have been read again.
 */
public class ContactsUpdatedEvent {
}
