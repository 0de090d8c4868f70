/*
 * Builds the request path for the unsubscribe call, using the session's auth token read once at
 * construction, so later session changes are not seen unless setToken is called.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import gr.dorvovik.whatsup.core.tunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

public class CTUnsubscribeRequest implements CTConvertInterface {

    private String token = "";

    public CTUnsubscribeRequest() {
        token = AppSession.getInstance().getAuthToken();
    }

    @Override
    public String getStringRequest() {
        // Joins the endpoint, the parameter name and the token with slashes, so a token abc gives
        // "<endpoint>/<name>/abc"; a null token is written as the text null.
        return String.format("%s",
                CallingTuneChecker.Endpoint.unsubscribe.toString())
                + String.format("/%s/%s",
                CallingTuneChecker.QueryParam.token.toString(),
                token);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
