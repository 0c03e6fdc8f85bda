/*
 * Holds typed references to the user profile layout: three image views for the edit icon and
 * avatar, four UserInfoItemLayout rows for birth, CNIC, name and phone, and two email text views.
 * inflate creates the tree from the layout and delegates to bind, which can also wrap a tree
 * inflated elsewhere. bind resolves all nine children in a fixed order and throws
 * NullPointerException naming the first id it cannot find. A constructed instance therefore always
 * has every field set.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.UserInfoItemLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivEdit;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView avatarEdit;

  @NonNull
  public final UserInfoItemLayout lBirth;

  @NonNull
  public final UserInfoItemLayout lCnic;

  @NonNull
  public final UserInfoItemLayout lName;

  @NonNull
  public final UserInfoItemLayout lPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLeftEmail;

  private PakistanActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivEdit, @NonNull AppCompatImageView avatar,
      @NonNull AppCompatImageView avatarEdit, @NonNull UserInfoItemLayout lBirth,
      @NonNull UserInfoItemLayout lCnic, @NonNull UserInfoItemLayout lName,
      @NonNull UserInfoItemLayout lPhone, @NonNull TextView tvEmail, @NonNull TextView tvLeftEmail) {
    this.rootView = rootView;
    this.aivEdit = aivEdit;
    this.avatar = avatar;
    this.avatarEdit = avatarEdit;
    this.lBirth = lBirth;
    this.lCnic = lCnic;
    this.lName = lName;
    this.lPhone = lPhone;
    this.tvEmail = tvEmail;
    this.tvLeftEmail = tvLeftEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the root gets no layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater. The requested attach is done below
    // instead, and a true flag requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so breaking out leaves the id of the first absent view.
    // For example, if aiv_edit, avatar and avatar_edit are found but l_birth is not, the exception
    // names l_birth and the five later lookups never run.
    missingId: {
      id = ViewIds3.aiv_edit;
      AppCompatImageView aivEdit = (AppCompatImageView) ViewBindings.findChildViewById(ViewIds3.aiv_edit, rootView);
      if (aivEdit == null) {
        break missingId;
      }

      id = ViewIds3.avatar;
      AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(ViewIds3.avatar, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds3.avatar_edit;
      AppCompatImageView avatarEdit = (AppCompatImageView) ViewBindings.findChildViewById(ViewIds3.avatar_edit, rootView);
      if (avatarEdit == null) {
        break missingId;
      }

      id = ViewIds3.l_birth;
      // The cast requires the view under this id to be a UserInfoItemLayout; a different class
      // throws ClassCastException instead of the missing-view error.
      UserInfoItemLayout lBirth = (UserInfoItemLayout) ViewBindings.findChildViewById(ViewIds3.l_birth, rootView);
      if (lBirth == null) {
        break missingId;
      }

      id = ViewIds3.l_cnic;
      UserInfoItemLayout lCnic = (UserInfoItemLayout) ViewBindings.findChildViewById(ViewIds3.l_cnic, rootView);
      if (lCnic == null) {
        break missingId;
      }

      id = ViewIds3.l_name;
      UserInfoItemLayout lName = (UserInfoItemLayout) ViewBindings.findChildViewById(ViewIds3.l_name, rootView);
      if (lName == null) {
        break missingId;
      }

      id = ViewIds3.l_phone;
      UserInfoItemLayout lPhone = (UserInfoItemLayout) ViewBindings.findChildViewById(ViewIds3.l_phone, rootView);
      if (lPhone == null) {
        break missingId;
      }

      id = ViewIds3.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(ViewIds3.tv_email, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = ViewIds3.tv_left_email;
      TextView tvLeftEmail = (TextView) ViewBindings.findChildViewById(ViewIds3.tv_left_email, rootView);
      if (tvLeftEmail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PakistanActivityUserInfoBinding((ConstraintLayout) rootView, aivEdit, avatar,
          avatarEdit, lBirth, lCnic, lName, lPhone, tvEmail, tvLeftEmail);
    }
    // The label block is left without returning only on a break, so this runs exactly when a
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
