package team.opay.core.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import team.opay.pay.pakistan.R;

/** The build's resources reach the app: a committed binding inflates its layout and finds its views by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingPipelineTest {
    @Test
    public void actionBarBindingInflatesAndBindsViews() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        CommonActionBarBinding binding = CommonActionBarBinding.inflate(inflater);
        assertSame(binding.actionTitle, binding.getRoot().findViewById(R.id.action_title));
        assertEquals("action_title", app.getResources().getResourceEntryName(binding.actionTitle.getId()));
    }
}
