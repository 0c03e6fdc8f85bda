/*
 * Binds the city-selection dialog layout: a search field with a clear icon, a close icon, a title,
 * a city list, an index view of type SelectCityIndexView and a divider. Both inflate methods
 * finish in bind, which fetches the seven children in a fixed order and throws on the first one
 * that is missing. So a returned instance holds no null field. The index view is stored under its
 * own class, so the layout must put that class or a subclass at rv_quick, or the cast in bind
 * fails.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.pay.pakistan.module.kyc.SelectCityIndexView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanDialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvCityContent;

  /**
   * Typed as SelectCityIndexView rather than as a plain View, so callers reach that class's own
   * methods without casting.
   */
  @NonNull
  public final SelectCityIndexView rvQuick;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private PakistanDialogSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClean, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView rvCityContent, @NonNull SelectCityIndexView rvQuick,
      @NonNull EditText tvSearch, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClean = ivClean;
    this.ivDialogClose = ivDialogClose;
    this.rvCityContent = rvCityContent;
    this.rvQuick = rvQuick;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PakistanDialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PakistanDialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the layout parameters. Attaching is done
    // by the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.pakistan_dialog_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PakistanDialogSelectCityBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = ViewIds3.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = ViewIds3.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = ViewIds3.rv_city_content;
      RecyclerView rvCityContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCityContent == null) {
        break missingId;
      }

      id = ViewIds3.rv_quick;
      // The cast is checked only when the lookup returns a view. A view of another class at this
      // id throws a ClassCastException, while an absent view leads to the named
      // NullPointerException below.
      SelectCityIndexView rvQuick = (SelectCityIndexView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuick == null) {
        break missingId;
      }

      id = ViewIds3.tv_search;
      EditText tvSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds3.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast happens only after all seven children were
      // found, so a wrong root type is reported last.
      return new PakistanDialogSelectCityBinding((ConstraintLayout) rootView, ivClean, ivDialogClose,
          rvCityContent, rvQuick, tvSearch, tvTitle, vLine);
    }
    // The labelled block is left only by break, so id still holds the resource id of the failed
    // lookup. With both tv_search and v_line absent, tv_search is reported, because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
