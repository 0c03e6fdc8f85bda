/*
 * Binds the re-login layout. inflate creates the view tree from its resource and hands it to bind.
 * bind finds a content container, an image, two text views and two MaterialButtons by id. All six
 * must be present: bind returns a full binding or throws a NullPointerException naming the first
 * missing id.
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

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityNeedReloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  /**
   * Both button fields are typed MaterialButton, and bind casts to that class. The layout elements
   * with these ids must therefore be MaterialButton or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton tvReLogin;

  @NonNull
  public final MaterialButton tvResetPsd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all six children were found.
   */
  private PakistanActivityNeedReloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivPic, @NonNull TextView tvContent,
      @NonNull MaterialButton tvReLogin, @NonNull MaterialButton tvResetPsd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvReLogin = tvReLogin;
    this.tvResetPsd = tvResetPsd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityNeedReloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches manually. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static PakistanActivityNeedReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_need_relogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityNeedReloginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves id naming the missing view.
      // Searches run in the order cl_content, iv_pic, tv_content, tv_re_login, tv_reset_psd,
      // tv_title.
      id = ViewIds3.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_re_login;
      MaterialButton tvReLogin = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvReLogin == null) {
        break missingId;
      }

      id = ViewIds3.tv_reset_psd;
      MaterialButton tvResetPsd = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (tvResetPsd == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new PakistanActivityNeedReloginBinding((ConstraintLayout) rootView, clContent, ivPic,
          tvContent, tvReLogin, tvResetPsd, tvTitle);
    }
    // Reached only through a break. The resource name of id makes the message identify the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
