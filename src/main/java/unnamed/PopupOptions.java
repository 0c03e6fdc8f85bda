// Stand-in for Android-PickerView's PickerOptions (the library is not served), under the name
// PopupController reads: how the picker is shown (as a dialog or over the activity's content), the
// layout it inflates and the callbacks of TimePickerHelper.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Filled in before the picker is built: its constructor reads context, layoutRes, decorView,
 * isDialog and customListener once, while timeSelectChangeListener is read again on every wheel
 * change.
 */
public class PopupOptions {
    public final Context context;
    /** Shown as a dialog; otherwise added over decorView. */
    public boolean isDialog;
    /** The activity's content frame the picker is added to when it is not a dialog. */
    public ViewGroup decorView;
    /**
     * Must hold WheelViews with the id names year, month and day; missing ones are skipped.
     */
    public int layoutRes;
    /** Binds the inflated layout's own views. */
    public CustomLayoutListener customListener;
    /** Told the date each time a wheel settles. */
    public TimeSelectListener timeSelectChangeListener;

    public PopupOptions(Context context) {
        this.context = context;
        // Only an Activity context fills decorView; otherwise it stays null until set.
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
    }
}
