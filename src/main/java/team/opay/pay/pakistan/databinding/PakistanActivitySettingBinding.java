/*
 * Binds a layout whose root is itself the only bound view, so bind performs no child lookups. The
 * root is stored twice, as rootView and as fragmentContainerSetting, and both refer to the same
 * FrameLayout.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakistanActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; no separate child is looked up.
   */
  @NonNull
  public final FrameLayout fragmentContainerSetting;

  private PakistanActivitySettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerSetting) {
    this.rootView = rootView;
    this.fragmentContainerSetting = fragmentContainerSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's root, not the parent, and addView attaches
    // it only when asked.
    View root = inflater.inflate(LayoutIds.pakistan_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivitySettingBinding bind(@NonNull View rootView) {
    // With no lookup that can fail, this explicit check is the only guard, and it reports a null
    // root with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout fragmentContainerSetting = (FrameLayout) rootView;

    return new PakistanActivitySettingBinding((FrameLayout) rootView, fragmentContainerSetting);
  }
}
