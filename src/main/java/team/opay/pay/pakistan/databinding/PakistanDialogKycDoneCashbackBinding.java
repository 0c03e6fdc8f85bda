/*
 * Binds the KYC-done cashback dialog: an update button, close and top images, a Space, and content
 * and title text views. inflate builds the views from the layout resource and can add them to a
 * parent, then bind finds each of the six children by id and casts it. The first child that is not
 * found ends the lookup with a NullPointerException naming its id. Otherwise the private
 * constructor stores all references, and getRoot returns the ConstraintLayout root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogKycDoneCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btUpdate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Uses the legacy Space class from androidx.legacy, so the layout must declare that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PakistanDialogKycDoneCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btUpdate, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull Space space, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.space = space;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogKycDoneCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogKycDoneCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the dialog root is what gets returned and bound, then
    // attaches it by hand if asked.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_kyc_done_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogKycDoneCashbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bt_update, ivClose, ivTop, space, tv_content, tv_title. id keeps the last
    // one tried, so a layout missing both space and tv_title reports only space.
    missingId: {
      id = ViewIds3.bt_update;
      MaterialButton btUpdate = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btUpdate == null) {
        break missingId;
      }

      id = ViewIds3.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds3.ivTop;
      AppCompatImageView ivTop = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds3.space;
      // A view found under this id that is not the legacy Space class causes a ClassCastException
      // here rather than the missing-id error.
      Space space = (Space) ViewBindings.findChildViewById(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after all children resolve, so the root must be a ConstraintLayout
      // or bind fails here.
      return new PakistanDialogKycDoneCashbackBinding((ConstraintLayout) rootView, btUpdate, ivClose,
          ivTop, space, tvContent, tvTitle);
    }
    // Turns the saved numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
