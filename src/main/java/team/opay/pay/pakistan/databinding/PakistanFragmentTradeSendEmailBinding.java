/*
 * Inflates or binds the layout LayoutIds.pakistan_fragment_trade_send_email and exposes its
 * fourteen child views as typed public final fields, keeping the root ConstraintLayout private
 * behind getRoot. Both inflate overloads end in bind. bind looks each view up by id in a fixed
 * order and stops at the first lookup that yields null, throwing with that id's resource name. The
 * constructor is private, so every instance comes from bind and holds only non-null views found
 * under the given root.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

/**
 * Holds view references only and adds no listeners or state, so any behaviour is wired onto the
 * public fields after binding.
 */
public final class PakistanFragmentTradeSendEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view every lookup in bind searches under; exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that was already
   * checked for null, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final AppCompatTextView bivTvError;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivSelectEnd;

  @NonNull
  public final AppCompatImageView ivSelectStart;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvEndTimeTitle;

  @NonNull
  public final AppCompatTextView tvEndTimeValue;

  @NonNull
  public final AppCompatTextView tvStartTimeTitle;

  @NonNull
  public final AppCompatTextView tvStartTimeValue;

  @NonNull
  public final AppCompatTextView tvTypeTitle;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Stores its arguments without checking them and relies on bind's null checks, which is why it
   * stays private.
   */
  private PakistanFragmentTradeSendEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bivTvError, @NonNull MaterialButton btnSend,
      @NonNull ConstraintLayout clEndTime, @NonNull ConstraintLayout clStartTime,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivSelectEnd,
      @NonNull AppCompatImageView ivSelectStart, @NonNull AppCompatTextView tvEmailTitle,
      @NonNull AppCompatTextView tvEndTimeTitle, @NonNull AppCompatTextView tvEndTimeValue,
      @NonNull AppCompatTextView tvStartTimeTitle, @NonNull AppCompatTextView tvStartTimeValue,
      @NonNull AppCompatTextView tvTypeTitle, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.bivTvError = bivTvError;
    this.btnSend = btnSend;
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.etPhone = etPhone;
    this.ivSelectEnd = ivSelectEnd;
    this.ivSelectStart = ivSelectStart;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvTypeTitle = tvTypeTitle;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout attributes are not turned into layout
   * params against any parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static PakistanFragmentTradeSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentTradeSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. parent is used
    // only to build the root's layout params. The view is added below by addView, because
    // inflating with attach true would return parent instead of the inflated root that bind needs.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_trade_send_email, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The add happens before bind, so the root is already attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The binding ends at the first one that returns null, or at a view
   * of the wrong class, which fails with ClassCastException at its cast.
   */
  @NonNull
  public static PakistanFragmentTradeSendEmailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // Each break leaves this block and skips the return, so control reaches the throw below only
    // when a required view is absent.
    missingId: {
      id = ViewIds3.biv_tv_error;
      AppCompatTextView bivTvError = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (bivTvError == null) {
        break missingId;
      }

      id = ViewIds3.btn_send;
      MaterialButton btnSend = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = ViewIds3.clEndTime;
      ConstraintLayout clEndTime = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clEndTime == null) {
        break missingId;
      }

      id = ViewIds3.clStartTime;
      ConstraintLayout clStartTime = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clStartTime == null) {
        break missingId;
      }

      id = ViewIds3.et_phone;
      AppCompatEditText etPhone = (AppCompatEditText) ViewBindings.findChildViewById(id, rootView);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds3.iv_select_end;
      AppCompatImageView ivSelectEnd = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivSelectEnd == null) {
        break missingId;
      }

      id = ViewIds3.iv_select_start;
      AppCompatImageView ivSelectStart = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivSelectStart == null) {
        break missingId;
      }

      id = ViewIds3.tv_email_title;
      AppCompatTextView tvEmailTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_end_time_title;
      AppCompatTextView tvEndTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_end_time_value;
      AppCompatTextView tvEndTimeValue = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEndTimeValue == null) {
        break missingId;
      }

      id = ViewIds3.tv_start_time_title;
      AppCompatTextView tvStartTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_start_time_value;
      AppCompatTextView tvStartTimeValue = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvStartTimeValue == null) {
        break missingId;
      }

      id = ViewIds3.tv_type_title;
      AppCompatTextView tvTypeTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = ViewIds3.type_list;
      RecyclerView typeList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (typeList == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast of rootView to ConstraintLayout
      // is checked here, after the child lookups.
      return new PakistanFragmentTradeSendEmailBinding((ConstraintLayout) rootView, bivTvError,
          btnSend, clEndTime, clStartTime, etPhone, ivSelectEnd, ivSelectStart, tvEmailTitle,
          tvEndTimeTitle, tvEndTimeValue, tvStartTimeTitle, tvStartTimeValue, tvTypeTitle,
          typeList);
    }
    // Example: if et_phone is not found, id still holds ViewIds3.et_phone, so the message names
    // that resource rather than a raw integer. getResourceName throws Resources.NotFoundException
    // if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception from either inflate overload as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
