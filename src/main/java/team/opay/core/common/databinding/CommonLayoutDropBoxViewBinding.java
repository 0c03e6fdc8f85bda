/*
 * Holds typed references to the three text views of the common_layout_drop_box_view layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks up each child by ID in order and returns a binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds2;
import unnamed.ViewIds;

public final class CommonLayoutDropBoxViewBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatTextView labelAsterisk;

   @NonNull
   public final AppCompatTextView labelTitle;

   @NonNull
   public final AppCompatTextView textInput;

   private CommonLayoutDropBoxViewBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatTextView labelAsterisk, @NonNull AppCompatTextView labelTitle,
       @NonNull AppCompatTextView textInput) {
      this.rootView = rootView;
      this.labelAsterisk = labelAsterisk;
      this.labelTitle = labelTitle;
      this.textInput = textInput;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CommonLayoutDropBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonLayoutDropBoxViewBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the returned view is the layout root itself; it is
      // added to the parent only when attachToParent is true.
      View root = inflater.inflate(LayoutIds2.common_layout_drop_box_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CommonLayoutDropBoxViewBinding bind(@NonNull View rootView) {
      int id;
      // A break from this block leaves id set to the ID whose lookup returned null, e.g.
      // ViewIds.label_title when only label_asterisk was found.
      missingId: {
         id = ViewIds.label_asterisk;
         AppCompatTextView labelAsterisk = (AppCompatTextView) rootView.findViewById(id);
         if (labelAsterisk == null) {
            break missingId;
         }

         id = ViewIds.label_title;
         AppCompatTextView labelTitle = (AppCompatTextView) rootView.findViewById(id);
         if (labelTitle == null) {
            break missingId;
         }

         id = ViewIds.text_input;
         AppCompatTextView textInput = (AppCompatTextView) rootView.findViewById(id);
         if (textInput == null) {
            break missingId;
         }

         // The root is cast to ConstraintLayout, so a root of another type throws
         // ClassCastException here.
         return new CommonLayoutDropBoxViewBinding((ConstraintLayout) rootView, labelAsterisk,
             labelTitle, textInput);
      }
      // Runs only after a break; the id is turned into its resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
