/*
 * Checks under Robolectric that the app's strings resolve and that a Material button can be built
 * on the application context. The test passes when nothing throws.
 */
package gr.dorvovik.whatsup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.button.MaterialButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void resourcesLoad() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("WhatsUp", app.getString(R.string.app_name));
        // MaterialButton needs a Material Components theme on its context, and wrapping the
        // application in Theme_MaterialComponents_Light supplies it. A missing theme or library
        // resource would throw here and fail the test with no assertion.
        new MaterialButton(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light));
    }
}
