package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.albenor.ContextualDialogs;
import app.albenor.PackageRedirectionHelperProps;
import app.config.AppConfigStore;
import app.chat.util.UserInfoStore;
import gr.dorvovik.whatsup.activities.HomeActivity;
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository;
import kotlin.Unit;
import org.robolectric.Robolectric;
import server.StandInServer;

/**
 * A subscriber logged in by the code the server sends by SMS, with the session kept where the
 * app's login keeps it (the token and the phone plan in AppConfigStore and UserInfoStore).
 */
public final class LoggedInUser {

    public final String token;

    private final StandInServer server;

    public LoggedInUser(StandInServer server, String msisdn) throws IOException {
        this.server = server;
        String login = server.url() + "/api.example/login";
        post(login, "{\"@name\":\"MSISDN\",\"@value\":\"" + msisdn + "\"}");
        JsonObject reply = post(login, "[{\"@name\":\"MSISDN\",\"@value\":\"" + msisdn + "\"},{\"@name\":\"KEY\",\"@value\":\""
                + server.sms().lastCodeTo(msisdn) + "\"}]");
        String plan = "1";
        String token = null;
        for (com.google.gson.JsonElement attribute : attributes(reply)) {
            String name = attribute.getAsJsonObject().get("@name").getAsString();
            if (name.equals("TOKEN")) {
                token = attribute.getAsJsonObject().get("@value").getAsString();
            } else if (name.equals("PHONEPLAN")) {
                plan = attribute.getAsJsonObject().get("@value").getAsString();
            }
        }
        this.token = token;
        AppConfigStore.getInstance().setAuthToken(token);
        AppConfigStore.getInstance().setPhonePlan(plan);
        AppConfigStore.getInstance().setMsisdn(msisdn);
        UserInfoStore.saveToken(token);
        UserInfoStore.savePhonePlan(plan);
    }

    /** A TSO call of this user's session to the server, as the app makes it; the reply's TSO_DATA. */
    public JsonObject call(String process, String... namesAndValues) throws IOException {
        StringBuilder attributes = new StringBuilder("[{\"@name\":\"TOKEN\",\"@value\":\"" + token + "\"},{\"@name\":\"PROCESS\",\"@value\":\"" + process + "\"}");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            attributes.append(",{\"@name\":\"").append(namesAndValues[i]).append("\",\"@value\":\"").append(namesAndValues[i + 1]).append("\"}");
        }
        return post(server.url() + "/api.example/tso", attributes + "]").getAsJsonObject("TSO_DATA");
    }

    /** The account's balance on the server, as GETSUBSCRIBERACCOUNTINFOINXML gives it. */
    public String balance() throws IOException {
        for (com.google.gson.JsonElement attribute : call("GETSUBSCRIBERACCOUNTINFOINXML").getAsJsonObject("TSOattributes").getAsJsonArray("attribute")) {
            if (attribute.getAsJsonObject().get("@name").getAsString().equals("BALANCE")) {
                return attribute.getAsJsonObject().get("@value").getAsString();
            }
        }
        return null;
    }

    /**
     * A store package opened as the store opens it: with the shared module's catalogue loaded, ContextualDialogs routes
     * it from the home screen. The Intent of the screen that it starts.
     */
    public static Intent openStorePackage(String packageId) {
        boolean[] loaded = new boolean[1];
        new ConfigurationRepository().getStorePackages(() -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        }, error -> {
            throw new AssertionError(error.getApiError() == null ? null : error.getApiError().getMessage());
        });
        waitFor(() -> loaded[0]);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContextualDialogs.determineRedirection(home,
                new PackageRedirectionHelperProps(false, false, false, false, false, null, null, null, "store", null, null), packageId, null);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Runs the main thread, letting its time pass, until the condition holds; the server answers on its own threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Iterable<com.google.gson.JsonElement> attributes(JsonObject reply) {
        com.google.gson.JsonElement attribute = reply.getAsJsonObject("TSO_DATA").getAsJsonObject("TSOattributes").get("attribute");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        if (attribute.isJsonArray()) {
            list.addAll(attribute.getAsJsonArray());
        } else {
            list.add(attribute);
        }
        return list;
    }

    private static JsonObject post(String url, String attributes) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"TSO_DATA\":{\"TSOattributes\":{\"attribute\":" + attributes + "}}}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
