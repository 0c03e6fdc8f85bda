/*
 * Gives typed references to the rewards layout's progress bar, list and three text views, so
 * callers skip repeated lookups. inflate builds the layout and passes its root to bind, which
 * finds each required child by id. The private constructor only stores what bind found, so every
 * public field is non-null.
 */
package team.opay.pay.pakistan.module.home.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import team.opay.pay.pakistan.R;

/**
 * Binds fragment_rewards, the layout of RewardsFragment: the first activity's text, the bill totals,
 * the progress and the list.
 */
public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUserId;

  private FragmentRewardsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvRewards, @NonNull TextView tvContent, @NonNull TextView tvNumber,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvRewards = rvRewards;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so bind sees the same
    // root either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so once the block breaks it names the first view that was
    // absent.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.rv_rewards;
      RecyclerView rvRewards = rootView.findViewById(id);
      if (rvRewards == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }
      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentRewardsBinding((LinearLayout) rootView, progress, rvRewards, tvContent,
          tvNumber, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking rv_rewards reports that id's full resource name here instead of leaving a
    // field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
