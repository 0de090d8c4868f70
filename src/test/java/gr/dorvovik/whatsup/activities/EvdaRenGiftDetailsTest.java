/*
 * Builds the gift details screen directly with Robolectric, passing a gift as Gson JSON under the
 * "ReloadGiftModel" extra. It checks that the title and details views show the gift's name and
 * description, and that the screen finishes at once when built without the extra.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ReloadGiftModel;

@RunWith(RobolectricTestRunner.class)
public class EvdaRenGiftDetailsTest {

    @Test
    public void showsTheGiftItIsGivenAndClosesWithoutOne() {
        // Only the first and third arguments are asserted below; the rest just complete the model.
        ReloadGiftModel gift = new ReloadGiftModel("Cinema tickets", "", "Two tickets for any film", "7", "physical", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvdaRenGiftDetailsPresenterActivity.class)
                .putExtra("ReloadGiftModel", new Gson().toJson(gift));
        EvdaRenGiftDetailsPresenterActivity screen = Robolectric.buildActivity(EvdaRenGiftDetailsPresenterActivity.class, intent).setup().get();
        assertEquals("Cinema tickets", ((TextView) screen.findViewById(R.id.textView_act_title)).getText().toString());
        assertEquals("Two tickets for any film", ((TextView) screen.findViewById(R.id.textView_gift_details)).getText().toString());

        // With no extra there is no gift to show, so the activity finishes during setup and
        // isFinishing is already true when setup returns.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), EvdaRenGiftDetailsPresenterActivity.class);
        assertTrue(Robolectric.buildActivity(EvdaRenGiftDetailsPresenterActivity.class, empty).setup().get().isFinishing());
    }
}
