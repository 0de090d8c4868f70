package server;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the one setting that points
 * the app's hosts at it. The app's HTTP clients add this interceptor; while the system property
 * {@value StandInServer#SETTING} holds the server's address, each request to https://host/path
 * goes to {address}/host/path on this machine instead. Without the property the code's own hosts
 * stay.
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

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
    }
}
