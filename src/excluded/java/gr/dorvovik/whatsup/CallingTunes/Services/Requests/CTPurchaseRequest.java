/*
 * Builds the purchase request path for one track and service. The path is the purchase endpoint,
 * then the session token captured at construction, then the trackId and serviceId segments. Each
 * of those two is added only when CallingTuneChecker.isSet accepts its value.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

public class CTPurchaseRequest implements CTConvertInterface {
    private String token = "";
    private int trackId = 0;
    private int serviceId;

    public CTPurchaseRequest(int trackId, int serviceId) {
        this.token = AppSession.getInstance().getToken();
        this.trackId = trackId;
        this.serviceId = serviceId;
    }

    @Override
    public String getStringRequest() {
        String s = String.format("%s", CallingTuneChecker.endpoints.purchase.toString());
        s += String.format("/%s/%s", CallingTuneChecker.params.token.toString(), token);
        // The token always comes before the ids. For track 5 and service 2 the path reads
        // {purchase}/{token}/t/{trackId}/5/{serviceId}/2.
        if (CallingTuneChecker.isSet(this.trackId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.trackId.toString(), this.trackId);
        }

        if (CallingTuneChecker.isSet(this.serviceId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.serviceId.toString(), this.serviceId);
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
