/*
 * Wraps the layout LayoutIds.pakistan_activity_contact_list in typed fields. inflate creates the
 * tree and calls bind. bind reads the root as fragmentContent, then finds a letter text view, two
 * recycler lists, an included search layout and a letter bar by id. The included layout is not
 * stored as a raw view; it is wrapped by PakistanItemSearchViewBinding.bind, so this binding nests
 * a second binding whose views that class checks. Lookups run in a fixed order and stop at the
 * first missing id.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.widget.InitialsLetterBar;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final AppCompatTextView letter;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final RecyclerView rvSearchBank;

  /**
   * A nested binding for the included search layout, created in bind from the view with id
   * searchLayout.
   */
  @NonNull
  public final PakistanItemSearchViewBinding searchLayout;

  @NonNull
  public final InitialsLetterBar sidebar;

  private PakistanActivityContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull AppCompatTextView letter,
      @NonNull RecyclerView rvBank, @NonNull RecyclerView rvSearchBank,
      @NonNull PakistanItemSearchViewBinding searchLayout, @NonNull InitialsLetterBar sidebar) {
    this.rootView = rootView;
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
  public static PakistanActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityContactListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.letter;
      AppCompatTextView letter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = ViewIds3.rvBank;
      RecyclerView rvBank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      id = ViewIds3.rvSearchBank;
      RecyclerView rvSearchBank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchBank == null) {
        break missingId;
      }

      id = ViewIds3.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs only after searchLayout was found non-null, so the nested bind always receives a real
      // view. Any exception it throws for its own missing views passes straight out of this
      // method, and the sidebar lookup after it is never reached.
      PakistanItemSearchViewBinding binding_searchLayout = PakistanItemSearchViewBinding.bind(searchLayout);

      id = ViewIds3.sidebar;
      InitialsLetterBar sidebar = (InitialsLetterBar) ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      return new PakistanActivityContactListBinding((ConstraintLayout) rootView, fragmentContent,
          letter, rvBank, rvSearchBank, binding_searchLayout, sidebar);
    }
    // id still holds the last id tried here. The nested bind does not change it, so a failure
    // reported here always names one of this layout's own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
