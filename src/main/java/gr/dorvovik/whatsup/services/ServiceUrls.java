/*
 * Returns the fixed authenticate base URL; its trailing slash is required, because Retrofit
 * rejects base URLs whose path lacks one.
 */
package gr.dorvovik.whatsup.Services;

import util.StringUtils;

public class ServiceUrls {
    public static String getAuthenticateUrl() {
        String authenticateUrl = "https://api.backend.example/MobileAppSecurityProxy/authenticate/";

        if (StringUtils.isNotEmpty(authenticateUrl)) {
            return authenticateUrl;
        }
        return "";
    }
}
