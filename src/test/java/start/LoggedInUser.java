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
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.albenor.ContextualDialogs;
import app.albenor.PackageRedirectionHelperProps;
import app.config.AppConfigStore;
import gr.dorvovik.whatsup.activities.HomeActivity;
import server.StandInServer;

/**
 * A subscriber logged in by the app's own start (StartApp's user: the terms, the number and the code
 * that the server sends by SMS, up to home), so the app holds what its start loads and keeps; the
 * session's token is the one the login kept.
 */
public final class LoggedInUser {

    public final String token;

    private final StandInServer server;

    private static HomeActivity home;

    public LoggedInUser(StandInServer server, String msisdn) throws IOException {
        this.server = server;
        AppDriver driver = StartApp.user(new AppDriver(null), server, msisdn, null);
        driver.launch();
        driver.await(top -> top instanceof HomeActivity, Duration.ofSeconds(60));
        home = (HomeActivity) driver.top();
        this.token = AppConfigStore.getInstance().getAuthToken();
    }

    /** The home screen that the last login reached. */
    public static HomeActivity home() {
        return home;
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
     * A store package opened as the store opens it: ContextualDialogs routes it from the home screen
     * that the login reached. The Intent of the screen that it starts.
     */
    public static Intent openStorePackage(String packageId) {
        shadowOf(home).clearNextStartedActivities();
        ContextualDialogs.determineRedirection(home,
                new PackageRedirectionHelperProps(false, false, false, false, false, null, null, null, "store", null, null), packageId, null);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Robolectric keeps each start in two lists, with and without its request code.
        shadowOf(home).getNextStartedActivityForResult();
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
