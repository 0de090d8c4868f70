package gr.dorvovik.whatsup.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import helpers.PushTokenSender;

import repository.DiyOfferRepository;

import utils.ActivityUtils;

/**
 * Reacts to a new push token by storing it and sending it on.
 */
public class FirebaseIDService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token passed in is not used; the value comes from ActivityUtils.getPushToken
        // instead.
        String fbToken = ActivityUtils.getPushToken();
        handleNewToken(fbToken);
    }

    private void handleNewToken(String regId) {
        DiyOfferRepository.getInstance().setPushToken(regId);
        PushTokenSender.send(regId);
    }
}
