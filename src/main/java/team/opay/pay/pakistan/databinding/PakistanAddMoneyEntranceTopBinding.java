/*
 * Holds typed references to the top part of the add-money entrance layout. inflate creates the
 * view tree and passes it to bind, which looks up sixteen required children by id in declaration
 * order and stores them in final fields through the private constructor. The root ConstraintLayout
 * is exposed both through getRoot and as fragmentContent. The first child not found ends the
 * lookups with a NullPointerException that names its resource.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanAddMoneyEntranceTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clB;

  @NonNull
  public final ConstraintLayout clIban;

  @NonNull
  public final ConstraintLayout fragmentContent;

  /**
   * lineLift, lineRight, llFjPayBg and viewTop are bound as plain View, so only their presence is
   * checked and no widget type is assumed.
   */
  @NonNull
  public final View lineLift;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayout llFjPay;

  @NonNull
  public final View llFjPayBg;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references, so hiding it hides them together.
   */
  @NonNull
  public final Group operatorView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvIban;

  @NonNull
  public final AppCompatTextView tvIbanCopy;

  @NonNull
  public final AppCompatTextView tvIbanTitle;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final View viewTop;

  private PakistanAddMoneyEntranceTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clB, @NonNull ConstraintLayout clIban,
      @NonNull ConstraintLayout fragmentContent, @NonNull View lineLift, @NonNull View lineRight,
      @NonNull LinearLayout llFjPay, @NonNull View llFjPayBg, @NonNull Group operatorView,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvAccountTitle, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvIban, @NonNull AppCompatTextView tvIbanCopy,
      @NonNull AppCompatTextView tvIbanTitle, @NonNull AppCompatTextView tvOr,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clB = clB;
    this.clIban = clIban;
    this.fragmentContent = fragmentContent;
    this.lineLift = lineLift;
    this.lineRight = lineRight;
    this.llFjPay = llFjPay;
    this.llFjPayBg = llFjPayBg;
    this.operatorView = operatorView;
    this.rvList = rvList;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCopy = tvCopy;
    this.tvIban = tvIban;
    this.tvIbanCopy = tvIbanCopy;
    this.tvIbanTitle = tvIbanTitle;
    this.tvOr = tvOr;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanAddMoneyEntranceTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes get no container to build LayoutParams
    // from, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanAddMoneyEntranceTopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is left to the next step so bind gets the
    // inflated root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.pakistan_add_money_entrance_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanAddMoneyEntranceTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor; because id is set before each
    // lookup, it still names the missing view when the block is left.
    missingId: {
      id = ViewIds3.cl_b;
      // findChildViewById searches below rootView, never the root itself. A view found with the
      // wrong type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clB = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clB == null) {
        break missingId;
      }

      id = ViewIds3.cl_iban;
      ConstraintLayout clIban = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIban == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root that is not a ConstraintLayout fails
      // with ClassCastException.
      ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

      id = ViewIds3.lineLift;
      // No cast is needed for a plain View, so this step can only fail by the id being absent.
      View lineLift = ViewBindings.findChildViewById(rootView, id);
      if (lineLift == null) {
        break missingId;
      }

      id = ViewIds3.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = ViewIds3.ll_fj_pay;
      LinearLayout llFjPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFjPay == null) {
        break missingId;
      }

      id = ViewIds3.ll_fj_pay_bg;
      View llFjPayBg = ViewBindings.findChildViewById(rootView, id);
      if (llFjPayBg == null) {
        break missingId;
      }

      id = ViewIds3.operator_view;
      // The Group's id must be found like any other child; a layout without it fails even though
      // the Group never draws anything.
      Group operatorView = (Group) ViewBindings.findChildViewById(rootView, id);
      if (operatorView == null) {
        break missingId;
      }

      id = ViewIds3.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds3.tv_account;
      AppCompatTextView tvAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = ViewIds3.tv_account_title;
      AppCompatTextView tvAccountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_copy;
      AppCompatTextView tvCopy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = ViewIds3.tv_iban;
      AppCompatTextView tvIban = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = ViewIds3.tv_iban_copy;
      AppCompatTextView tvIbanCopy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIbanCopy == null) {
        break missingId;
      }

      id = ViewIds3.tv_iban_title;
      AppCompatTextView tvIbanTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIbanTitle == null) {
        break missingId;
      }

      id = ViewIds3.tv_or;
      AppCompatTextView tvOr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = ViewIds3.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Seven AppCompatTextView parameters sit side
      // by side, as do lineLift and lineRight, so a swap would compile and silently bind the wrong
      // views.
      return new PakistanAddMoneyEntranceTopBinding((ConstraintLayout) rootView, clB, clIban,
          fragmentContent, lineLift, lineRight, llFjPay, llFjPayBg, operatorView, rvList, tvAccount,
          tvAccountTitle, tvCopy, tvIban, tvIbanCopy, tvIbanTitle, tvOr, viewTop);
    }
    // Reached only through a break. If cl_b and cl_iban are found but lineLift is not, id equals
    // ViewIds3.lineLift and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
