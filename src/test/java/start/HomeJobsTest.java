package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gr.dorvovik.whatsup.activities.HomeActivity;
import gr.dorvovik.whatsup.didYouKnow.featuresDetailedView.FeaturesDetailedActivity;
import gr.dorvovik.whatsup.fragments.OnBoardingFragment;
import server.StandInServer;

/** Home's side menu and sections, and the app's own links started from outside, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The number every test logs in with; StartApp.user reads the code that the server sent by SMS
     * to it.
     */
    private static final String MSISDN = "6900000001";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        // Runs after every test, failing ones included, so the next test starts its own server.
        server.stop();
    }

    private static String screen(Activity activity) {
        // Null when no activity is on top, so awaits that compare with equals just stay false
        // instead of throwing.
        return activity == null ? null : activity.getClass().getSimpleName();
    }

    @Test
    public void theBurgerOpensTheSideMenuAndAnItemOpensItsScreenOnceTheMenuCloses() {
        // A one-element array because the lambda cannot assign a local; it records whether the
        // menu was hidden before the burger was tapped.
        boolean[] closedAtFirst = new boolean[1];
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null).on("HomeActivity", home -> {
            closedAtFirst[0] = !AppDriver.view(home, "menu_layout").isShown();
            // True only when both taps succeed; click gives false while a view is not shown or not
            // enabled.
            return StartApp.click(home, "burger_menu_notifications") && StartApp.click(home, "menu_faq_item");
        });
        driver.launch();

        driver.await(top -> "MenuFAQActivity".equals(screen(top)), Duration.ofSeconds(60));
        assertTrue(closedAtFirst[0]);
        List<String> seen = driver.seen();
        // seen lists screens in the order reached, so home in the second-last place means the FAQ
        // opened straight from home.
        assertEquals("HomeActivity", seen.get(seen.size() - 2));
    }

    @Test
    public void theReloadItBannerOnHomeOpensReloadIt() {
        AppDriver driver = StartApp.user(new AppDriver(null), server, MSISDN, null)
                .on("HomeActivity", home -> StartApp.click(home, "reward_section_button"));
        driver.launch();

        driver.await(top -> "EvdaRenActivity".equals(screen(top)), Duration.ofSeconds(60));
        List<String> seen = driver.seen();
        assertEquals("HomeActivity", seen.get(seen.size() - 2));
    }

    /** Home fetches the did-you-know features (the menu's item counts the one not seen yet), which the store's package opens. */
    @Test
    public void theStoresDidYouKnowPackageShowsTheFeatureThatHomeFetched() throws java.io.IOException {
        new LoggedInUser(server, MSISDN);
        android.view.View item = AppDriver.view(LoggedInUser.home(), "did_you_know_notifications_icon");
        // The indicator reading "1" shows that home's fetch of the features has arrived, so the
        // package below has a feature to open.
        LoggedInUser.waitFor(() -> "1".equals(((android.widget.TextView) item.findViewById(gr.dorvovik.whatsup.R.id.menu_notifications_indicator_text)).getText().toString()));
        Intent intent = LoggedInUser.openStorePackage("did_you_know");
        // The screen is built from the captured intent, since openStorePackage only records the
        // start.
        Activity feature = org.robolectric.Robolectric.buildActivity(FeaturesDetailedActivity.class, intent).setup().get();
        LoggedInUser.waitFor(() -> AppDriver.texts(feature.getWindow().getDecorView()).contains("Add the widget"));
    }

    /**
     * Home's sections that the configuration fills: the promotions, each with its own image (a colour of its own), the
     * Magenta section with its banners, and the shop's banner.
     */
    @Test
    public void homeShowsTheConfigurationsPromotionsMagentaSectionAndShopBanner() throws java.io.IOException {
        new LoggedInUser(server, MSISDN);
        Activity home = LoggedInUser.home();
        List<String> texts = AppDriver.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("More from Dorvovik for your line", "Music streaming", "Unlimited internet for 30 days", "Get it")));
        android.view.ViewGroup promotions = (android.view.ViewGroup) AppDriver.view(home, "pare_packages");
        // Exactly two promotions, and the second must be laid out with a width, not collapsed.
        assertEquals(2, promotions.getChildCount());
        assertTrue(promotions.getChildAt(1).isShown() && promotions.getChildAt(1).getWidth() > 0);
        int[] colours = new int[2];
        // Polled because images arrive later; the assignments inside the condition keep the last
        // colours read, where 0 means no image yet.
        LoggedInUser.waitFor(() -> (colours[0] = centre(promotions.getChildAt(0))) != 0 && (colours[1] = centre(promotions.getChildAt(1))) != 0);
        // On failure the message shows both colours in hex.
        assertTrue(Integer.toHexString(colours[0]) + " " + Integer.toHexString(colours[1]), colours[0] != colours[1]);
    }

    /** The colour at the centre of a promotion's image, 0 while it has none. */
    private static int centre(android.view.View promotion) {
        android.graphics.drawable.Drawable image = ((android.widget.ImageView) promotion.findViewById(gr.dorvovik.whatsup.R.id.item_background)).getDrawable();
        // Any drawable that is not a bitmap counts as no image and gives 0.
        return image instanceof android.graphics.drawable.BitmapDrawable ? centre(((android.graphics.drawable.BitmapDrawable) image).getBitmap()) : 0;
    }

    /** Robolectric's legacy graphics (on Arm) keep the pixels of the image that a scaled bitmap was made from only. */
    private static int centre(android.graphics.Bitmap bitmap) {
        int colour = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // A centre pixel of 0 sends the lookup to the bitmap this one was scaled from, recursing
        // until a non-zero pixel or no source.
        android.graphics.Bitmap source = colour == 0 ? org.robolectric.Shadows.shadowOf(bitmap).getCreatedFromBitmap() : null;
        return source == null ? colour : centre(source);
    }

    /** What's new and its tour closed, the menu's app guide opens the tour on its first page, whose text stays when home is turned. */
    @Test
    public void theAppGuideKeepsItsPagesTextWhenHomeIsTurned() throws java.io.IOException {
        new LoggedInUser(server, MSISDN);
        // A second home from the logged-in home's intent, held by a controller so it can be
        // recreated as when turned.
        org.robolectric.android.controller.ActivityController<HomeActivity> home = org.robolectric.Robolectric.buildActivity(HomeActivity.class, LoggedInUser.home().getIntent()).setup();
        LoggedInUser.waitFor(() -> StartApp.click(home.get(), "go_now_button"));
        // Closing what's new and then its tour must come before the menu, as both cover home.
        LoggedInUser.waitFor(() -> StartApp.click(home.get(), "close_text"));
        assertTrue(StartApp.click(home.get(), "burger_menu_notifications"));
        LoggedInUser.waitFor(() -> StartApp.click(home.get(), "menu_app_guide"));
        String welcome = home.get().getString(gr.dorvovik.whatsup.R.string.on_boarding_title_1);
        LoggedInUser.waitFor(() -> AppDriver.texts(home.get().getWindow().getDecorView()).contains(welcome));
        // recreate replaces the activity, so every later check calls home.get() again to reach the
        // new instance.
        home.recreate();
        LoggedInUser.waitFor(() -> home.get().getSupportFragmentManager().getFragments().stream().anyMatch(tour -> tour instanceof OnBoardingFragment
                && tour.getChildFragmentManager().getFragments().stream().anyMatch(page -> page.getView() != null && welcome.equals(
                        ((android.widget.TextView) page.getView().findViewById(gr.dorvovik.whatsup.R.id.title_textview)).getText().toString()))));
    }

    /** The balance opens the vault with its header; its Close, then back, close both and stay on home's home tab; back there leaves the app. */
    @Test
    public void theVaultClosesByItsCloseOrBackAndBackOnHomesHomeTabLeavesTheApp() throws java.io.IOException {
        new LoggedInUser(server, MSISDN);
        Activity home = LoggedInUser.home();
        // Two rounds on the same home: first closed by the Close button, then by back.
        for (boolean byClose : new boolean[]{true, false}) {
            assertTrue(StartApp.click(home, "balance_text"));
            // The null check comes first because the Close button exists only while the vault is
            // open.
            LoggedInUser.waitFor(() -> AppDriver.view(home, "modal_close_button") != null && AppDriver.view(home, "modal_close_button").isShown());
            List<String> header = AppDriver.texts(AppDriver.view(home, "vault_header"));
            assertEquals(List.of("Your balance", "Balance: 12.50 €"), header);
            View vaultHeader = AppDriver.view(home, "vault_header");
            // The header must have a bottom above zero, and the vault's top must be at or below
            // it.
            assertTrue("the vault lies below its header", vaultHeader.getBottom() > 0 && AppDriver.view(home, "vault_fragment").getTop() >= vaultHeader.getBottom());
            if (byClose) {
                assertTrue(StartApp.click(home, "modal_close_button"));
            } else {
                home.onBackPressed();
            }
            LoggedInUser.waitFor(() -> AppDriver.view(home, "modal_close_button") == null);
            // After closing, the header is hidden and home is not finishing, so back closed only
            // the vault.
            assertFalse(AppDriver.view(home, "vault_header").isShown() || home.isFinishing());
            // Item 1 is the home tab, the one that back leaves the app from.
            assertEquals(1, ((androidx.viewpager.widget.ViewPager) AppDriver.view(home, "pager")).getCurrentItem());
        }
        home.onBackPressed();
        // With the vault closed and the home tab shown, back finishes home.
        assertTrue(home.isFinishing());
    }

    /** A user who logged in before opens the app by this link from outside, and closes the tour and what's new, behind which home waits with it. */
    private AppDriver openLink(String uri) {
        // A full login first, so the later start by link finds a user who logged in before.
        AppDriver login = StartApp.user(new AppDriver(null), server, MSISDN, null);
        login.launch();
        login.await(top -> "HomeActivity".equals(screen(top)), Duration.ofSeconds(60));
        FreshProcess.forgetSession();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // BROWSABLE, as a link opened from a browser carries.
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // No login handlers here; only home's what's new and tour are closed, and the
        // go_now_button result is ignored.
        AppDriver driver = new AppDriver(null).on("HomeActivity", top -> {
            StartApp.click(top, "go_now_button");
            return StartApp.click(top, "close_text");
        });
        driver.launch(link);
        return driver;
    }

    @Test
    public void anAppLinkStartedFromOutsideOpensItsScreen() {
        AppDriver driver = openLink("whatsup://userProfile");
        driver.await(top -> "UserProfileActivity".equals(screen(top)), Duration.ofSeconds(30));
        // No other screen comes between the splash, home and the profile.
        assertEquals(List.of("SplashScreenActivity", "HomeActivity", "UserProfileActivity"), driver.seen());
    }

    /** The recharge link routes through a new home (inAppRedirection), which opens the top-up that its header opens. */
    @Test
    public void theRechargeLinkOpensTheTopUpThroughHome() {
        AppDriver driver = openLink("whatsup://recharge");
        driver.await(top -> "RechargeActivity".equals(screen(top)), Duration.ofSeconds(30));
        // Home appears twice: the link's home starts a new home that opens the top-up.
        assertEquals(List.of("SplashScreenActivity", "HomeActivity", "HomeActivity", "RechargeActivity"), driver.seen());
    }

    @Test
    public void aStoreLinkWithACataloguePackagesIdOpensThatPackage() {
        // The store link names the catalogue package by its id query parameter.
        AppDriver driver = openLink("https://www.web-site.example/store?id=WU_DATA_1GB");
        driver.await(top -> "WebServicePackageDetailsActivity".equals(screen(top)), Duration.ofSeconds(30));
    }

    @Test
    public void aLinkThatIsAStorePackagesDesktopLinkOpensThatPackage() {
        // Here the package is named only by its path, as on the desktop site.
        AppDriver driver = openLink("https://www.web-site.example/internet/1gb");
        driver.await(top -> "WebServicePackageDetailsActivity".equals(screen(top)), Duration.ofSeconds(30));
    }
}
