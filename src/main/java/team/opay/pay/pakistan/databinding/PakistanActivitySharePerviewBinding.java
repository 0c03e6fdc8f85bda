/*
 * Binds the views of the share-preview layout to typed, non-null fields so callers can reach its
 * button, texts, list, divider and scroll container without repeated lookups. Control enters
 * through either inflate overload, which inflates the layout resource and hands the root to bind,
 * or directly through bind for a view that already exists. bind looks up each required child by id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. When every child is found, bind calls the private constructor, so every instance holds a
 * complete set of views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.DividerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivitySharePerviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind always stores the same object here and in
   * clRoot, because both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView icTop;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final DividerView tvDashLine;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final NestedScrollView vScroll;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has passed its null check; that is what keeps the NonNull annotations on the fields
   * true.
   */
  private PakistanActivitySharePerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView icTop,
      @NonNull RecyclerView resultList, @NonNull AppCompatTextView tvAmount,
      @NonNull DividerView tvDashLine, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvSupport, @NonNull AppCompatTextView tvTime,
      @NonNull NestedScrollView vScroll) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.icTop = icTop;
    this.resultList = resultList;
    this.tvAmount = tvAmount;
    this.tvDashLine = tvDashLine;
    this.tvEmail = tvEmail;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvSupport = tvSupport;
    this.tvTime = tvTime;
    this.vScroll = vScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivitySharePerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivitySharePerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given: the parent only
    // supplies layout params, and attaching is done separately below so the returned View is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_share_perview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivitySharePerviewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just attempted, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below;
    // reaching the return at its end means all twelve looked-up children were found.
    missingId: {
      id = ViewIds3.btn_share;
      // Each found view is cast to its field's type, so a view that has this id but a different
      // class fails with ClassCastException rather than the missing-view error.
      MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = ViewIds3.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      // The root itself becomes clRoot with no lookup; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds3.ic_top;
      AppCompatImageView icTop = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (icTop == null) {
        break missingId;
      }

      id = ViewIds3.result_list;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (resultList == null) {
        break missingId;
      }

      id = ViewIds3.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_dash_line;
      DividerView tvDashLine = (DividerView) ViewBindings.findChildViewById(id, rootView);
      if (tvDashLine == null) {
        break missingId;
      }

      id = ViewIds3.tv_email;
      AppCompatTextView tvEmail = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = ViewIds3.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds3.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds3.tv_support;
      AppCompatTextView tvSupport = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSupport == null) {
        break missingId;
      }

      id = ViewIds3.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds3.v_scroll;
      NestedScrollView vScroll = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (vScroll == null) {
        break missingId;
      }

      return new PakistanActivitySharePerviewBinding((ConstraintLayout) rootView, btnShare,
          clContent, clRoot, icTop, resultList, tvAmount, tvDashLine, tvEmail, tvInfo, tvStatus,
          tvSupport, tvTime, vScroll);
    }
    // Example: if every lookup through tv_dash_line succeeds but tv_email returns null, id still
    // holds the tv_email id, and getResourceName turns it into a full name of the form
    // package:id/tv_email for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
