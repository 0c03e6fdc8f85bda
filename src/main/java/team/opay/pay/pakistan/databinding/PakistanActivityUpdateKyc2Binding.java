/*
 * Holds typed references to the twelve child views of the second KYC update layout, including a
 * next button, back and picture images, title texts, background views, a pulse loader and a
 * RecyclerView. inflate builds the tree and hands it to bind, and bind can also be called on an
 * existing tree. bind checks eleven ids in a fixed order and stops at the first one that is
 * absent. The remaining field, fragmentContent, is the root itself, so it needs no lookup. A
 * returned instance therefore never holds a null view.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityUpdateKyc2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  /**
   * This is the same object that getRoot returns, because bind assigns it from rootView rather
   * than from a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicSafe;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView tpp1;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final PulseLoaderView vLoading;

  @NonNull
  public final RecyclerView vRv;

  @NonNull
  public final View vTopBg;

  private PakistanActivityUpdateKyc2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNext, @NonNull ConstraintLayout fragmentContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull ImageView ivPicSafe,
      @NonNull TextView titleDesc, @NonNull TextView tpp1, @NonNull TextView tvTitle,
      @NonNull View vBottomBg, @NonNull PulseLoaderView vLoading, @NonNull RecyclerView vRv,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.fragmentContent = fragmentContent;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivPicSafe = ivPicSafe;
    this.titleDesc = titleDesc;
    this.tpp1 = tpp1;
    this.tvTitle = tvTitle;
    this.vBottomBg = vBottomBg;
    this.vLoading = vLoading;
    this.vRv = vRv;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityUpdateKyc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityUpdateKyc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params; attaching is done
    // by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_update_kyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityUpdateKyc2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being searched for, so after a break it names the
    // first missing view. For example, if bt_next and iv_back exist but iv_pic does not, the error
    // names iv_pic and the later views are never looked up.
    missingId: {
      id = ViewIds3.bt_next;
      // A view found under this id but of another class makes this cast throw ClassCastException,
      // not the missing-view error.
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(ViewIds3.bt_next, rootView);
      if (btNext == null) {
        break missingId;
      }

      // No lookup is done and nothing can fail here. The root itself serves as fragmentContent,
      // and the cast requires the root to be a ConstraintLayout.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(ViewIds3.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(ViewIds3.iv_pic, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic_safe;
      ImageView ivPicSafe = (ImageView) ViewBindings.findChildViewById(ViewIds3.iv_pic_safe, rootView);
      if (ivPicSafe == null) {
        break missingId;
      }

      id = ViewIds3.title_desc;
      TextView titleDesc = (TextView) ViewBindings.findChildViewById(ViewIds3.title_desc, rootView);
      if (titleDesc == null) {
        break missingId;
      }

      id = ViewIds3.tpp1;
      TextView tpp1 = (TextView) ViewBindings.findChildViewById(ViewIds3.tpp1, rootView);
      if (tpp1 == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(ViewIds3.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_bottom_bg;
      // No cast is applied, so only absence can fail this step.
      View vBottomBg = ViewBindings.findChildViewById(ViewIds3.v_bottom_bg, rootView);
      if (vBottomBg == null) {
        break missingId;
      }

      id = ViewIds3.v_loading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(ViewIds3.v_loading, rootView);
      if (vLoading == null) {
        break missingId;
      }

      id = ViewIds3.v_rv;
      RecyclerView vRv = (RecyclerView) ViewBindings.findChildViewById(ViewIds3.v_rv, rootView);
      if (vRv == null) {
        break missingId;
      }

      id = ViewIds3.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(ViewIds3.v_top_bg, rootView);
      if (vTopBg == null) {
        break missingId;
      }

      return new PakistanActivityUpdateKyc2Binding((ConstraintLayout) rootView, btNext,
          fragmentContent, ivBack, ivPic, ivPicSafe, titleDesc, tpp1, tvTitle, vBottomBg, vLoading,
          vRv, vTopBg);
    }
    // This line is reached only by a break. getResourceName turns the numeric id left in id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
