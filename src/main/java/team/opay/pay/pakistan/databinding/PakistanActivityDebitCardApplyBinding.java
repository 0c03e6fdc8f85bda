/*
 * Wraps the layout LayoutIds.pakistan_activity_debit_card_apply in typed fields. inflate builds
 * the tree and hands its root to bind. bind finds a constraint Group, a check box, a recycler
 * list, a button, a text view and a ViewStub by id, and takes the root itself as fragmentContent.
 * It passes all of them, with the root, to the constructor. The ViewStub is stored as found, so
 * the binding holds the stub, not any view the stub may later inflate.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityDebitCardApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references rather than containing
   * them as children.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ViewStub vStub;

  private PakistanActivityDebitCardApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomGroup, @NonNull AppCompatCheckBox cbAgree,
      @NonNull ConstraintLayout fragmentContent, @NonNull RecyclerView recycleView,
      @NonNull MaterialButton submitButton, @NonNull TextView tvProtocol, @NonNull ViewStub vStub) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.cbAgree = cbAgree;
    this.fragmentContent = fragmentContent;
    this.recycleView = recycleView;
    this.submitButton = submitButton;
    this.tvProtocol = tvProtocol;
    this.vStub = vStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityDebitCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityDebitCardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pakistan_activity_debit_card_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityDebitCardApplyBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds3.bottom_group;
      Group bottomGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = ViewIds3.cb_agree;
      AppCompatCheckBox cbAgree = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A missing bottom_group or cb_agree is therefore
      // reported before a root of the wrong type would raise ClassCastException.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      // Uses ViewIds3.recycleView, which is a different id from ViewIds3.recycle_view, so the
      // layout must give this list the recycleView id.
      id = ViewIds3.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds3.tv_protocol;
      TextView tvProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = ViewIds3.v_stub;
      // A ViewStub found here has not yet been inflated. Once inflated it removes itself from the
      // tree, so bind must run before that or this lookup returns null.
      ViewStub vStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vStub == null) {
        break missingId;
      }

      return new PakistanActivityDebitCardApplyBinding((ConstraintLayout) rootView, bottomGroup,
          cbAgree, fragmentContent, recycleView, submitButton, tvProtocol, vStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
