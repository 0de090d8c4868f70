/*
 * Builds the request path for a single track. The path is the track endpoint, then a trackId
 * segment when CallingTuneChecker.isSet accepts the id, then the session token captured at
 * construction.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

public class CTTrackRequest implements CTConvertInterface {
    private int trackId = 0;
    private String token = "";

    public CTTrackRequest(int trackId) {
        this.token = AppSession.getInstance().getToken();
        this.trackId = trackId;
    }

    @Override
    public String getStringRequest() {
        String s = String.format("%s", CallingTuneChecker.endpoints.track.toString());

        if (CallingTuneChecker.isSet(trackId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.trackId.toString(), this.trackId);
        }
        // Here the token comes last, whereas the purchase and subscribe requests put it right
        // after the endpoint.
        return s + String.format("/%s/%s", CallingTuneChecker.params.token.toString(), token);
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
