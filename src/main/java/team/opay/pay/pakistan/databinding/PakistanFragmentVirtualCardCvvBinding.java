/*
 * Binds the virtual-card CVV layout. inflate builds it from
 * LayoutIds.pakistan_fragment_virtual_card_cvv, and bind fills five fields: four from child
 * lookups and one, fragmentContent, from the root itself. A missing child makes bind throw with
 * that child's resource name instead of returning a binding.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import team.opay.pay.pakistan.widget.TimerCountTextView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanFragmentVirtualCardCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TimerCountTextView tvTimerCount;

  @NonNull
  public final TextView tvTitle;

  private PakistanFragmentVirtualCardCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContent, @NonNull TextView tvContent,
      @NonNull TextView tvCvv, @NonNull TimerCountTextView tvTimerCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.tvContent = tvContent;
    this.tvCvv = tvCvv;
    this.tvTimerCount = tvTimerCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanFragmentVirtualCardCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanFragmentVirtualCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching. A non-null parent only shapes the root's
    // layout params, and attaching is done below when asked.
    View root = inflater.inflate(LayoutIds.pakistan_fragment_virtual_card_cvv, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanFragmentVirtualCardCvvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails at once with
      // ClassCastException, before any missing child is checked.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      // The order tv_content, tv_cvv, tv_timer_count, tv_title decides which id is named when
      // several are absent: only the first one.
      id = ViewIds3.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tv_cvv;
      TextView tvCvv = ViewBindings.findChildViewById(id, rootView);
      if (tvCvv == null) {
        break missingId;
      }

      id = ViewIds3.tv_timer_count;
      TimerCountTextView tvTimerCount = ViewBindings.findChildViewById(id, rootView);
      if (tvTimerCount == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new PakistanFragmentVirtualCardCvvBinding((ConstraintLayout) rootView, fragmentContent,
          tvContent, tvCvv, tvTimerCount, tvTitle);
    }
    // Reachable only by break, with id set to the failed lookup's constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
