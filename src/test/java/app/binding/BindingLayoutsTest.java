/*
 * Finds binding classes by listing the class files beside seven known bindings, then splits them.
 * Classes with an inflate method are inflated through it, and the rest are bound to the layout
 * their class name points to. Each of these two tests also asserts a minimum count, so a scan that
 * finds too few classes fails. A third test checks the message of a failed bind.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates the layouts of the hand-written bindings and binds them through the binding classes, so
 * a view that a layout lacks, or holds under another type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * An AppCompat theme is wrapped around the context, because layouts with AppCompat widgets
     * fail to inflate without one.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /** Bindings that inflate their own layout: each inflates, attaches to the parent and binds. */
    @Test
    public void screenBindingsInflateTheirLayouts() throws Exception {
        int count = 0;
        for (Class<?> binding : bindings()) {
            // A three-argument inflate is called as inflate(inflater, parent, true), and attaching
            // must leave exactly one child in the new parent.
            Method inflate = inflateInto(binding);
            if (inflate != null) {
                FrameLayout parent = new FrameLayout(context);
                assertNotNull(binding.getName(), call(binding, inflate, inflater, parent, true));
                assertEquals(binding.getName(), 1, parent.getChildCount());
            } else if ((inflate = method(binding, "inflate", LayoutInflater.class)) != null) {
                assertNotNull(binding.getName(), call(binding, inflate, inflater));
            } else {
                // Classes with neither inflate form are left to includedBindingsBindTheirLayouts,
                // so each class is checked by one test.
                continue;
            }
            count++;
        }
        // The minimum stops a scan that finds few classes from passing with almost nothing
        // checked.
        assertTrue(count > 80);
    }

    /** Bindings of included layouts bind the layout named after them (BackToolbarBinding: back_toolbar). */
    @Test
    public void includedBindingsBindTheirLayouts() throws Exception {
        int count = 0;
        for (Class<?> binding : bindings()) {
            if (inflateInto(binding) != null || method(binding, "inflate", LayoutInflater.class) != null) continue;
            // The name loses a trailing "Binding" but keeps its digits, then gets an underscore
            // before each capital that follows a lower-case letter or digit: BackToolbarBinding2
            // becomes back_toolbar2.
            String name = binding.getSimpleName().replaceAll("Binding(\\d*)$", "$1")
                    .replaceAll("(?<=[a-z0-9])([A-Z])", "_$1").toLowerCase();
            // getIdentifier returns 0 when no layout has that name.
            int layout = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            assertTrue("no layout " + name, layout != 0);
            // The layout is inflated against a parent but not attached, so the returned view is
            // the layout's own root, which is what bind expects.
            View root = inflater.inflate(layout, new FrameLayout(context), false);
            assertNotNull(binding.getName(), call(binding, method(binding, "bind", View.class), root));
            count++;
        }
        assertTrue(count > 20);
    }

    /** A layout without a required view is refused with the view's id in the message. */
    @Test
    public void bindNamesTheFirstMissingView() {
        try {
            // An empty RelativeLayout lacks every child, so bind fails at its first lookup and
            // names loading_layout.
            LoadingOverlayBinding.bind(new RelativeLayout(context));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: gr.dorvovik.whatsup:id/loading_layout", e.getMessage());
        }
    }

    private static List<Class<?>> bindings() throws Exception {
        List<Class<?>> out = new ArrayList<>();
        for (Class<?> known : new Class<?>[] {TriangleTopBinding.class, ui.binding.ProgressBinding.class,
                databinding.SearchViewBinding.class, ql.ShopClosedBinding.class, binding.PrivacySettingsBinding.class,
                gr.dorvovik.whatsup.databinding.HeaderBinding.class, gr.dorvovik.whatsup.r.FlexySelectBundlesBinding.class}) {
            // Turning the class resource into a File needs the classes to sit in a directory on
            // disk.
            File dir = new File(known.getResource(known.getSimpleName() + ".class").toURI()).getParentFile();
            for (String file : dir.list()) {
                // Names with "$" are nested or anonymous classes and are skipped; the six
                // characters dropped are ".class".
                if (file.endsWith(".class") && !file.contains("$") && file.contains("Binding")) {
                    out.add(Class.forName(known.getPackage().getName() + "." + file.substring(0, file.length() - 6)));
                }
            }
        }
        return out;
    }

    private static Method inflateInto(Class<?> binding) {
        for (Method m : binding.getMethods()) {
            // The first public method found whose name starts with inflate and takes three
            // parameters is used.
            if (m.getName().startsWith("inflate") && m.getParameterCount() == 3) return m;
        }
        return null;
    }

    private static Method method(Class<?> c, String name, Class<?>... params) {
        try {
            return c.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Object call(Class<?> binding, Method m, Object... args) throws Exception {
        try {
            // The receiver is null, so only static methods can be called; a failure inside is
            // rethrown with its real cause under the binding's name.
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new AssertionError(binding.getName(), e.getCause());
        }
    }
}
