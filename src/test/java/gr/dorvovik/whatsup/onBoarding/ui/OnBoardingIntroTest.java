package gr.dorvovik.whatsup.onBoarding.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.consent2.ConsentBottomSheet;
import gr.valdato.kmmsharedmodule.logic.onboarding.intro.KmmOnBoardingIntroState;

/** The onboarding intro's terms sheet. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingIntroTest {

    /**
     * A terms sheet that the user closes with back goes away whole: its fragment leaves with its dialog. The host counts
     * as an emulator, so the intro button leads to the rooted warning; the sheet is shown as the view model's terms
     * state shows it.
     */
    @Test
    public void aTermsSheetClosedWithBackLeavesNoSheetBehind() {
        OnBoardingIntroActivity intro = Robolectric.buildActivity(OnBoardingIntroActivity.class).setup().get();
        intro.updateState(KmmOnBoardingIntroState.TermsState.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConsentBottomSheet));

        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(intro.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConsentBottomSheet));
    }
}
