/*
 * Builds the category-list request path: the categoryList endpoint followed by one token segment.
 * The token is captured from AppSession when the object is constructed.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

public class CTCategoryListRequest implements CTConvertInterface {
    private String token = "";

    public CTCategoryListRequest() {
        this.token = AppSession.getInstance().getToken();

    }


    @Override
    public String getStringRequest() {
        String s = String.format("%s", CallingTuneChecker.endpoints.categoryList.toString());
        // The token segment is appended unconditionally, even when the token is the empty string.
        return s + String.format("/%s/%s", CallingTuneChecker.params.token.toString(), token);
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
