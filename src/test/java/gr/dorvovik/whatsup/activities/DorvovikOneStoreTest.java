/*
 * Signs in a user against a server started fresh for each test and follows store packages to the
 * screens they open, checking each intent's target class before launching it through AppDriver.
 * The first test waits for the form to come on top after the details screen. The second checks the
 * home header for its number, then waits for the benefits page to show its list before reading
 * every text on it.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gr.dorvovik.whatsup.obroZa.ObroZaActivity;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/**
 * The store's DorvovikOne packages: the benefit's own package opens its details, which open the
 * form; the management page is offered to a line in a schema (the start's C1READ says so) and lists
 * the packages of the benefits that the line holds.
 */
@RunWith(RobolectricTestRunner.class)
public class DorvovikOneStoreTest {

    /**
     * Created before and stopped after every test, so no test reuses another's server.
     */
    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theDorvovikOnePackageOpensItsDetailsAndTheForm() throws IOException {
        new LoggedInUser(server, "6900000001");
        Intent details = LoggedInUser.openStorePackage("dorvovik_one");
        assertEquals(BasicStorePackageDetailsActivity.class.getName(), details.getComponent().getClassName());
        AppDriver driver = new AppDriver(null);
        driver.launch(details);
        driver.await(top -> top instanceof DorvovikOneFormActivity, Duration.ofSeconds(15));
    }

    @Test
    public void aLineInASchemaSeesTheHeaderAndOpensItsBenefitsPage() throws IOException {
        new LoggedInUser(server, "6900000003");
        assertTrue(AppDriver.view(LoggedInUser.home(), "dorvovik_one_layout").isShown());
        Intent page = LoggedInUser.openStorePackage("m1_management");
        assertEquals(ObroZaActivity.class.getName(), page.getComponent().getClassName());
        AppDriver driver = new AppDriver(null);
        driver.launch(page);
        // The texts are read only after the package's own text appears, because the page fills its
        // list after it opens; a read made earlier could miss entries.
        assertTrue(driver.runUntil(top -> AppDriver.texts(top.getWindow().getDecorView()).contains("5GB Internet"), Duration.ofSeconds(15)));
        List<String> shown = AppDriver.texts(driver.top().getWindow().getDecorView());
        // Passing shown.toString() as the message puts every text on the screen into a failing
        // assertion's report.
        assertTrue(shown.toString(), shown.contains("My DorvovikOne benefits"));
        // The page lists only the packages of benefits the line holds, so the data package shows
        // and the minutes package does not.
        assertFalse(shown.toString(), shown.contains("100 minutes"));
    }
}
