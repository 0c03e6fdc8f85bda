/*
 * Wraps the pakistan_dialog_cashback layout: a close icon, a RecyclerView, title and content text,
 * and the tvGot text view. inflate builds the view tree, optionally adds it to parent, and calls
 * bind. bind looks up ic_close, recycle_view, tv_content, tv_got and tv_title in that order. If
 * any is missing, it throws NullPointerException naming the first absent ID; otherwise it returns
 * a binding whose final fields keep those views for its whole life.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanDialogCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the list stays
   * empty until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvGot;

  @NonNull
  public final TextView tvTitle;

  private PakistanDialogCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull RecyclerView recycleView,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvGot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.recycleView = recycleView;
    this.tvContent = tvContent;
    this.tvGot = tvGot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogCashbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent, if any, only lends layout params; with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogCashbackBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, which is the one reported when the block is left early.
    int id;
    // Every failed lookup breaks out here. Example: if recycle_view is absent, id stays
    // ViewIds3.recycle_view and tv_content, tv_got and tv_title are never searched. Each found
    // view is also cast, so the wrong class under an ID throws ClassCastException instead.
    missingId: {
      id = ViewIds3.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = ViewIds3.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_got;
      AppCompatTextView tvGot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new PakistanDialogCashbackBinding((ConstraintLayout) rootView, icClose, recycleView,
          tvContent, tvGot, tvTitle);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
