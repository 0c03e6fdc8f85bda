/*
 * Binds the transfer screen's views under a ConstraintLayout root: tabs with a ViewPager2, a
 * SupportEditText with a RecyclerView, text and image views, a Group and plain views. Both inflate
 * overloads parse the layout and hand the root to bind. bind looks up nineteen children one by one
 * in a fixed order and constructs the binding only if every one is found. The fragmentContent
 * field is the root itself, not a looked-up child. A missing child ends bind with a
 * NullPointerException naming that view's resource.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanAaTransferActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TabLayout bankTabLayout;

  @NonNull
  public final ViewPager2 bankViewPager;

  @NonNull
  public final ConstraintLayout clSearchPhone;

  @NonNull
  public final View contentBg;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so changing
   * this one field affects several views on screen.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final SupportEditText editSearch;

  /**
   * This is not a child: bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferFree;

  @NonNull
  public final TextView tvTransferTo;

  @NonNull
  public final TextView tvTransferToPhone;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTransfer;

  /**
   * Arguments are positional and many share a type. Swapping two TextView arguments here or in
   * bind still compiles but binds the wrong views.
   */
  private PakistanAaTransferActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLabel, @NonNull TabLayout bankTabLayout,
      @NonNull ViewPager2 bankViewPager, @NonNull ConstraintLayout clSearchPhone,
      @NonNull View contentBg, @NonNull Group contentGroup, @NonNull SupportEditText editSearch,
      @NonNull ConstraintLayout fragmentContent, @NonNull ImageView ivClean,
      @NonNull ImageView ivScan, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView rvSearchList, @NonNull TextView searchTitle,
      @NonNull TextView tvSearchHint, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferFree, @NonNull TextView tvTransferTo,
      @NonNull TextView tvTransferToPhone, @NonNull View viewLine, @NonNull View viewTransfer) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.bankTabLayout = bankTabLayout;
    this.bankViewPager = bankViewPager;
    this.clSearchPhone = clSearchPhone;
    this.contentBg = contentBg;
    this.contentGroup = contentGroup;
    this.editSearch = editSearch;
    this.fragmentContent = fragmentContent;
    this.ivClean = ivClean;
    this.ivScan = ivScan;
    this.layoutSearch = layoutSearch;
    this.rvSearchList = rvSearchList;
    this.searchTitle = searchTitle;
    this.tvSearchHint = tvSearchHint;
    this.tvTransfer = tvTransfer;
    this.tvTransferFree = tvTransferFree;
    this.tvTransferTo = tvTransferTo;
    this.tvTransferToPhone = tvTransferToPhone;
    this.viewLine = viewLine;
    this.viewTransfer = viewTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanAaTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanAaTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_aa_transfer_activity, parent, false);
    // Inflation never attaches, so the view is added here exactly once. A true attachToParent
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanAaTransferActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, and id is set before each one. A break therefore leaves id at
    // the first missing view, and later views are never checked. The message names only one view
    // even if several are absent.
    missingId: {
      id = ViewIds3.account_label;
      TextView accountLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (accountLabel == null) {
        break missingId;
      }

      id = ViewIds3.bank_tab_layout;
      // Each cast assumes the layout declares that widget type. A child of another type throws
      // ClassCastException here rather than the missing-view exception.
      TabLayout bankTabLayout = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (bankTabLayout == null) {
        break missingId;
      }

      id = ViewIds3.bank_viewPager;
      ViewPager2 bankViewPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (bankViewPager == null) {
        break missingId;
      }

      id = ViewIds3.cl_search_phone;
      ConstraintLayout clSearchPhone = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clSearchPhone == null) {
        break missingId;
      }

      id = ViewIds3.content_bg;
      // This is kept as a plain View, so there is no cast and only its presence is checked.
      View contentBg = ViewBindings.findChildViewById(id, rootView);
      if (contentBg == null) {
        break missingId;
      }

      id = ViewIds3.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds3.editSearch;
      SupportEditText editSearch = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (editSearch == null) {
        break missingId;
      }

      // This takes the root rather than a child, so the step can never fail and does not change
      // id.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.ivClean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.ivScan;
      ImageView ivScan = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivScan == null) {
        break missingId;
      }

      id = ViewIds3.layoutSearch;
      ConstraintLayout layoutSearch = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutSearch == null) {
        break missingId;
      }

      id = ViewIds3.rvSearchList;
      RecyclerView rvSearchList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvSearchList == null) {
        break missingId;
      }

      id = ViewIds3.searchTitle;
      TextView searchTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (searchTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvSearchHint;
      TextView tvSearchHint = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = ViewIds3.tv_transfer;
      TextView tvTransfer = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTransfer == null) {
        break missingId;
      }

      id = ViewIds3.tvTransferFree;
      TextView tvTransferFree = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTransferFree == null) {
        break missingId;
      }

      id = ViewIds3.tv_transfer_to;
      TextView tvTransferTo = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTransferTo == null) {
        break missingId;
      }

      id = ViewIds3.tv_transfer_to_phone;
      TextView tvTransferToPhone = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTransferToPhone == null) {
        break missingId;
      }

      id = ViewIds3.viewLine;
      View viewLine = ViewBindings.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds3.viewTransfer;
      View viewTransfer = ViewBindings.findChildViewById(id, rootView);
      if (viewTransfer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast requires the inflated
      // layout's top element to be a ConstraintLayout.
      return new PakistanAaTransferActivityBinding((ConstraintLayout) rootView, accountLabel,
          bankTabLayout, bankViewPager, clSearchPhone, contentBg, contentGroup, editSearch,
          fragmentContent, ivClean, ivScan, layoutSearch, rvSearchList, searchTitle, tvSearchHint,
          tvTransfer, tvTransferFree, tvTransferTo, tvTransferToPhone, viewLine, viewTransfer);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id. An id unknown to the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
