/*
 * Holds typed references to the parts of a text input block: an error text, a clear button image,
 * an info icon, a TextInputLayout, a description text and a title. bind looks up all six children
 * by ID in declaration order and throws on the first one that is absent. inflate adds the layout's
 * views straight into a required parent and binds that parent, so getRoot returns the parent
 * rather than a new view.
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

import com.google.android.material.textfield.TextInputLayout;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanBaseTextInputLayoutBinding implements ViewBinding {
  /**
   * When the binding is created through inflate, this is the caller's parent, which can also hold
   * other children besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bivTvError;

  @NonNull
  public final AppCompatImageView btnRightClear;

  @NonNull
  public final ImageView editInfoIcon;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvInputDescription;

  @NonNull
  public final TextView tvTitle;

  private PakistanBaseTextInputLayoutBinding(@NonNull View rootView, @NonNull TextView bivTvError,
      @NonNull AppCompatImageView btnRightClear, @NonNull ImageView editInfoIcon,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvInputDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bivTvError = bivTvError;
    this.btnRightClear = btnRightClear;
    this.editInfoIcon = editInfoIcon;
    this.textInputLayout = textInputLayout;
    this.tvInputDescription = tvInputDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanBaseTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // For example, a root missing only tv_input_description passes four lookups and reports that
    // fifth ID.
    missingId: {
      id = ViewIds3.biv_tv_error;
      TextView bivTvError = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (bivTvError == null) {
        break missingId;
      }

      id = ViewIds3.btn_right_clear;
      AppCompatImageView btnRightClear = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (btnRightClear == null) {
        break missingId;
      }

      id = ViewIds3.edit_info_icon;
      ImageView editInfoIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (editInfoIcon == null) {
        break missingId;
      }

      id = ViewIds3.textInputLayout;
      // If a view with this ID exists but is not a TextInputLayout, this cast throws
      // ClassCastException, which is separate from the missing-view error.
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (textInputLayout == null) {
        break missingId;
      }

      id = ViewIds3.tv_input_description;
      TextView tvInputDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInputDescription == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanBaseTextInputLayoutBinding(rootView, bivTvError, btnRightClear,
          editInfoIcon, textInputLayout, tvInputDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PakistanBaseTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent, which is
    // why bind is called on parent.
    inflater.inflate(LayoutIds.pakistan_base_text_input_layout, parent);
    return bind(parent);
  }
}
