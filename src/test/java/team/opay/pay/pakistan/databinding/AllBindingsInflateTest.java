/*
 * Finds every generated binding class by listing the two binding packages' folders on the class
 * path, then inflates each one's layout through its static inflate method into a FrameLayout
 * screen. Each inflated tree is filled with content, measured and laid out at exactly 1080 by 2280
 * pixels, and then scanned sibling by sibling for overlaps. Failures from all bindings go into one
 * list and are reported together, so one broken layout does not hide the others. The test also
 * fails if no binding was found at all.
 */
package team.opay.pay.pakistan.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import team.opay.pay.pakistan.PakistanApplication;
import team.opay.pay.pakistan.R;

/**
 * Every view-binding class in the build inflates its layout under the app theme and finds each view it binds; laid
 * out on a 1080 x 2280 phone, with a word in each text and a picture in each image as the screens put there, no two
 * shown siblings cover each other unless one is meant to cover (a loader, background, empty/error view, fragment
 * container, or a view tagged "overlay").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h760dp-xxhdpi")
public class AllBindingsInflateTest {
    private static final String[] PACKAGES = {"team.opay.pay.pakistan.databinding", "team.opay.core.common.databinding"};
    /**
     * The pattern is matched case-insensitively against the class name, the id name and the tag
     * joined by spaces, so a hit in any of them lets the view overlap others; an id such as
     * progress_bar or iv_bg matches.
     */
    private static final Pattern COVERS = Pattern.compile(
            "(?i).*(loading|loader|progress|overlay|mask|dim|shadow|cover|bg|background|empty|error_?view|error_?layout|fragment).*");

    @Test
    public void everyBindingInflatesItsLayoutAndLaysOutItsViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PakistanApplication.app = app; // the widgets read the chosen language through it
        // Inflating through AppTheme lets theme attributes in the layouts resolve against the
        // app's theme instead of the plain test Application.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : PACKAGES) {
            Set<String> names = new TreeSet<>(); // the package folder can be listed twice (class path order)
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                // Only file: URLs can be listed, so a package folder inside a jar adds no names.
                if ("file".equals(dir.getProtocol())) names.addAll(Arrays.asList(new File(dir.toURI()).list()));
            }
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                // Drops .class, which is six characters: ActivityMainBinding.class gives
                // ActivityMainBinding.
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                try {
                    View root;
                    FrameLayout screen = new FrameLayout(inflater.getContext());
                    try {
                        // With attachToParent true the root goes into screen, so it is measured
                        // and laid out with it.
                        Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        root = ((androidx.viewbinding.ViewBinding) m.invoke(null, inflater, screen, true)).getRoot();
                    } catch (NoSuchMethodException merge) { // a <merge> layout: inflated into the ConstraintLayout view that holds it
                        Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        ConstraintLayout parent = new ConstraintLayout(inflater.getContext());
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the merged
                        // views size as they would in a holder of screen width.
                        screen.addView(parent, -1, -2);
                        root = ((androidx.viewbinding.ViewBinding) m.invoke(null, inflater, parent)).getRoot();
                    }
                    if (root == null) failures.add(c.getSimpleName() + ": no root");
                    // Counted even when the root is null, so the final count is of the bindings
                    // tried.
                    inflated++;
                    // Filled before measuring, so empty texts and images take real sizes and can
                    // overlap as they would on a screen.
                    fill(screen);
                    // 1080 by 2280 pixels at xxhdpi's three pixels per dp matches the 360dp by
                    // 760dp qualifiers.
                    screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
                    screen.layout(0, 0, 1080, 2280);
                    overlaps(screen, c.getSimpleName(), failures);
                } catch (InvocationTargetException e) {
                    failures.add(c.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue("bindings found: " + inflated, inflated > 0);
        assertTrue(failures.size() + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Each empty text gets a word and each empty image a 24dp picture, as the screens fill them. */
    private static void fill(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() == 0) ((TextView) v).setText("Text");
        if (v instanceof ImageView && ((ImageView) v).getDrawable() == null) {
            GradientDrawable picture = new GradientDrawable();
            // 72 pixels is 24dp at three pixels per dp.
            picture.setSize(72, 72);
            ((ImageView) v).setImageDrawable(picture);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fill(((ViewGroup) v).getChildAt(i));
    }

    private static void overlaps(View v, String binding, List<String> failures) {
        // Any group that is not VISIBLE, whether INVISIBLE or GONE, is skipped with its whole
        // subtree.
        if (!(v instanceof ViewGroup) || v.getVisibility() != View.VISIBLE) return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View a = g.getChildAt(i);
            overlaps(a, binding, failures);
            // j starts after i, so each pair of siblings is compared once, and their bounds share
            // the parent's coordinates.
            for (int j = i + 1; j < g.getChildCount(); j++) {
                View b = g.getChildAt(j);
                // Rect.intersects needs a positive overlap, so a view ending at 100 and the next
                // one starting at 100 pass.
                if (shown(a) && shown(b) && !covers(a) && !covers(b)
                        && Rect.intersects(new Rect(a.getLeft(), a.getTop(), a.getRight(), a.getBottom()),
                        new Rect(b.getLeft(), b.getTop(), b.getRight(), b.getBottom()))) {
                    failures.add(binding + ": " + name(a) + " and " + name(b) + " cover each other");
                }
            }
        }
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE && v.getWidth() > 0 && v.getHeight() > 0;
    }

    private static boolean covers(View v) {
        return v instanceof ProgressBar || COVERS.matcher(v.getClass().getSimpleName() + " " + name(v) + " " + v.getTag()).matches();
    }

    private static String name(View v) {
        // Views without an id are named by their class, so a message can name two views alike.
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
