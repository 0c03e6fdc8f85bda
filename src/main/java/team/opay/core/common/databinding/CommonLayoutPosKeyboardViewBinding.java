/*
 * Holds typed references to a keypad layout whose root is a GridLayout holding fifteen
 * AppCompatTextView keys: the digits 0 to 9 plus cancel, delete, empty, enter and point. An
 * instance comes either from inflate, which inflates the layout and then hands the root to bind,
 * or from bind on a view already inflated elsewhere. bind looks up every key by ID before building
 * the object, so a returned binding never has a null field.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.gridlayout.widget.GridLayout;

import unnamed.ViewIds;
import unnamed.LayoutIds2;

public final class CommonLayoutPosKeyboardViewBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * key0 to key9 are filled from the IDs key_0 to key_9, which bind looks up in that same order
   * before the five non-digit keys.
   */
  @NonNull
  public final AppCompatTextView key0;

  @NonNull
  public final AppCompatTextView key1;

  @NonNull
  public final AppCompatTextView key2;

  @NonNull
  public final AppCompatTextView key3;

  @NonNull
  public final AppCompatTextView key4;

  @NonNull
  public final AppCompatTextView key5;

  @NonNull
  public final AppCompatTextView key6;

  @NonNull
  public final AppCompatTextView key7;

  @NonNull
  public final AppCompatTextView key8;

  @NonNull
  public final AppCompatTextView key9;

  @NonNull
  public final AppCompatTextView keyCancel;

  @NonNull
  public final AppCompatTextView keyDel;

  @NonNull
  public final AppCompatTextView keyEmpty;

  @NonNull
  public final AppCompatTextView keyEnter;

  @NonNull
  public final AppCompatTextView keyPoint;

  /**
   * Private so that only bind can construct it, and bind does so only after all fifteen lookups
   * returned non-null views.
   */
  private CommonLayoutPosKeyboardViewBinding(@NonNull GridLayout rootView,
      @NonNull AppCompatTextView key0, @NonNull AppCompatTextView key1,
      @NonNull AppCompatTextView key2, @NonNull AppCompatTextView key3,
      @NonNull AppCompatTextView key4, @NonNull AppCompatTextView key5,
      @NonNull AppCompatTextView key6, @NonNull AppCompatTextView key7,
      @NonNull AppCompatTextView key8, @NonNull AppCompatTextView key9,
      @NonNull AppCompatTextView keyCancel, @NonNull AppCompatTextView keyDel,
      @NonNull AppCompatTextView keyEmpty, @NonNull AppCompatTextView keyEnter,
      @NonNull AppCompatTextView keyPoint) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyCancel = keyCancel;
    this.keyDel = keyDel;
    this.keyEmpty = keyEmpty;
    this.keyEnter = keyEnter;
    this.keyPoint = keyPoint;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutPosKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPosKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(LayoutIds2.common_layout_pos_keyboard_view, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPosKeyboardViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message below needs.
    int id;
    // Each lookup breaks out of this block on the first null, and only a pass through all fifteen
    // reaches the return. For example, if key_0 to key_2 are found but key_3 is not, id is left at
    // key_3 and the exception names that ID.
    missingId: {
      id = ViewIds.key_0;
      // findViewById returns whatever type is assigned, so a view with this ID that is not an
      // AppCompatTextView fails here with a ClassCastException rather than a null.
      AppCompatTextView key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }

      id = ViewIds.key_1;
      AppCompatTextView key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }

      id = ViewIds.key_2;
      AppCompatTextView key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }

      id = ViewIds.key_3;
      AppCompatTextView key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }

      id = ViewIds.key_4;
      AppCompatTextView key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }

      id = ViewIds.key_5;
      AppCompatTextView key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }

      id = ViewIds.key_6;
      AppCompatTextView key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }

      id = ViewIds.key_7;
      AppCompatTextView key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }

      id = ViewIds.key_8;
      AppCompatTextView key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }

      id = ViewIds.key_9;
      AppCompatTextView key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }

      id = ViewIds.key_cancel;
      AppCompatTextView keyCancel = rootView.findViewById(id);
      if (keyCancel == null) {
        break missingId;
      }

      id = ViewIds.key_del;
      AppCompatTextView keyDel = rootView.findViewById(id);
      if (keyDel == null) {
        break missingId;
      }

      id = ViewIds.key_empty;
      AppCompatTextView keyEmpty = rootView.findViewById(id);
      if (keyEmpty == null) {
        break missingId;
      }

      id = ViewIds.key_enter;
      AppCompatTextView keyEnter = rootView.findViewById(id);
      if (keyEnter == null) {
        break missingId;
      }

      id = ViewIds.key_point;
      AppCompatTextView keyPoint = rootView.findViewById(id);
      if (keyPoint == null) {
        break missingId;
      }

      // The root must itself be a GridLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new CommonLayoutPosKeyboardViewBinding((GridLayout) rootView, key0, key1, key2, key3,
          key4, key5, key6, key7, key8, key9, keyCancel, keyDel, keyEmpty, keyEnter, keyPoint);
    }
    // Turns the numeric ID into its resource name so the exception says which view is absent
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
