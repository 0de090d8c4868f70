/*
 * Carries two strings over BaseResponse, phonePlan and token, each returned exactly as set and
 * null until its setter runs.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetUserAuthenticationWith3GResponse extends BaseResponse {
    private String phonePlan;
    private String token;

    public String getPhonePlan() {
        return phonePlan;
    }

    public String getToken() {
        return token;
    }

    public void setPhonePlan(String phonePlan) {
        this.phonePlan = phonePlan;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
