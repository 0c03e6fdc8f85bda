package team.opay.pay.pakistan.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import team.opay.pay.pakistan.PakistanApplication;
import team.opay.pay.pakistan.R;

/** Every view-binding class in the build inflates its layout under the app theme and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllBindingsInflateTest {
    private static final String[] PACKAGES = {"team.opay.pay.pakistan.databinding", "team.opay.core.common.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PakistanApplication.app = app; // the widgets read the chosen language through it
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : PACKAGES) {
            Set<String> names = new TreeSet<>(); // the package folder can be listed twice (class path order)
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                if ("file".equals(dir.getProtocol())) names.addAll(Arrays.asList(new File(dir.toURI()).list()));
            }
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                try {
                    Object binding;
                    try {
                        binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException merge) { // a <merge> layout: inflated into its parent
                        Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                    }
                    if (((androidx.viewbinding.ViewBinding) binding).getRoot() == null) failures.add(c.getSimpleName() + ": no root");
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(c.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue("bindings found: " + inflated, inflated > 0);
        assertTrue(failures.size() + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
