/*
 * Wraps the pakistan_dialog_add_cash layout in an object whose final fields point straight at its
 * child views, so callers skip repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each required child by ID in a fixed order and passes them all
 * to the private constructor. Every field is set once there, so a binding never changes which
 * views it refers to. A layout lacking any required ID makes bind throw rather than return a
 * partly filled binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.PulseLoaderView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogAddCashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root view to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCopyAccount;

  @NonNull
  public final ConstraintLayout clCopyIBAN;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ImageView ivFinja;

  @NonNull
  public final ImageView ivOPay;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final AppCompatTextView tvAccountNum;

  @NonNull
  public final AppCompatTextView tvAccountNumTitle;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final AppCompatTextView tvIBANNum;

  @NonNull
  public final AppCompatTextView tvIBANNumTitle;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleHint;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * The field type is the custom PulseLoaderView, so the view under this ID must be that class or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PulseLoaderView vLoading;

  /**
   * Found under ID view_bg, which differs from this field's name, so renaming either one means
   * updating the matching line in bind.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * Typed as plain View, so any view class under this ID binds without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, which has already rejected every null argument.
   */
  private PakistanDialogAddCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clCopyAccount, @NonNull ConstraintLayout clCopyIBAN,
      @NonNull AppCompatImageView icBack, @NonNull ImageView ivFinja, @NonNull ImageView ivOPay,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSafe,
      @NonNull AppCompatTextView tvAccountNum, @NonNull AppCompatTextView tvAccountNumTitle,
      @NonNull AppCompatTextView tvBalance, @NonNull TextView tvCopy1, @NonNull TextView tvCopy2,
      @NonNull AppCompatTextView tvIBANNum, @NonNull AppCompatTextView tvIBANNumTitle,
      @NonNull TextView tvSafe, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleHint,
      @NonNull AppCompatTextView tvUnit, @NonNull PulseLoaderView vLoading,
      @NonNull ConstraintLayout viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clContent = clContent;
    this.clCopyAccount = clCopyAccount;
    this.clCopyIBAN = clCopyIBAN;
    this.icBack = icBack;
    this.ivFinja = ivFinja;
    this.ivOPay = ivOPay;
    this.ivRefresh = ivRefresh;
    this.ivSafe = ivSafe;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountNumTitle = tvAccountNumTitle;
    this.tvBalance = tvBalance;
    this.tvCopy1 = tvCopy1;
    this.tvCopy2 = tvCopy2;
    this.tvIBANNum = tvIBANNum;
    this.tvIBANNumTitle = tvIBANNumTitle;
    this.tvSafe = tvSafe;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvUnit = tvUnit;
    this.vLoading = vLoading;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogAddCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogAddCashBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent, when given, still supplies layout params during
    // inflation, while attaching stays under the attachToParent flag below.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_add_cash, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PakistanDialogAddCashBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently tried, so the code after the labeled block knows which
    // lookup failed.
    int id;
    // Every null check breaks out of this block, and its only normal exit is the return, so the
    // lines after it run solely when a view is missing. Example: if tvCopy1 is absent, the search
    // stops there, id still equals ViewIds3.tvCopy1, and tvCopy2 and later IDs are never searched.
    missingId: {
      id = ViewIds3.bgView;
      ConstraintLayout bgView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = ViewIds3.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds3.clCopyAccount;
      ConstraintLayout clCopyAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCopyAccount == null) {
        break missingId;
      }

      id = ViewIds3.clCopyIBAN;
      ConstraintLayout clCopyIBAN = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCopyIBAN == null) {
        break missingId;
      }

      id = ViewIds3.icBack;
      AppCompatImageView icBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = ViewIds3.ivFinja;
      ImageView ivFinja = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinja == null) {
        break missingId;
      }

      id = ViewIds3.ivOPay;
      ImageView ivOPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOPay == null) {
        break missingId;
      }

      id = ViewIds3.ivRefresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = ViewIds3.ivSafe;
      ImageView ivSafe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = ViewIds3.tvAccountNum;
      AppCompatTextView tvAccountNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = ViewIds3.tvAccountNumTitle;
      AppCompatTextView tvAccountNumTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvBalance;
      AppCompatTextView tvBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = ViewIds3.tvCopy1;
      TextView tvCopy1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = ViewIds3.tvCopy2;
      TextView tvCopy2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = ViewIds3.tvIBANNum;
      AppCompatTextView tvIBANNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIBANNum == null) {
        break missingId;
      }

      id = ViewIds3.tvIBANNumTitle;
      AppCompatTextView tvIBANNumTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIBANNumTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvSafe;
      TextView tvSafe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = ViewIds3.tvSelect;
      AppCompatTextView tvSelect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.tvTitleHint;
      AppCompatTextView tvTitleHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = ViewIds3.tvUnit;
      AppCompatTextView tvUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = ViewIds3.vLoading;
      PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = ViewIds3.view_bg;
      ConstraintLayout viewBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = ViewIds3.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found, so a root of another class
      // fails with ClassCastException rather than the missing-ID message.
      return new PakistanDialogAddCashBinding((ConstraintLayout) rootView, bgView, clContent,
          clCopyAccount, clCopyIBAN, icBack, ivFinja, ivOPay, ivRefresh, ivSafe, tvAccountNum,
          tvAccountNumTitle, tvBalance, tvCopy1, tvCopy2, tvIBANNum, tvIBANNumTitle, tvSafe,
          tvSelect, tvTitle, tvTitleHint, tvUnit, vLoading, viewBg, viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals an absent required view; the message carries the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
