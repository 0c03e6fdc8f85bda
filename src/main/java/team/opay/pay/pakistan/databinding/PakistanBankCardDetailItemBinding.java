/*
 * Binds the pakistan_bank_card_detail_item layout into seven references: the ConstraintLayout
 * root, which also serves as itemOrder, a nested ConstraintLayout clContent, three
 * AppCompatTextViews and an AppCompatImageView stored as tvRecordRightArrow. inflate produces the
 * tree and calls bind. bind finds clContent first, takes itemOrder from the root, then searches
 * the four record views in order and throws on the first missing one.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBankCardDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout itemOrder;

  @NonNull
  public final AppCompatTextView tvRecordAmount;

  /**
   * Typed as AppCompatImageView; bind casts the view found under tv_record_right_arrow to that
   * class, so a text view under this ID would fail the cast.
   */
  @NonNull
  public final AppCompatImageView tvRecordRightArrow;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvRecordTitle;

  private PakistanBankCardDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout itemOrder,
      @NonNull AppCompatTextView tvRecordAmount, @NonNull AppCompatImageView tvRecordRightArrow,
      @NonNull AppCompatTextView tvRecordTime, @NonNull AppCompatTextView tvRecordTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.itemOrder = itemOrder;
    this.tvRecordAmount = tvRecordAmount;
    this.tvRecordRightArrow = tvRecordRightArrow;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBankCardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanBankCardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_bank_card_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanBankCardDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is a nested layout, and findChildViewById still reaches it because each child's
      // subtree is searched, not just the direct children.
      id = ViewIds3.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Assigned without a search or null check, so it never causes a missing-view error; it is
      // the same object as rootView.
      ConstraintLayout itemOrder = (ConstraintLayout) rootView;

      // From here id changes before each lookup, so a break after this point reports whichever
      // record view was absent.
      id = ViewIds3.tv_record_amount;
      AppCompatTextView tvRecordAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAmount == null) {
        break missingId;
      }

      id = ViewIds3.tv_record_right_arrow;
      AppCompatImageView tvRecordRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRightArrow == null) {
        break missingId;
      }

      id = ViewIds3.tv_record_time;
      AppCompatTextView tvRecordTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = ViewIds3.tv_record_title;
      AppCompatTextView tvRecordTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      return new PakistanBankCardDetailItemBinding((ConstraintLayout) rootView, clContent, itemOrder,
          tvRecordAmount, tvRecordRightArrow, tvRecordTime, tvRecordTitle);
    }
    // The message reports only the first missing ID; once the block exits, the remaining views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
