package resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource ids that the code holds as numbers still name resources of the kind it uses. */
@RunWith(RobolectricTestRunner.class)
public class LiteralIdsTest {
    @Test
    public void literalIdsResolve() {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        assertNotNull(res.getDrawable(DrawableIds.iconResourceId, null));
        assertNotNull(res.getDrawable(DrawableIds.iconAltResourceId, null));
        assertEquals("style", res.getResourceTypeName(StyleIds.themeResourceId));
        // The splash logo of SplashScreenActivity and the small icon of the push notifications.
        assertNotNull(res.getDrawable(2131165797, null));
        assertNotNull(res.getDrawable(2131231546, null));
    }
}
