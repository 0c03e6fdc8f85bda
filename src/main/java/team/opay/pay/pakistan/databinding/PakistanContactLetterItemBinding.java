/*
 * Binds the pakistan_contact_letter_item layout, a lone TextView that is both the root and
 * tvBankLetter.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;

public final class PakistanContactLetterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, under its own field name.
   */
  @NonNull
  public final TextView tvBankLetter;

  private PakistanContactLetterItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvBankLetter) {
    this.rootView = rootView;
    this.tvBankLetter = tvBankLetter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanContactLetterItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; both fields then share
    // this one view.
    TextView tvBankLetter = (TextView) rootView;
    return new PakistanContactLetterItemBinding((TextView) rootView, tvBankLetter);
  }

  @NonNull
  public static PakistanContactLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanContactLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the TextView rather than the parent.
    View root = inflater.inflate(LayoutIds.pakistan_contact_letter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
