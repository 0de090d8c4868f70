/*
 * Builds the subscribe request path: the subscribe endpoint, then the token, then the serviceId
 * and trackId segments when CallingTuneChecker.isSet accepts them. The constructors fill nothing,
 * the track only, or token, service and track together. The first two read the token from
 * AppSession.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

public class CTSubscribeRequest implements CTConvertInterface {
    private String token = "";
    private int trackId;
    private int serviceId;

    /**
     * trackId and serviceId keep their default of 0 here.
     */
    public CTSubscribeRequest() {
        this.token = AppSession.getInstance().getToken();
    }

    public CTSubscribeRequest(int trackId) {
        this.token = AppSession.getInstance().getToken();
        this.trackId = trackId;
    }

    /**
     * Uses the given token instead of reading AppSession, so no session lookup happens.
     */
    public CTSubscribeRequest(String token, int serviceId, int trackId) {
        this.token = token;
        this.serviceId = serviceId;
        this.trackId = trackId;
    }

    @Override
    public String getStringRequest() {
        String s = String.format("%s", CallingTuneChecker.endpoints.subscribe.toString());
        s += String.format("/%s/%s", CallingTuneChecker.params.token.toString(), token);

        if (CallingTuneChecker.isSet(this.serviceId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.serviceId.toString(), this.serviceId);
        }
        if (CallingTuneChecker.isSet(this.trackId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.trackId.toString(), this.trackId);
        }
        return s;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
