/*
 * Binds the expire-date error dialog layout to fifteen typed child fields. inflate builds the tree
 * from LayoutIds.pakistan_dialog_expire_date_error and passes it to bind. bind looks up each child
 * by its ViewIds3 id in a fixed order, casts it to the declared type, and once all are found
 * passes them with the root to the private constructor. A single missing child aborts the whole
 * bind with a NullPointerException naming that child, so the layout and this class must keep the
 * same ids and view types.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogExpireDateErrorBinding implements ViewBinding {
  /**
   * The root of the tree. It is separate from clBgInfo, a ConstraintLayout found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBgInfo;

  @NonNull
  public final ImageView ivActivePayPakCardBg;

  @NonNull
  public final LinearLayout llCardExpirationPromptId;

  @NonNull
  public final TextView tvCardNumberMidFlagId;

  @NonNull
  public final TextView tvCardNumberMidPromptId;

  @NonNull
  public final TextView tvCardNumberPromptPrefix;

  @NonNull
  public final TextView tvCardNumberPromptSuffix;

  @NonNull
  public final TextView tvCearteCardDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpirationDescId;

  @NonNull
  public final TextView tvExpirationTitleFlagId;

  @NonNull
  public final TextView tvExpirationValueId;

  @NonNull
  public final TextView tvGotId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private and called only from bind after all fifteen lookups succeed, so no field is ever null.
   * The argument order must match the call at the end of bind, since many neighbours share the
   * TextView type and a swap would still compile.
   */
  private PakistanDialogExpireDateErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBgInfo, @NonNull ImageView ivActivePayPakCardBg,
      @NonNull LinearLayout llCardExpirationPromptId, @NonNull TextView tvCardNumberMidFlagId,
      @NonNull TextView tvCardNumberMidPromptId, @NonNull TextView tvCardNumberPromptPrefix,
      @NonNull TextView tvCardNumberPromptSuffix, @NonNull TextView tvCearteCardDate,
      @NonNull TextView tvContent, @NonNull TextView tvExpirationDescId,
      @NonNull TextView tvExpirationTitleFlagId, @NonNull TextView tvExpirationValueId,
      @NonNull TextView tvGotId, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBgInfo = clBgInfo;
    this.ivActivePayPakCardBg = ivActivePayPakCardBg;
    this.llCardExpirationPromptId = llCardExpirationPromptId;
    this.tvCardNumberMidFlagId = tvCardNumberMidFlagId;
    this.tvCardNumberMidPromptId = tvCardNumberMidPromptId;
    this.tvCardNumberPromptPrefix = tvCardNumberPromptPrefix;
    this.tvCardNumberPromptSuffix = tvCardNumberPromptSuffix;
    this.tvCearteCardDate = tvCearteCardDate;
    this.tvContent = tvContent;
    this.tvExpirationDescId = tvExpirationDescId;
    this.tvExpirationTitleFlagId = tvExpirationTitleFlagId;
    this.tvExpirationValueId = tvExpirationValueId;
    this.tvGotId = tvGotId;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogExpireDateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogExpireDateErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the tree is added
    // once, by addView below.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_expire_date_error, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogExpireDateErrorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to the failing view. For example, a
    // layout lacking tv_got_id lets the first twelve lookups pass, stops with id at
    // ViewIds3.tv_got_id, and never checks tv_title or view_line.
    missingId: {
      id = ViewIds3.cl_bg_info;
      // findChildViewById searches rootView's descendants, so the root itself never matches this
      // id even though it is also a ConstraintLayout.
      ConstraintLayout clBgInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBgInfo == null) {
        break missingId;
      }

      id = ViewIds3.iv_active_pay_pak_card_bg;
      ImageView ivActivePayPakCardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivePayPakCardBg == null) {
        break missingId;
      }

      id = ViewIds3.ll_card_expiration_prompt_id;
      // If this view's type changes in the layout but not here, the LinearLayout cast throws
      // ClassCastException at bind time, not at compile time.
      LinearLayout llCardExpirationPromptId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardExpirationPromptId == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_mid_flag_id;
      TextView tvCardNumberMidFlagId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberMidFlagId == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_mid_prompt_id;
      TextView tvCardNumberMidPromptId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberMidPromptId == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_prompt_prefix;
      TextView tvCardNumberPromptPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberPromptPrefix == null) {
        break missingId;
      }

      id = ViewIds3.tv_card_number_prompt_suffix;
      TextView tvCardNumberPromptSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberPromptSuffix == null) {
        break missingId;
      }

      id = ViewIds3.tv_cearte_card_date;
      // The id and field are used with the spelling they have in ViewIds3; renaming one side alone
      // breaks this lookup.
      TextView tvCearteCardDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCearteCardDate == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_desc_id;
      TextView tvExpirationDescId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDescId == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_title_flag_id;
      TextView tvExpirationTitleFlagId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTitleFlagId == null) {
        break missingId;
      }

      id = ViewIds3.tv_expiration_value_id;
      TextView tvExpirationValueId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationValueId == null) {
        break missingId;
      }

      id = ViewIds3.tv_got_id;
      TextView tvGotId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGotId == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.view_line;
      // Looked up as a plain View with no cast, so any view type under view_line passes.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new PakistanDialogExpireDateErrorBinding((ConstraintLayout) rootView, clBgInfo,
          ivActivePayPakCardBg, llCardExpirationPromptId, tvCardNumberMidFlagId,
          tvCardNumberMidPromptId, tvCardNumberPromptPrefix, tvCardNumberPromptSuffix,
          tvCearteCardDate, tvContent, tvExpirationDescId, tvExpirationTitleFlagId,
          tvExpirationValueId, tvGotId, tvTitle, viewLine);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // failing id, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
