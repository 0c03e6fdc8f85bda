/*
 * Binds the pakistan_activity_kyc_1result layout: a background view, images, a list, a bottom
 * button, several text views, a guideline and a ConstraintLayout Group. inflate creates the view
 * tree and forwards the root to bind. bind looks up thirteen children by ID in field order and
 * stops with a NullPointerException at the first one missing. The root ConstraintLayout is used
 * directly as fragmentContent, so fragmentContent and getRoot return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PakistanActivityKyc1resultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  /**
   * A Guideline only positions other views through constraints. It is still a child view, though,
   * and must be present under its ID for bind to succeed.
   */
  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSuccessTop;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so it
   * shows or hides that set of views together.
   */
  @NonNull
  public final Group successLay;

  @NonNull
  public final TextView t1;

  /**
   * bind casts this view to MaterialButton, so the layout must declare a MaterialButton, or a
   * subclass, under tv_btn_bottom.
   */
  @NonNull
  public final MaterialButton tvBtnBottom;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  /**
   * Kept as a plain View, so any view type under v_bg is accepted and no cast can fail for it.
   */
  @NonNull
  public final View vBg;

  private PakistanActivityKyc1resultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull Guideline gLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull ImageView ivSuccessTop,
      @NonNull RecyclerView recycleView, @NonNull Group successLay, @NonNull TextView t1,
      @NonNull MaterialButton tvBtnBottom, @NonNull TextView tvLeft1, @NonNull TextView tvLeft2,
      @NonNull TextView tvRight1, @NonNull TextView tvRight2, @NonNull View vBg) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.gLine = gLine;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivSuccessTop = ivSuccessTop;
    this.recycleView = recycleView;
    this.successLay = successLay;
    this.t1 = t1;
    this.tvBtnBottom = tvBtnBottom;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityKyc1resultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityKyc1resultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Attachment is done by
    // hand below and then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pakistan_activity_kyc_1result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityKyc1resultBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so a break leaves the exception below naming the first
    // view that was absent.
    missingId: {
      // No lookup here: the root view is reused. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds.g_line;
      // Every typed lookup below can also throw ClassCastException if the view under the ID has a
      // different class. Only a null result leads to the descriptive error.
      Guideline gLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gLine == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds.iv_success_top;
      ImageView ivSuccessTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessTop == null) {
        break missingId;
      }

      id = ViewIds.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds.success_lay;
      Group successLay = (Group) ViewBindings.findChildViewById(rootView, id);
      if (successLay == null) {
        break missingId;
      }

      id = ViewIds.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = ViewIds.tv_btn_bottom;
      MaterialButton tvBtnBottom = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      id = ViewIds.tv_left1;
      TextView tvLeft1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = ViewIds.tv_left2;
      TextView tvLeft2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = ViewIds.tv_right1;
      TextView tvRight1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = ViewIds.tv_right2;
      TextView tvRight2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = ViewIds.v_bg;
      // findChildViewById returns a View, so this lookup needs no cast.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root is cast again here because
      // getRoot is typed as ConstraintLayout.
      return new PakistanActivityKyc1resultBinding((ConstraintLayout) rootView, fragmentContent,
          gLine, ivBack, ivPic, ivSuccessTop, recycleView, successLay, t1, tvBtnBottom, tvLeft1,
          tvLeft2, tvRight1, tvRight2, vBg);
    }
    // getResourceName turns the failing id into a name such as package:id/v_bg for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
