package gr.dorvovik.whatsup.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import gr.dorvovik.whatsup.managers.SessionManager;

/**
 * Reacts to a new push token by storing it in the session, as the splash screen does.
 */
public class FirebaseIDService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        handleNewToken(token);
    }

    private void handleNewToken(String regId) {
        SessionManager.getInstance().setFirebaseToken(regId);
    }
}
