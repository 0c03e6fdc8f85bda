/*
 * Holds typed references to the six required children of the common_fragment_dialog layout, whose
 * root is a CorpConstraintLayout. The inflate overloads inflate that layout and hand the root to
 * bind, which finds each child in turn by its ID. The first child not found stops the search, and
 * bind throws a NullPointerException carrying that ID's resource name instead of returning a
 * binding with gaps.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import team.opay.core.widget.fillet.CorpConstraintLayout;

import unnamed.LayoutIds2;
import unnamed.ViewIds;

public final class CommonFragmentDialogBinding implements ViewBinding {
   @NonNull
   private final CorpConstraintLayout rootView;

   @NonNull
   public final MaterialButton actionCancel;

   @NonNull
   public final MaterialButton actionConfirm;

   @NonNull
   public final AppCompatImageView dialogClose;

   @NonNull
   public final AppCompatTextView dialogContent;

   @NonNull
   public final AppCompatImageView dialogIcon;

   @NonNull
   public final AppCompatTextView dialogTitle;

   /**
    * Only bind calls this, after every child lookup has succeeded, so none of the fields can be
    * null.
    */
   private CommonFragmentDialogBinding(@NonNull CorpConstraintLayout rootView,
       @NonNull MaterialButton actionCancel, @NonNull MaterialButton actionConfirm,
       @NonNull AppCompatImageView dialogClose, @NonNull AppCompatTextView dialogContent,
       @NonNull AppCompatImageView dialogIcon, @NonNull AppCompatTextView dialogTitle) {
      this.rootView = rootView;
      this.actionCancel = actionCancel;
      this.actionConfirm = actionConfirm;
      this.dialogClose = dialogClose;
      this.dialogContent = dialogContent;
      this.dialogIcon = dialogIcon;
      this.dialogTitle = dialogTitle;
   }

   @Override
   @NonNull
   public CorpConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CommonFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The layout is inflated against the parent for its layout params but never attached by the
      // inflater; attaching happens only through addView when attachToParent is true, which needs
      // a non-null parent.
      View root = inflater.inflate(LayoutIds2.common_fragment_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CommonFragmentDialogBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup overwrites id before searching, so on a break id names exactly the view that
      // was missing, e.g. if dialog_close is absent, the two buttons were found and id holds
      // ViewIds.dialog_close.
      missingId: {
         id = ViewIds.action_cancel;
         MaterialButton actionCancel = (MaterialButton) rootView.findViewById(id);
         if (actionCancel == null) {
            break missingId;
         }

         id = ViewIds.action_confirm;
         MaterialButton actionConfirm = (MaterialButton) rootView.findViewById(id);
         if (actionConfirm == null) {
            break missingId;
         }

         id = ViewIds.dialog_close;
         AppCompatImageView dialogClose = (AppCompatImageView) rootView.findViewById(id);
         if (dialogClose == null) {
            break missingId;
         }

         id = ViewIds.dialog_content;
         AppCompatTextView dialogContent = (AppCompatTextView) rootView.findViewById(id);
         if (dialogContent == null) {
            break missingId;
         }

         id = ViewIds.dialog_icon;
         AppCompatImageView dialogIcon = (AppCompatImageView) rootView.findViewById(id);
         if (dialogIcon == null) {
            break missingId;
         }

         id = ViewIds.dialog_title;
         AppCompatTextView dialogTitle = (AppCompatTextView) rootView.findViewById(id);
         if (dialogTitle == null) {
            break missingId;
         }

         // The root must itself be a CorpConstraintLayout; a root of another type fails the cast
         // here with ClassCastException.
         return new CommonFragmentDialogBinding((CorpConstraintLayout) rootView, actionCancel,
             actionConfirm, dialogClose, dialogContent, dialogIcon, dialogTitle);
      }
      // Only reached through a break; the resource name of the failed id is appended to the
      // message text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
