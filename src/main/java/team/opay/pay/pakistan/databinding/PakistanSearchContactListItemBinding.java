/*
 * Gives typed, final references to the views of a contact search result row so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which finds each required child by id in a
 * fixed order and hands them to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that id's resource, so a partly filled binding is never returned.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.MatchWidthTextview;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanSearchContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  /**
   * A custom text widget that bind casts the found view to, so the layout must use this exact type
   * for tv_phone or the cast fails with ClassCastException.
   */
  @NonNull
  public final MatchWidthTextview tvPhone;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final View viewLine;

  private PakistanSearchContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvName, @NonNull MatchWidthTextview tvPhone,
      @NonNull TextView tvPhoto, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoto = tvPhoto;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanSearchContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanSearchContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing parent still lets the inflater build layout params for
    // it, and attaching is done separately so the returned view stays the row itself.
    View root = inflater.inflate(LayoutIds.pakistan_search_contact_list_item, parent, false);
    if (attachToParent) {
      // Parent is marked nullable but is used here, so a caller asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanSearchContactListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds3.tv_phone;
      MatchWidthTextview tvPhone = (MatchWidthTextview) ViewBindings.findChildView(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds3.tv_photo;
      TextView tvPhoto = (TextView) ViewBindings.findChildView(id, rootView);
      if (tvPhoto == null) {
        break missingId;
      }

      id = ViewIds3.viewLine;
      View viewLine = ViewBindings.findChildView(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      return new PakistanSearchContactListItemBinding((ConstraintLayout) rootView, ivPic, tvName,
          tvPhone, tvPhoto, viewLine);
    }
    // Converts the int id into its package:type/entry name so the error message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
