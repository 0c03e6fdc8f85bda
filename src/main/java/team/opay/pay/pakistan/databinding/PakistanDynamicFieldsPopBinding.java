/*
 * Binds the dynamic-fields pop layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate requires that parent, inflates the layout
 * into it, then binds against the parent itself, so getRoot() returns the parent. bind looks up
 * the background, retry button, loading container, root container, loading view and result list in
 * that order, and throws on the first one absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.LoadingView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDynamicFieldsPopBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent ViewGroup,
   * which is why the type is plain View and not a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatTextView btnTry;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LoadingView loadview;

  @NonNull
  public final RecyclerView resultList;

  private PakistanDynamicFieldsPopBinding(@NonNull View rootView, @NonNull View bg,
      @NonNull AppCompatTextView btnTry, @NonNull ConstraintLayout clLoading,
      @NonNull ConstraintLayout clRoot, @NonNull LoadingView loadview,
      @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnTry = btnTry;
    this.clLoading = clLoading;
    this.clRoot = clRoot;
    this.loadview = loadview;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDynamicFieldsPopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so the check makes a null parent fail
    // with a named exception. With no root of its own, this layout has no detached inflate
    // overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's children are added
    // directly into parent.
    inflater.inflate(LayoutIds.pakistan_dynamic_fields_pop, parent);
    // Binding runs against parent because the inflated children now live inside it.
    return bind(parent);
  }

  @NonNull
  public static PakistanDynamicFieldsPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup that returns null breaks to the error path, so a view is reported only if every
    // earlier one was found.
    missingId: {
      id = ViewIds3.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = ViewIds3.btn_try;
      AppCompatTextView btnTry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = ViewIds3.cl_loading;
      ConstraintLayout clLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = ViewIds3.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = ViewIds3.loadview;
      LoadingView loadview = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadview == null) {
        break missingId;
      }

      id = ViewIds3.result_list;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new PakistanDynamicFieldsPopBinding(rootView, bg, btnTry, clLoading, clRoot, loadview,
          resultList);
    }
    // The message names the id from the last assignment, for example cl_loading when bg and
    // btn_try were found but the loading container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
