package server;

import java.io.IOException;
import java.util.Base64;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the one setting that points
 * the app's hosts at it. The app's HTTP clients add this interceptor; while the system property
 * {@value StandInServer#SETTING} holds the server's address, each request to https://host/path
 * goes to {address}/host/path on this machine instead, and the app encrypts the Dorvovik ID
 * passwords with the server's own public key (publicKey), so that the server can read them.
 * Without the property the code's own hosts and the operator's key stay.
 */
public final class LocalHosts implements Interceptor {

    public static final LocalHosts INSTANCE = new LocalHosts();

    private LocalHosts() {
    }

    /** The request's address on the stand-in server, or its own when the setting is unset. */
    public static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty(StandInServer.SETTING);
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server);
        HttpUrl.Builder builder = base.newBuilder().addPathSegment(url.host());
        for (String segment : url.encodedPathSegments()) {
            builder.addEncodedPathSegment(segment);
        }
        return builder.encodedQuery(url.encodedQuery()).build();
    }

    /** The server's public key (Base64 of its X.509 encoding), or the key given when the setting is unset. */
    public static String publicKey(String key) {
        String server = System.getProperty(StandInServer.SETTING);
        if (server == null || server.isEmpty()) {
            return key;
        }
        return Base64.getEncoder().encodeToString(StandInServer.passwordKeys().getPublic().getEncoded());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
    }
}
