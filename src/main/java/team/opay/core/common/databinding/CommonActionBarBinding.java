/*
 * Holds typed references to the views of the common_action_bar layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind, which
 * looks up each required child by ID in a fixed order and builds the binding only when all eight
 * are found. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing ID's resource name, so a caller gets either a complete binding or an exception, never a
 * partly filled one.
 */
package team.opay.core.common.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds2;
import unnamed.ViewIds;

public final class CommonActionBarBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView actionButton;

   @NonNull
   public final AppCompatTextView actionText;

   @NonNull
   public final AppCompatTextView actionTips;

   @NonNull
   public final AppCompatTextView actionTitle;

   @NonNull
   public final AppCompatImageView arrowDown;

   @NonNull
   public final AppCompatImageView backNavigationButton;

   @NonNull
   public final AppCompatImageView leftActionButton;

   @NonNull
   public final SearchView searchView;

   /**
    * Private, so instances come only from bind, which has already checked every argument for null.
    */
   private CommonActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView actionButton,
       @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView actionTips, @NonNull
       AppCompatTextView actionTitle, @NonNull AppCompatImageView arrowDown,
       @NonNull AppCompatImageView backNavigationButton, @NonNull AppCompatImageView leftActionButton,
       @NonNull SearchView searchView) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.actionText = actionText;
      this.actionTips = actionTips;
      this.actionTitle = actionTitle;
      this.arrowDown = arrowDown;
      this.backNavigationButton = backNavigationButton;
      this.leftActionButton = leftActionButton;
      this.searchView = searchView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes from the XML are not applied, and the view
      // is not attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Inflation always passes false and attaches by hand afterwards, so the parent still
      // supplies layout params while the returned root is the inflated view, not the parent;
      // attachToParent true with a null parent fails at addView.
      View root = inflater.inflate(LayoutIds2.common_action_bar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CommonActionBarBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets each failed lookup break out with id still holding the ID that
      // failed, which the code after the block turns into the error message.
      missingId: {
         id = ViewIds.action_button;
         AppCompatImageView actionButton = (AppCompatImageView) rootView.findViewById(id);
         if (actionButton == null) {
            break missingId;
         }

         id = ViewIds.action_text;
         AppCompatTextView actionText = (AppCompatTextView) rootView.findViewById(id);
         if (actionText == null) {
            break missingId;
         }

         id = ViewIds.action_tips;
         AppCompatTextView actionTips = (AppCompatTextView) rootView.findViewById(id);
         if (actionTips == null) {
            break missingId;
         }

         id = ViewIds.action_title;
         AppCompatTextView actionTitle = (AppCompatTextView) rootView.findViewById(id);
         if (actionTitle == null) {
            break missingId;
         }

         id = ViewIds.arrow_down;
         AppCompatImageView arrowDown = (AppCompatImageView) rootView.findViewById(id);
         if (arrowDown == null) {
            break missingId;
         }

         id = ViewIds.back_navigation_button;
         AppCompatImageView backNavigationButton = (AppCompatImageView) rootView.findViewById(id);
         if (backNavigationButton == null) {
            break missingId;
         }

         id = ViewIds.left_action_button;
         AppCompatImageView leftActionButton = (AppCompatImageView) rootView.findViewById(id);
         if (leftActionButton == null) {
            break missingId;
         }

         id = ViewIds.search_view;
         SearchView searchView = (SearchView) rootView.findViewById(id);
         if (searchView == null) {
            break missingId;
         }

         // The cast expects the root to be a ConstraintLayout; any other root type throws
         // ClassCastException here instead of the missing-ID error.
         return new CommonActionBarBinding((ConstraintLayout) rootView, actionButton, actionText,
             actionTips, actionTitle, arrowDown, backNavigationButton, leftActionButton, searchView
             );
      }
      // Reached only after a lookup failed; getResourceName turns the numeric id into its
      // package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
