/*
 * Holds typed references to the views of one inflated row layout: a constraint root, four text
 * views and one image view. The inflate methods create the layout and then call bind, or a caller
 * can pass an already inflated view straight to bind. bind looks each child up by id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name, so a
 * returned binding has every looked-up field non-null.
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
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class PakistanRecentlyPhoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so clContent and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatTextView meTag;

  @NonNull
  public final AppCompatTextView phoneDate;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView phoneOperator;

  @NonNull
  public final AppCompatImageView tvDelete;

  private PakistanRecentlyPhoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatTextView meTag,
      @NonNull AppCompatTextView phoneDate, @NonNull AppCompatTextView phoneNumber,
      @NonNull AppCompatTextView phoneOperator, @NonNull AppCompatImageView tvDelete) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.meTag = meTag;
    this.phoneDate = phoneDate;
    this.phoneNumber = phoneNumber;
    this.phoneOperator = phoneOperator;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanRecentlyPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without a parent's layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanRecentlyPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, then adds the view by hand,
    // so params still come from parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pakistan_recently_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanRecentlyPhoneItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, if meTag is found but phoneDate is not, id holds phoneDate's id when
    // the block exits.
    missingId: {
      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException
      // before any child lookup runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ViewIds3.meTag;
      AppCompatTextView meTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (meTag == null) {
        break missingId;
      }

      id = ViewIds3.phoneDate;
      AppCompatTextView phoneDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneDate == null) {
        break missingId;
      }

      id = ViewIds3.phoneNumber;
      AppCompatTextView phoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = ViewIds3.phoneOperator;
      AppCompatTextView phoneOperator = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneOperator == null) {
        break missingId;
      }

      id = ViewIds3.tvDelete;
      AppCompatImageView tvDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PakistanRecentlyPhoneItemBinding((ConstraintLayout) rootView, clContent, meTag,
          phoneDate, phoneNumber, phoneOperator, tvDelete);
    }
    // Turns the numeric id into its resource name for the message; it is reached only when a
    // required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
