/*
 * Wraps the pakistan_pop_window_card_mark layout, whose root is a single TextView. bind does no id
 * lookups: it casts the root. As a result tvCardFlag and getRoot return the same object.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakistanPopWindowCardMarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCardFlag;

  private PakistanPopWindowCardMarkBinding(@NonNull TextView rootView,
      @NonNull TextView tvCardFlag) {
    this.rootView = rootView;
    this.tvCardFlag = tvCardFlag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanPopWindowCardMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanPopWindowCardMarkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only when asked. That path needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.pakistan_pop_window_card_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanPopWindowCardMarkBinding bind(@NonNull View rootView) {
    // Explicit null check, needed because no lookup runs that would report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvCardFlag = (TextView) rootView;

    return new PakistanPopWindowCardMarkBinding((TextView) rootView, tvCardFlag);
  }
}
