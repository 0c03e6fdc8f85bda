/*
 * Binds the pakistan_fragment_trade_history_list layout to typed view references. inflate turns
 * the layout resource into a view tree and passes its root to bind. bind resolves fifteen required
 * children by id, casts each to its declared class and hands them with the root to the private
 * constructor. If any child is absent, bind throws a NullPointerException carrying that id's
 * resource name, so a returned binding has every field set.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code pakistan_fragment_trade_history_list}. */
public final class PakistanFragmentTradeHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutType;

  @NonNull
  public final RecyclerView egyptCardRecyclerview;

  @NonNull
  public final TextView egyptTradeStatus;

  @NonNull
  public final TextView egyptTradeType;

  @NonNull
  public final PakistanEmptyView emptyV;

  @NonNull
  public final TextView filterSelectTime;

  @NonNull
  public final AppCompatImageView ivSendEmail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CorpActionBar titleBar;

  @NonNull
  public final AppCompatTextView tvIn;

  @NonNull
  public final AppCompatTextView tvOut;

  /**
   * Typed as plain View, so bind does no cast for this field or vLine2: any widget class carrying
   * the id is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final PulseLoaderView vLoading;

  /**
   * Only bind calls this, and only after all fifteen lookups succeeded, so no field receives null.
   */
  private PakistanFragmentTradeHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutStatus,
      @NonNull ConstraintLayout constraintLayoutType, @NonNull RecyclerView egyptCardRecyclerview,
      @NonNull TextView egyptTradeStatus, @NonNull TextView egyptTradeType,
      @NonNull PakistanEmptyView emptyV, @NonNull TextView filterSelectTime,
      @NonNull AppCompatImageView ivSendEmail, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CorpActionBar titleBar, @NonNull AppCompatTextView tvIn,
      @NonNull AppCompatTextView tvOut, @NonNull View vLine, @NonNull View vLine2,
      @NonNull PulseLoaderView vLoading) {
    this.rootView = rootView;
    this.constraintLayoutStatus = constraintLayoutStatus;
    this.constraintLayoutType = constraintLayoutType;
    this.egyptCardRecyclerview = egyptCardRecyclerview;
    this.egyptTradeStatus = egyptTradeStatus;
    this.egyptTradeType = egyptTradeType;
    this.emptyV = emptyV;
    this.filterSelectTime = filterSelectTime;
    this.ivSendEmail = ivSendEmail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no layout params from the XML until a
   * container adds it.
   */
  @NonNull
  public static PakistanFragmentTradeHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentTradeHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and
    // attaching is left to the addView below so the returned view is the layout's own top view.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_trade_history_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // bind then runs on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentTradeHistoryListBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the labeled block reports the first id
    // in this sequence that was not found.
    int id;
    // Any failed lookup breaks out of this block; only a pass where all fifteen lookups succeed
    // reaches the return inside it.
    missingId: {
      id = ViewIds3.constraint_layout_status;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not the missing-view error; the same holds for every cast lookup.
      ConstraintLayout constraintLayoutStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStatus == null) {
        break missingId;
      }

      id = ViewIds3.constraint_layout_type;
      ConstraintLayout constraintLayoutType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutType == null) {
        break missingId;
      }

      id = ViewIds3.egypt_card_recyclerview;
      RecyclerView egyptCardRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (egyptCardRecyclerview == null) {
        break missingId;
      }

      id = ViewIds3.egypt_trade_status;
      TextView egyptTradeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (egyptTradeStatus == null) {
        break missingId;
      }

      id = ViewIds3.egypt_trade_type;
      TextView egyptTradeType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (egyptTradeType == null) {
        break missingId;
      }

      id = ViewIds3.empty_v;
      PakistanEmptyView emptyV = (PakistanEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyV == null) {
        break missingId;
      }

      id = ViewIds3.filter_select_time;
      TextView filterSelectTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterSelectTime == null) {
        break missingId;
      }

      id = ViewIds3.ivSendEmail;
      AppCompatImageView ivSendEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendEmail == null) {
        break missingId;
      }

      id = ViewIds3.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = (CorpActionBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds3.tv_in;
      AppCompatTextView tvIn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = ViewIds3.tv_out;
      AppCompatTextView tvOut = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      // No cast here, unlike most lookups; only the absence of the id ends the pass.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = ViewIds3.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The root cast still needs the layout's top element to be a ConstraintLayout; any other
      // type throws ClassCastException after all children were found.
      return new PakistanFragmentTradeHistoryListBinding((ConstraintLayout) rootView,
          constraintLayoutStatus, constraintLayoutType, egyptCardRecyclerview, egyptTradeStatus,
          egyptTradeType, emptyV, filterSelectTime, ivSendEmail, swipeRefreshLayout, titleBar,
          tvIn, tvOut, vLine, vLine2, vLoading);
    }
    // getResourceName gives the package:type/entry form of the stored id, so the message names the
    // view, for example the v_loading entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
