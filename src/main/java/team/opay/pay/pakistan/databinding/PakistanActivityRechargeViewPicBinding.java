/*
 * Binds the recharge picture viewer layout: a title bar, a pulse loader and a zoomable PhotoView,
 * with the root itself exposed as fragmentContent. inflate builds the tree from
 * LayoutIds.pakistan_activity_recharge_view_pic and hands it to bind, which checks the three
 * children in order and throws with the first missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import team.opay.core.widget.CorpActionBar;
import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityRechargeViewPicBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so there is no separate child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final CorpActionBar titleBar;

  @NonNull
  public final PulseLoaderView vLoading;

  /**
   * PhotoView is an ImageView subclass that adds pinch zoom; bind requires it like the other
   * children.
   */
  @NonNull
  public final PhotoView vPhotoView;

  private PakistanActivityRechargeViewPicBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout fragmentContent, @NonNull final CorpActionBar titleBar,
      @NonNull final PulseLoaderView vLoading, @NonNull final PhotoView vPhotoView) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.titleBar = titleBar;
    this.vLoading = vLoading;
    this.vPhotoView = vPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityRechargeViewPicBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of another type fails with ClassCastException
      // before id is set; the throw below reads id only after a break, and every break follows an
      // assignment.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.title_bar;
      CorpActionBar titleBar = (CorpActionBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This id is spelled vLoading in camel case, unlike the snake-case ids around it, and must
      // match the resource name exactly.
      id = ViewIds3.vLoading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = ViewIds3.v_photo_view;
      PhotoView vPhotoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (vPhotoView == null) {
        break missingId;
      }

      return new PakistanActivityRechargeViewPicBinding((ConstraintLayout) rootView, fragmentContent, 
          titleBar, vLoading, vPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanActivityRechargeViewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityRechargeViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_recharge_view_pic, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
