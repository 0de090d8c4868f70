package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.models.dbmodels.InvoiceDataBaseModel;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/**
 * A top-up through Obritec with an invoice, from the store's Obritec package after the start: its info
 * screen (the configuration's text) leads to the payment screen, where Obritec and the invoice are
 * chosen; the invoice form takes the payer's details and tax office, and the Obritec payment opens with
 * them, reaching the point where the user goes on to the Obritec app.
 */
@RunWith(RobolectricTestRunner.class)
public class ObritecInvoiceTest {

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0).useForApp();
        new LoggedInUser(server, "6900000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anObritecTopUpCarriesTheInvoice() {
        Intent info = LoggedInUser.openStorePackage("obritec_promo");
        // The store package must route to the info screen before the rest of the flow is driven.
        assertEquals(ObritecInfoActivity.class.getName(), info.getComponent().getClassName());

        AppDriver driver = new AppDriver(System.out)
                .on("ObritecInfoActivity", screen -> screen.findViewById(R.id.top_up_button).performClick())
                .on("NativePaymentMainActivity", payment -> {
                    // The Obritec option gets its click listener only once the payment screen is
                    // ready, so the handler returns false until then and types or taps nothing
                    // early.
                    if (!payment.findViewById(R.id.obritec_option).hasOnClickListeners()) {
                        return false;
                    }
                    ((TextView) payment.findViewById(R.id.top_up_msisdn_number_text)).setText("6900000001");
                    View invoice = payment.findViewById(R.id.invoice_option);
                    assertTrue(invoice.getWidth() > 0 && invoice.getHeight() > 0
                            && AppDriver.texts(invoice).contains(payment.getString(R.string.native_payment_invoice_option)));
                    // The && chain stops at the first click that returns false, so continue is
                    // tapped only after both options took their clicks.
                    return payment.findViewById(R.id.obritec_option).performClick()
                            && payment.findViewById(R.id.invoice_option).performClick()
                            && payment.findViewById(R.id.continue_button).performClick();
                })
                .on("InvoiceFormActivity", form -> {
                    type(form, R.id.user_input_name, "Eleni Papa");
                    type(form, R.id.user_input_email, "eleni@example.com");
                    type(form, R.id.user_input_job, "Student");
                    type(form, R.id.user_input_address, "Panepistimiou 1");
                    type(form, R.id.user_input_town, "Athens");
                    type(form, R.id.user_input_tk, "10564");
                    type(form, R.id.user_input_afm, "123456789");
                    type(form, R.id.user_input_phone, "6900000001");
                    // Opening the tax office list is the form handler's last step, and the office
                    // picked there completes the form.
                    return form.findViewById(R.id.tax_layout).performClick();
                })
                .on("InvoiceTaxSelectionActivity", offices -> DealsForYouCodeTest.click(offices.getWindow().getDecorView(), "D' Athens"));
        driver.launch(info);

        // The payment terms, accepted once.
        driver.await(screen -> dialogShows(screen.getString(R.string.accept_terms_text)), Duration.ofSeconds(15));
        // The terms are accepted by tapping, in the latest dialog, the view whose text matches the
        // accept string.
        assertTrue(DealsForYouCodeTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), driver.top().getString(R.string.accept_terms_text)));
        // Waits for the form to come back with its continue button enabled after the office was
        // picked.
        driver.await(screen -> screen instanceof InvoiceFormActivity && screen.findViewById(R.id.invoice_continue_button).isEnabled(), Duration.ofSeconds(15));
        assertTrue(driver.top().findViewById(R.id.invoice_continue_button).performClick());

        driver.await(screen -> screen instanceof gr.dorvovik.whatsup.obritecLoading.ui.ObritecLoadingActivity
                && dialogShows(screen.getString(R.string.obritec_loading_dialog_title)), Duration.ofSeconds(15));
        // The flag shows that the payment was opened as an invoiced one.
        assertTrue(driver.top().getIntent().getBooleanExtra("isInvoice", false));
        // The number typed into the afm field is what the database keeps as the tax registration.
        assertEquals("123456789", DBHelper.getOldInvoiceDataBaseModel().getTaxRgst());
    }

    /** The rewards' info, opened from the info screen's banner on the Obritec tab, keeps that tab when the screen is turned. */
    @Test
    public void theTurnedRewardsInfoKeepsItsTab() {
        // setup() carries the activity through create, start and resume before the banners are
        // read.
        ActivityController<ObritecInfoActivity> info = Robolectric.buildActivity(ObritecInfoActivity.class, LoggedInUser.openStorePackage("obritec_promo")).setup();
        RecyclerView banners = info.get().findViewById(R.id.reward_banner);
        LoggedInUser.waitFor(() -> banners.getChildCount() > 0);
        assertTrue(banners.getChildAt(0).performClick());
        LoggedInUser.waitFor(() -> info.get().findViewById(R.id.reward_info_subtitle_text) != null);
        String tab = ((TextView) info.get().findViewById(R.id.reward_info_subtitle_text)).getText().toString();
        // recreate() destroys and rebuilds the activity as a rotation would, so the subtitle is
        // read again from the new instance.
        info.recreate();
        LoggedInUser.waitFor(() -> info.get().findViewById(R.id.reward_info_subtitle_text) != null);
        // The tab read before the turn must be the Obritec one, or two equal texts would prove
        // nothing about that tab.
        assertTrue(tab.contains("Obritec"));
        assertEquals(tab, ((TextView) info.get().findViewById(R.id.reward_info_subtitle_text)).getText().toString());
    }

    /** The invoice that the form saved last fills the form again, its tax office too, once the offices have loaded. */
    @Test
    public void theLastInvoiceFillsTheFormAgain() {
        // Fields are stored in uppercase while the office keeps the list's own spelling, and that
        // spelling is what the form must show.
        DBHelper.insertInvoiceModel(new InvoiceDataBaseModel("ELENI PAPA", "ELENI@EXAMPLE.COM", "ATHENS", "6900000001",
                "STUDENT", "PANEPISTIMIOU 1", "D' Athens", "123456789", "10564"));
        AppDriver driver = new AppDriver(System.out);
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), InvoiceFormActivity.class));
        // The enabled continue button is taken as the sign that the refill, offices included, is
        // done.
        driver.await(screen -> screen instanceof InvoiceFormActivity && screen.findViewById(R.id.invoice_continue_button).isEnabled(), Duration.ofSeconds(15));
        assertEquals("D' Athens", ((TextView) driver.top().findViewById(R.id.user_input_tax)).getText().toString());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The latest dialog is null before any dialog has appeared. Otherwise it must be showing and
     * contain the text somewhere among its views.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppDriver.texts(dialog.getWindow().getDecorView()).contains(text);
    }
}
