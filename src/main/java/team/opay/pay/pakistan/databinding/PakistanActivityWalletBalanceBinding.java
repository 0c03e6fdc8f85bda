/*
 * Binds the wallet balance screen's layout to typed fields. inflate creates the view tree and
 * hands it to bind. bind looks up eleven required children by id in a fixed order, wraps the card
 * child in its own PakistanHomeCardBinding, and passes everything to the private constructor. The
 * root ConstraintLayout is kept twice: as the private rootView returned by getRoot and as the
 * public fragmentContent. The first missing child stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.FixRecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityWalletBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btAll;

  @NonNull
  public final MaterialButton btExpenditure;

  @NonNull
  public final MaterialButton btIncome;

  @NonNull
  public final ConstraintLayout containerMenu;

  @NonNull
  public final ConstraintLayout fragmentContent;

  /**
   * Unlike the other fields, this holds a binding object, not a view; its root is the child found
   * under ll_card, and that card's own views are reached through it.
   */
  @NonNull
  public final PakistanHomeCardBinding llCard;

  @NonNull
  public final FixRecyclerView recycleView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvBalanceChange;

  private PakistanActivityWalletBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btAll,
      @NonNull MaterialButton btExpenditure, @NonNull MaterialButton btIncome,
      @NonNull ConstraintLayout containerMenu, @NonNull ConstraintLayout fragmentContent,
      @NonNull PakistanHomeCardBinding llCard, @NonNull FixRecyclerView recycleView,
      @NonNull RecyclerView rvMenu, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView tvBalanceChange) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btAll = btAll;
    this.btExpenditure = btExpenditure;
    this.btIncome = btIncome;
    this.containerMenu = containerMenu;
    this.fragmentContent = fragmentContent;
    this.llCard = llCard;
    this.recycleView = recycleView;
    this.rvMenu = rvMenu;
    this.swipeRefresh = swipeRefresh;
    this.titleContainer = titleContainer;
    this.tvBalanceChange = tvBalanceChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no container to build LayoutParams from,
    // and the view stays detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting LayoutParams; attaching is done below so that bind
    // always receives the inflated root itself. attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(LayoutIds.pakistan_activity_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanActivityWalletBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before it runs, so a break leaves id naming the view that was
    // missing; code after the block relies on that.
    missingId: {
      id = ViewIds3.app_bar;
      // findChildViewById searches the views below rootView, not rootView itself. Each cast
      // assumes the layout gives that id a matching type; a mismatch throws ClassCastException
      // here, not the missing-view error.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds3.bt_all;
      MaterialButton btAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = ViewIds3.bt_expenditure;
      MaterialButton btExpenditure = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btExpenditure == null) {
        break missingId;
      }

      id = ViewIds3.bt_income;
      MaterialButton btIncome = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btIncome == null) {
        break missingId;
      }

      id = ViewIds3.containerMenu;
      ConstraintLayout containerMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMenu == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as fragmentContent, so this reference and getRoot()
      // are the same object.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.ll_card;
      // Taken as a plain View because it is only handed on to the nested binding, which fixes its
      // type.
      View llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives a missing card
      // view.
      PakistanHomeCardBinding binding_llCard = PakistanHomeCardBinding.bind(llCard);

      id = ViewIds3.recycle_view;
      FixRecyclerView recycleView = (FixRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds3.rv_menu;
      RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = ViewIds3.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds3.title_container;
      ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds3.tv_balance_change;
      TextView tvBalanceChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceChange == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; btAll, btExpenditure and btIncome
      // share a type, so swapping two would compile and bind the wrong buttons.
      return new PakistanActivityWalletBalanceBinding((ConstraintLayout) rootView, appBar, btAll,
          btExpenditure, btIncome, containerMenu, fragmentContent, binding_llCard, recycleView,
          rvMenu, swipeRefresh, titleContainer, tvBalanceChange);
    }
    // Reached only by a break. For example, if app_bar, bt_all and bt_expenditure are found but
    // bt_income is not, id equals ViewIds3.bt_income and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
