/*
 * Turns the saving fragment's layout into a typed holder of its views. inflate inflates
 * pakistan_fragment_saving, optionally attaches it to the parent, then calls bind. bind resolves
 * fourteen required children by ID and passes them to the private constructor. Two of those
 * children are included layouts. For these, bind stores nested binding objects built by their own
 * bind methods rather than raw views. The first missing child stops construction with a
 * NullPointerException naming its resource.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import team.opay.pay.pakistan.widget.FixRecyclerView;
import team.opay.pay.pakistan.widget.PakistanEmptyView;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentSavingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout only once every child has been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clSavingLayout;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Holds a nested binding for an included layout, not a view. The included root and its children
   * are reached through this object.
   */
  @NonNull
  public final PakistanPlanInfoItemBinding llRecordsInfo;

  @NonNull
  public final PakistanPlanRecordsTitleItemBinding llRecordsTitle;

  @NonNull
  public final PulseLoaderView loadingView;

  @NonNull
  public final FixRecyclerView recycleView;

  @NonNull
  public final FixRecyclerView recycleViewRecords;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView tvTopMenu;

  /**
   * Refers to the stub itself, which Android removes from the hierarchy once it is inflated.
   */
  @NonNull
  public final ViewStub vStub;

  @NonNull
  public final PakistanEmptyView viewState;

  /**
   * Assigns its arguments without checks; bind guarantees that none is null before calling it.
   */
  private PakistanFragmentSavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clSavingLayout,
      @NonNull ConstraintLayout clTopLayout, @NonNull AppCompatImageView ivLogo,
      @NonNull PakistanPlanInfoItemBinding llRecordsInfo,
      @NonNull PakistanPlanRecordsTitleItemBinding llRecordsTitle,
      @NonNull PulseLoaderView loadingView, @NonNull FixRecyclerView recycleView,
      @NonNull FixRecyclerView recycleViewRecords, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout titleContainer, @NonNull AppCompatTextView tvTopMenu,
      @NonNull ViewStub vStub, @NonNull PakistanEmptyView viewState) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clSavingLayout = clSavingLayout;
    this.clTopLayout = clTopLayout;
    this.ivLogo = ivLogo;
    this.llRecordsInfo = llRecordsInfo;
    this.llRecordsTitle = llRecordsTitle;
    this.loadingView = loadingView;
    this.recycleView = recycleView;
    this.recycleViewRecords = recycleViewRecords;
    this.swipeRefresh = swipeRefresh;
    this.titleContainer = titleContainer;
    this.tvTopMenu = tvTopMenu;
    this.vStub = vStub;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout params from the layout file are not
   * applied at inflate time.
   */
  @NonNull
  public static PakistanFragmentSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentSavingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done explicitly below. Passing the parent still
    // lets it supply layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts below throw ClassCastException if a child with a matching ID has a different class.
   * Only descendants of rootView are searched.
   */
  @NonNull
  public static PakistanFragmentSavingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup exits this block with id still set to the failing ID, which the code after
    // the block turns into the error message.
    missingId: {
      id = ViewIds3.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds3.clSavingLayout;
      CoordinatorLayout clSavingLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSavingLayout == null) {
        break missingId;
      }

      id = ViewIds3.clTopLayout;
      ConstraintLayout clTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = ViewIds3.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // An included layout is looked up as a plain View, so no cast is needed here. Its type is
      // handled by the nested binding built next.
      View llRecordsInfo;
      id = ViewIds3.llRecordsInfo;
      llRecordsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecordsInfo == null) {
        break missingId;
      }
      // The nested bind runs on the included root to resolve that layout's own children. Nothing
      // here catches exceptions thrown from it, so a failure inside it escapes directly instead of
      // being reported under llRecordsInfo.
      PakistanPlanInfoItemBinding binding_llRecordsInfo = PakistanPlanInfoItemBinding.bind(llRecordsInfo);

      View llRecordsTitle;
      id = ViewIds3.llRecordsTitle;
      llRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRecordsTitle == null) {
        break missingId;
      }
      // Built the same way as the records-info binding. It is created only after that binding
      // succeeds, because the steps run in order.
      PakistanPlanRecordsTitleItemBinding binding_llRecordsTitle = PakistanPlanRecordsTitleItemBinding.bind(llRecordsTitle);

      id = ViewIds3.loadingView;
      PulseLoaderView loadingView = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds3.recycleView;
      FixRecyclerView recycleView = (FixRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.recycleViewRecords;
      FixRecyclerView recycleViewRecords = (FixRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRecords == null) {
        break missingId;
      }

      id = ViewIds3.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds3.titleContainer;
      ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds3.tvTopMenu;
      AppCompatTextView tvTopMenu = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopMenu == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      id = ViewIds3.viewState;
      PakistanEmptyView viewState = (PakistanEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and both nested bindings succeed, so every
      // constructor argument is non-null.
      return new PakistanFragmentSavingBinding((ConstraintLayout) rootView, appBar,
          clSavingLayout, clTopLayout, ivLogo, binding_llRecordsInfo, binding_llRecordsTitle,
          loadingView, recycleView, recycleViewRecords, swipeRefresh, titleContainer, tvTopMenu,
          vStub, viewState);
    }
    // Resolves the failing numeric ID to its full resource name for the message. An ID unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
