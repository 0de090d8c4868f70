/*
 * Each test runs the server on a copy of its data in a temporary folder, rewrites that copy's
 * configuration to declare downtimes, and drives the app's start with StartApp and AppDriver.
 * declare has to be called before the start it should affect, because it writes files that the
 * server serves from then on. startsWithDialog launches the app and waits for a dialog newer than
 * the one that was latest before, returning its texts. The tests then check the notice, the
 * screens seen and where the dialog's button leads.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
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

/**
 * The configuration's downtimes (downtimeLibModel): a feature declared down shows the downtime on its screen and
 * closes with it; an app-wide downtime or a forced update shows at the start.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureDowntimeTest {

    /**
     * The same constant goes into the declared configuration and into the assertion, so the two
     * cannot drift apart.
     */
    private static final String MESSAGE = "The community is down for maintenance until tonight.";

    /**
     * JUnit deletes the folder after each test, so one test's configuration edits are gone for the
     * next.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    /** The stand-in server on a copy of its data, whose configuration a test sets. */
    @Before
    public void startServer() throws IOException {
        Path source = Paths.get("stubs/server/data");
        Path data = folder.getRoot().toPath();
        // Files.walk lists each directory before its contents, so every parent exists before a
        // file is copied into it; try-with-resources closes the stream.
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Maps a source file to the same relative place in the folder, e.g.
                // stubs/server/data/files/MobileAppSecurityProxyConf/app/v10/configuration.json to
                // files/MobileAppSecurityProxyConf/app/v10/configuration.json.
                Path copy = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        // The server keeps the folder it was given, so the property is needed only while it
        // starts; clearing it in finally stops it leaking into other tests even when start throws.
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

    /** The configuration (in both languages) that the server gives from now on declares these downtimes. */
    private void declare(String downtimeLibModel) throws IOException {
        // Both language variants are rewritten, so the downtime appears whichever of them the app
        // requests.
        for (String name : List.of("configuration.json", "configuration_en.json")) {
            // The file is always read from the source, never from the copy, so each call replaces
            // any downtime an earlier call declared instead of adding to it.
            Path file = Paths.get("stubs/server/data/files/MobileAppSecurityProxyConf/app/v10", name);
            JsonObject configuration = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            configuration.add("downtimeLibModel", JsonParser.parseString(downtimeLibModel));
            // subpath(3, count) drops the three leading names stubs/server/data, which writes the
            // file at the matching place in the copy the server reads.
            Files.writeString(folder.getRoot().toPath().resolve(file.subpath(3, file.getNameCount())), configuration.toString());
        }
    }

    /** The texts of the dialog that the start shows within 10 s. */
    private static List<String> startsWithDialog(AppDriver driver) {
        // Captured before launch, so a dialog left over from an earlier start is not mistaken for
        // the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        driver.launch();
        assertTrue(driver.runUntil(screen -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(10)));
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void theCommunityDeclaredDownShowsTheDowntimeAndClosesWithIt() throws IOException {
        declare("{\"featureDowntime\":{\"contacts\":{\"title\":\"Community\",\"message\":\"" + MESSAGE + "\",\"type\":\"downtime\"}}}");
        AppDriver driver = StartApp.user(new AppDriver(System.out), server, "6900000001", null);
        driver.launch();
        driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));

        // Home is reached first so the start has fetched the configuration before the community
        // screen opens.
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MyCommunityActivity.class));
        // The dialog is expected right after launch, with no wait.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains(MESSAGE));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog closes the community screen and leaves home on top.
        assertTrue(driver.runUntil(screen -> screen instanceof HomeActivity, Duration.ofSeconds(5)));
    }

    /** A downtime of the whole app shows its notice over the splash, which goes no further; a forced update shows the update. */
    @Test
    public void anAppDowntimeShowsItsNoticeAtTheStartAndAForcedUpdateTheUpdate() throws IOException {
        declare("{\"appDowntime\":{\"title\":\"WhatsUp\",\"message\":\"We are upgrading the app, back at 06:00.\",\"isAvailable\":false}}");
        AppDriver down = StartApp.user(new AppDriver(System.out), server, "6900000001", null);
        assertTrue(startsWithDialog(down).contains("We are upgrading the app, back at 06:00."));
        // A condition that is never true just lets the app run for 2 s, giving the splash time to
        // move on if it were going to.
        down.runUntil(screen -> false, Duration.ofSeconds(2));
        // Seeing only the splash shows that the notice stopped the start there.
        assertEquals(List.of("SplashScreenActivity"), down.seen());

        declare("{\"appForceUpdateAndroid\":{\"title\":\"New version\",\"message\":\"Update to go on.\",\"version\":\"99.0\"}}");
        // A fresh driver runs a new start; the update button's label is read from the SDK's string
        // resource, so the check follows its translation.
        assertTrue(startsWithDialog(StartApp.user(new AppDriver(System.out), server, "6900000001", null))
                .containsAll(List.of("Update to go on.", RuntimeEnvironment.getApplication().getString(gr.valdato.sdk.R.string.update))));
    }

    /** A downtime in which the app stays usable shows its notice at the start, and its button goes on to home. */
    @Test
    public void aUsableAppDowntimeShowsItsNoticeAndItsButtonGoesOnToHome() throws IOException {
        declare("{\"appDowntime\":{\"title\":\"WhatsUp\",\"message\":\"Top-ups may be slow until 06:00.\",\"isAvailable\":true}}");
        AppDriver driver = StartApp.user(new AppDriver(System.out), server, "6900000001", null);
        assertTrue(startsWithDialog(driver).contains("Top-ups may be slow until 06:00."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.await(screen -> screen instanceof HomeActivity, Duration.ofSeconds(60));
    }
}
