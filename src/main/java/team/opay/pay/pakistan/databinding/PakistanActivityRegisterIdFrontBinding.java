/*
 * Binds the layout from LayoutIds.pakistan_activity_register_id_front to sixteen typed child
 * references. These include a nested ConstraintLayout, a RecyclerView and a NestedScrollView.
 * inflate turns the layout into a view tree and passes its root to bind; callers with an inflated
 * root may call bind directly. bind looks up each child by its ViewIds3 id in a fixed order and
 * builds the object only when none is missing. It throws on the first one that is.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

/**
 * Nothing is configured on the bound views here; for example resultList gets no adapter or layout
 * manager from this class.
 */
public final class PakistanActivityRegisterIdFrontBinding implements ViewBinding {
  /**
   * The view bind was given, held as ConstraintLayout because of the cast in bind and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btOnlyTakePhoto;

  @NonNull
  public final MaterialButton btTakePhoto;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicSafe;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final PulseLoaderView vLoading;

  @NonNull
  public final NestedScrollView vScroll;

  /**
   * Reachable only from bind, which passes non-null views in the same order as the fields.
   */
  private PakistanActivityRegisterIdFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialButton btOnlyTakePhoto,
      @NonNull MaterialButton btTakePhoto, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatTextView errorTip, @NonNull ImageView ivBack, @NonNull ImageView ivPic,
      @NonNull ImageView ivPicSafe, @NonNull RecyclerView resultList, @NonNull TextView titleDesc,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull PulseLoaderView vLoading, @NonNull NestedScrollView vScroll) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btOnlyTakePhoto = btOnlyTakePhoto;
    this.btTakePhoto = btTakePhoto;
    this.clTop = clTop;
    this.errorTip = errorTip;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivPicSafe = ivPicSafe;
    this.resultList = resultList;
    this.titleDesc = titleDesc;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vLoading = vLoading;
    this.vScroll = vScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root and the root gets no
   * container layout params.
   */
  @NonNull
  public static PakistanActivityRegisterIdFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root. With attachToParent true, parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static PakistanActivityRegisterIdFrontBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind searches.
    View root = inflater.inflate(LayoutIds.pakistan_activity_register_id_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so a layout missing both cl_top and v_scroll reports only cl_top.
   * The root must be a ConstraintLayout, or the cast at the end fails after all lookups pass.
   */
  @NonNull
  public static PakistanActivityRegisterIdFrontBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // Assigned before each lookup, so after a break id holds the first id that was not found.
      id = ViewIds3.bt_next;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = ViewIds3.bt_only_take_photo;
      MaterialButton btOnlyTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btOnlyTakePhoto == null) {
        break missingId;
      }

      id = ViewIds3.bt_take_photo;
      MaterialButton btTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btTakePhoto == null) {
        break missingId;
      }

      // Any ConstraintLayout nested under the root qualifies here, since the search covers the
      // root's descendants but not the root itself.
      id = ViewIds3.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds3.error_tip;
      AppCompatTextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = ViewIds3.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic_safe;
      ImageView ivPicSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSafe == null) {
        break missingId;
      }

      id = ViewIds3.result_list;
      // A view under result_list that is not a RecyclerView throws ClassCastException on this
      // assignment instead of taking the break.
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = ViewIds3.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = ViewIds3.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = ViewIds3.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = ViewIds3.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new PakistanActivityRegisterIdFrontBinding((ConstraintLayout) rootView, btNext,
          btOnlyTakePhoto, btTakePhoto, clTop, errorTip, ivBack, ivPic, ivPicSafe, resultList,
          titleDesc, tvTitle, v1, v2, v3, vLoading, vScroll);
    }
    // Reachable only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps any partly bound object from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
