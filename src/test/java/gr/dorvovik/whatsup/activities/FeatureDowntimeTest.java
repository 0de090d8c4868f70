package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import start.AppDriver;
import start.StartApp;

/** A feature that the configuration declares down: its screen shows the downtime and closes with it. */
@RunWith(RobolectricTestRunner.class)
public class FeatureDowntimeTest {

    private static final String MESSAGE = "The community is down for maintenance until tonight.";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    /** The stand-in server on a copy of its data whose configuration (in both languages) declares the contacts down. */
    @Before
    public void startServer() throws IOException {
        Path source = Paths.get("stubs/server/data");
        Path data = folder.getRoot().toPath();
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        for (String name : List.of("configuration.json", "configuration_en.json")) {
            Path file = data.resolve("files/MobileAppSecurityProxyConf/app/v10").resolve(name);
            JsonObject configuration = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            configuration.add("downtimeLibModel", JsonParser.parseString("{\"featureDowntime\":{\"contacts\":"
                    + "{\"title\":\"Community\",\"message\":\"" + MESSAGE + "\",\"type\":\"downtime\"}}}"));
            Files.writeString(file, configuration.toString());
        }
        System.setProperty(StandInServer.DATA, data.toString());
        try {
            server = StandInServer.start(0).useForApp();
        } finally {
            System.clearProperty(StandInServer.DATA);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCommunityDeclaredDownShowsTheDowntimeAndClosesWithIt() {
        AppDriver driver = StartApp.user(new AppDriver(System.out), server, "6900000001", null);
        driver.launch();
        driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));

        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MyCommunityActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains(MESSAGE));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(driver.runUntil(screen -> screen instanceof HomeActivity, Duration.ofSeconds(5)));
    }
}
