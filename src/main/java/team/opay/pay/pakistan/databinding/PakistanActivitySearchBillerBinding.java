/*
 * Binds the biller search screen. The inflate overloads expand its layout and pass the root to
 * bind, which looks up the search field, the icons, two lists and the search button by id. The
 * object is built only when every lookup succeeds; otherwise the first missing view's resource
 * name goes into a NullPointerException. The root must be a ConstraintLayout, and the fields
 * simply point into that view tree.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivitySearchBillerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SupportEditText etInputSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as a plain ImageView, unlike the two AppCompatImageView fields, so the cast in bind
   * accepts any ImageView subclass at that id.
   */
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView rvSearchFlag;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvBtnSearch;

  private PakistanActivitySearchBillerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupportEditText etInputSearch, @NonNull AppCompatImageView iconSearch,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivClean,
      @NonNull RecyclerView rvSearchFlag, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvBtnSearch) {
    this.rootView = rootView;
    this.etInputSearch = etInputSearch;
    this.iconSearch = iconSearch;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.rvSearchFlag = rvSearchFlag;
    this.rvSearchResult = rvSearchResult;
    this.tvBtnSearch = tvBtnSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivitySearchBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced without a
   * check.
   */
  @NonNull
  public static PakistanActivitySearchBillerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only; the explicit
    // addView then attaches, and bind runs on the same root in both cases.
    View root = inflater.inflate(LayoutIds.pakistan_activity_search_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivitySearchBillerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every null result jumps out of this block to the shared error path below, and id always
    // holds the id of the view just sought.
    missingId: {
      // Example: if et_input_search and icon_search are found but iv_back is absent, the break
      // leaves id at ViewIds3.iv_back and the message names that entry.
      id = ViewIds3.et_input_search;
      SupportEditText etInputSearch = (SupportEditText) ViewBindings.findChildViewById(id, rootView);
      if (etInputSearch == null) {
        break missingId;
      }

      id = ViewIds3.icon_search;
      AppCompatImageView iconSearch = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (iconSearch == null) {
        break missingId;
      }

      id = ViewIds3.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.rv_search_flag;
      RecyclerView rvSearchFlag = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvSearchFlag == null) {
        break missingId;
      }

      id = ViewIds3.rv_search_result;
      RecyclerView rvSearchResult = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = ViewIds3.tv_btn_search;
      TextView tvBtnSearch = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new PakistanActivitySearchBillerBinding((ConstraintLayout) rootView, etInputSearch,
          iconSearch, ivBack, ivClean, rvSearchFlag, rvSearchResult, tvBtnSearch);
    }
    // getResourceName gives the package:type/entry name, which is easier to act on in a crash
    // report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
