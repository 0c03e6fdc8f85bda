/*
 * Holds typed references to the thirteen key views of the common_layout_keyboard_view layout,
 * whose root is a GridLayout: twelve text views and one image view. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up every key by ID in a fixed order and builds
 * the binding only when all are present. The first lookup that returns null ends the search, and
 * bind throws a NullPointerException naming that ID, so no binding with a null key is ever
 * returned.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.gridlayout.widget.GridLayout;

import unnamed.LayoutIds2;
import unnamed.ViewIds;

public final class CommonLayoutKeyboardViewBinding implements ViewBinding {
   @NonNull
   private final GridLayout rootView;

   /**
    * Each of key0 to key9 is bound from the matching key_0 to key_9 ID, and all are expected to be
    * AppCompatTextView instances.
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
   public final AppCompatTextView keyClear;

   /**
    * The only image view among the keys; its lookup is cast to AppCompatImageView, so a text view
    * at this ID would fail with ClassCastException.
    */
   @NonNull
   public final AppCompatImageView keyImage;

   @NonNull
   public final AppCompatTextView keyText;

   /**
    * Private, reached only from bind once all thirteen lookups have returned non-null views.
    */
   private CommonLayoutKeyboardViewBinding(@NonNull GridLayout rootView,
       @NonNull AppCompatTextView key0, @NonNull AppCompatTextView key1,
       @NonNull AppCompatTextView key2, @NonNull AppCompatTextView key3,
       @NonNull AppCompatTextView key4, @NonNull AppCompatTextView key5,
       @NonNull AppCompatTextView key6, @NonNull AppCompatTextView key7,
       @NonNull AppCompatTextView key8, @NonNull AppCompatTextView key9,
       @NonNull AppCompatTextView keyClear, @NonNull AppCompatImageView keyImage,
       @NonNull AppCompatTextView keyText) {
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
      this.keyClear = keyClear;
      this.keyImage = keyImage;
      this.keyText = keyText;
   }

   @Override
   @NonNull
   public GridLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CommonLayoutKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonLayoutKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent only informs the layout params during inflation; the root joins the parent
      // through addView when attachToParent is true, which then needs a non-null parent.
      View root = inflater.inflate(LayoutIds2.common_layout_keyboard_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CommonLayoutKeyboardViewBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in field order and id is reassigned before each one, so a break leaves id at
      // the first missing key, e.g. if key_5 is absent, key_0 to key_4 were found and id holds
      // ViewIds.key_5.
      missingId: {
         id = ViewIds.key_0;
         AppCompatTextView key0 = (AppCompatTextView) rootView.findViewById(id);
         if (key0 == null) {
            break missingId;
         }

         id = ViewIds.key_1;
         AppCompatTextView key1 = (AppCompatTextView) rootView.findViewById(id);
         if (key1 == null) {
            break missingId;
         }

         id = ViewIds.key_2;
         AppCompatTextView key2 = (AppCompatTextView) rootView.findViewById(id);
         if (key2 == null) {
            break missingId;
         }

         id = ViewIds.key_3;
         AppCompatTextView key3 = (AppCompatTextView) rootView.findViewById(id);
         if (key3 == null) {
            break missingId;
         }

         id = ViewIds.key_4;
         AppCompatTextView key4 = (AppCompatTextView) rootView.findViewById(id);
         if (key4 == null) {
            break missingId;
         }

         id = ViewIds.key_5;
         AppCompatTextView key5 = (AppCompatTextView) rootView.findViewById(id);
         if (key5 == null) {
            break missingId;
         }

         id = ViewIds.key_6;
         AppCompatTextView key6 = (AppCompatTextView) rootView.findViewById(id);
         if (key6 == null) {
            break missingId;
         }

         id = ViewIds.key_7;
         AppCompatTextView key7 = (AppCompatTextView) rootView.findViewById(id);
         if (key7 == null) {
            break missingId;
         }

         id = ViewIds.key_8;
         AppCompatTextView key8 = (AppCompatTextView) rootView.findViewById(id);
         if (key8 == null) {
            break missingId;
         }

         id = ViewIds.key_9;
         AppCompatTextView key9 = (AppCompatTextView) rootView.findViewById(id);
         if (key9 == null) {
            break missingId;
         }

         id = ViewIds.key_clear;
         AppCompatTextView keyClear = (AppCompatTextView) rootView.findViewById(id);
         if (keyClear == null) {
            break missingId;
         }

         // The cast to AppCompatImageView here differs from every other key, all of which are cast
         // to AppCompatTextView.
         id = ViewIds.key_image;
         AppCompatImageView keyImage = (AppCompatImageView) rootView.findViewById(id);
         if (keyImage == null) {
            break missingId;
         }

         id = ViewIds.key_text;
         AppCompatTextView keyText = (AppCompatTextView) rootView.findViewById(id);
         if (keyText == null) {
            break missingId;
         }

         // The root is cast to GridLayout, so a layout with a different root type throws
         // ClassCastException here rather than a missing-ID error.
         return new CommonLayoutKeyboardViewBinding((GridLayout) rootView, key0, key1, key2, key3,
             key4, key5, key6, key7, key8, key9, keyClear, keyImage, keyText);
      }
      // Only reached after a break; getResourceName gives the failed id's package:type/name form,
      // which ends the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
