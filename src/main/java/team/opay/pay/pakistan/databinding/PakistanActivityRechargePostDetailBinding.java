/*
 * Binds the eight required child views of the recharge post detail layout, including a button, a
 * list, a ConstraintLayout Group and a ViewStub, to final fields of one object. Either inflate
 * overload builds the tree from LayoutIds.pakistan_activity_recharge_post_detail and passes it to
 * bind; bind can also wrap a tree inflated elsewhere. bind checks the children one at a time and
 * either returns a complete binding or throws naming the first missing id, so a caller never
 * receives partly filled fields.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityRechargePostDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final AppCompatTextView tvMask;

  @NonNull
  public final TextView tvName;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references; it is looked up
   * like any other child and must be present.
   */
  @NonNull
  public final Group vGroup;

  /**
   * Must still be findable by its id when bind runs; once a ViewStub is inflated it leaves the
   * hierarchy, so a later bind on the same root finds it only if the inflated view carries the
   * same id.
   */
  @NonNull
  public final ViewStub vStub;

  /**
   * Typed as plain View, so its lookup below needs no cast and any view class with this id
   * satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private PakistanActivityRechargePostDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton confirmButton, @NonNull final ImageView ivImage,
      @NonNull final RecyclerView rvListView, @NonNull final AppCompatTextView tvMask,
      @NonNull final TextView tvName, @NonNull final Group vGroup, @NonNull final ViewStub vStub,
      @NonNull final View viewLine) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.ivImage = ivImage;
    this.rvListView = rvListView;
    this.tvMask = tvMask;
    this.tvName = tvName;
    this.vGroup = vGroup;
    this.vStub = vStub;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityRechargePostDetailBinding bind(@NonNull final View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while success falls through
    // to the return at its end, so the throw is reached only on a miss.
    missingId: {
      id = ViewIds3.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds3.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds3.rv_list_view;
      RecyclerView rvListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvListView == null) {
        break missingId;
      }

      id = ViewIds3.tv_mask;
      AppCompatTextView tvMask = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.v_group;
      Group vGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (vGroup == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      id = ViewIds3.view_line;
      // No cast here, so this lookup cannot fail with ClassCastException; it fails only when the
      // id is absent.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PakistanActivityRechargePostDetailBinding((ConstraintLayout) rootView, confirmButton, 
          ivImage, rvListView, tvMask, tvName, vGroup, vStub, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // confirm_button is reported by its resource name rather than its integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanActivityRechargePostDetailBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityRechargePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_activity_recharge_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
