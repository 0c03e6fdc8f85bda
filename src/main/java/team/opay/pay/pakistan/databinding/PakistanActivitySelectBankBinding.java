/*
 * Binds the bank selection screen, including a nested binding for an embedded search view. bind
 * looks up each child by id; for searchLayout it hands the found view to
 * PakistanItemSearchViewBinding.bind and keeps that binding object, so callers reach the search
 * widgets through it. The root doubles as fragmentContent, and a missing child ends in a
 * NullPointerException that names it.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.InitialsLetterBar;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivitySelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  /**
   * Same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final AppCompatTextView letter;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final RecyclerView rvSearchBank;

  /**
   * Holds the binding object built from the searchLayout child, not the raw view.
   */
  @NonNull
  public final PakistanItemSearchViewBinding searchLayout;

  @NonNull
  public final InitialsLetterBar sidebar;

  private PakistanActivitySelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ConstraintLayout fragmentContent,
      @NonNull AppCompatTextView letter, @NonNull RecyclerView rvBank,
      @NonNull RecyclerView rvSearchBank, @NonNull PakistanItemSearchViewBinding searchLayout,
      @NonNull InitialsLetterBar sidebar) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.fragmentContent = fragmentContent;
    this.letter = letter;
    this.rvBank = rvBank;
    this.rvSearchBank = rvSearchBank;
    this.searchLayout = searchLayout;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the layout's own root rather than the
    // parent; addView then attaches it only when requested.
    View root = inflater.inflate(LayoutIds.pakistan_activity_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivitySelectBankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below, and id tracks the view
    // being sought.
    missingId: {
      id = ViewIds3.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; id is not updated because nothing can be missing
      // at this step.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.letter;
      AppCompatTextView letter = (AppCompatTextView) ViewBindings.findChildViewById(id, rootView);
      if (letter == null) {
        break missingId;
      }

      id = ViewIds3.rvBank;
      RecyclerView rvBank = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvBank == null) {
        break missingId;
      }

      id = ViewIds3.rvSearchBank;
      RecyclerView rvSearchBank = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvSearchBank == null) {
        break missingId;
      }

      id = ViewIds3.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(id, rootView);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passes, and any exception it throws leaves
      // this method before sidebar is looked up.
      PakistanItemSearchViewBinding binding_searchLayout = PakistanItemSearchViewBinding.bind(searchLayout);

      id = ViewIds3.sidebar;
      InitialsLetterBar sidebar = (InitialsLetterBar) ViewBindings.findChildViewById(id, rootView);
      if (sidebar == null) {
        break missingId;
      }

      // The nested binding, not the raw searchLayout view, is what the constructor receives.
      return new PakistanActivitySelectBankBinding((ConstraintLayout) rootView, contentGroup,
          fragmentContent, letter, rvBank, rvSearchBank, binding_searchLayout, sidebar);
    }
    // id is the one set just before the failing lookup, so the message names that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
