/*
 * Binds the more-option screen's layout resource to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up eleven views by id in a fixed order and, only if all are
 * present, passes them with the root to the private constructor. If any view is absent, bind
 * throws a NullPointerException naming the first missing id, so a caller never receives a binding
 * with unset fields.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityMoreOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so the layout's
   * top element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container found by id. It is a different view from the root and is required like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Typed as the androidx.legacy Space class. The cast in bind fails with ClassCastException if
   * the element with this id is another Space implementation.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDateKey;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  @NonNull
  public final AppCompatTextView tvRateContent;

  @NonNull
  public final AppCompatTextView tvRateContentUnit;

  @NonNull
  public final AppCompatTextView tvUnsubscribe;

  /**
   * Typed as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, after confirming all eleven children exist.
   */
  private PakistanActivityMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull Space space, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvDateKey, @NonNull AppCompatTextView tvDateValue,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvPlanTitle,
      @NonNull AppCompatTextView tvRateContent, @NonNull AppCompatTextView tvRateContentUnit,
      @NonNull AppCompatTextView tvUnsubscribe, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.space = space;
    this.tvAmount = tvAmount;
    this.tvDateKey = tvDateKey;
    this.tvDateValue = tvDateValue;
    this.tvInfo = tvInfo;
    this.tvPlanTitle = tvPlanTitle;
    this.tvRateContent = tvRateContent;
    this.tvRateContentUnit = tvRateContentUnit;
    this.tvUnsubscribe = tvUnsubscribe;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static PakistanActivityMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so layout params come from parent, then adds the root
   * manually. This requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PakistanActivityMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityMoreOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search and not otherwise changed, so after a break it names the
      // missing view. For example, if cl_info and space exist but tv_amount does not, the message
      // names tv_amount and the remaining eight ids are not searched.
      id = ViewIds3.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clInfo == null) {
        break missingId;
      }

      id = ViewIds3.space;
      // Besides the null check, each cast can fail with ClassCastException if the found view has a
      // different class; that error escapes bind directly.
      Space space = (Space) ViewBindings.findChildViewById(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_date_key;
      AppCompatTextView tvDateKey = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDateKey == null) {
        break missingId;
      }

      id = ViewIds3.tv_date_value;
      AppCompatTextView tvDateValue = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDateValue == null) {
        break missingId;
      }

      id = ViewIds3.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds3.tv_plan_title;
      AppCompatTextView tvPlanTitle = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_rate_content;
      AppCompatTextView tvRateContent = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRateContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_rate_content_unit;
      AppCompatTextView tvRateContentUnit = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRateContentUnit == null) {
        break missingId;
      }

      id = ViewIds3.tv_unsubscribe;
      AppCompatTextView tvUnsubscribe = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      id = ViewIds3.view_line;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast still throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new PakistanActivityMoreOptionBinding((ConstraintLayout) rootView, clInfo, space,
          tvAmount, tvDateKey, tvDateValue, tvInfo, tvPlanTitle, tvRateContent, tvRateContentUnit,
          tvUnsubscribe, viewLine);
    }
    // Reached only through a break. getResourceName maps the numeric id to its package:type/entry
    // name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
