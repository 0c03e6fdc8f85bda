/*
 * Binds a section header row whose only child is a text for a bank letter. inflate leads to bind,
 * which fails with a NullPointerException naming tv_bank_letter if that text is absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanSelectBankListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBankLetter;

  private PakistanSelectBankListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBankLetter) {
    this.rootView = rootView;
    this.tvBankLetter = tvBankLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSelectBankListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSelectBankListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the header view is returned; the addView below runs only when asked
    // and needs parent non-null.
    View root = inflater.inflate(LayoutIds.pakistan_select_bank_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSelectBankListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds3.tv_bank_letter;
      TextView tvBankLetter = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvBankLetter == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's top, or bind fails with
      // ClassCastException.
      return new PakistanSelectBankListTitleBinding((ConstraintLayout) rootView, tvBankLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
