/*
 * Binds the views of the package-type selection dialog layout to typed fields, so callers reach
 * them without lookups. inflate builds the layout and passes its root to bind, which finds each
 * required child by id in a fixed order and fails on the first one absent. The root itself must be
 * a ConstraintLayout and is exposed both by getRoot() and as clRoot. All fields are final and are
 * set once by the private constructor, so a binding can only be obtained through inflate or bind.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class DialogPackageTypeSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btConfirm;

    @NonNull
    public final AppCompatTextView btReset;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView icClose;

    /**
     * Declared as a plain View, so a view of any type with the line1 id is accepted.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayoutCompat llBtn;

    @NonNull
    public final RecyclerView rvDates;

    @NonNull
    public final RecyclerView rvTabs;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView typeTitle;

    @NonNull
    public final AppCompatTextView typeValidity;

    private DialogPackageTypeSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btConfirm, @NonNull AppCompatTextView btReset,
            @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView icClose, @NonNull View line1,
            @NonNull LinearLayoutCompat llBtn, @NonNull RecyclerView rvDates, @NonNull RecyclerView rvTabs,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView typeTitle,
            @NonNull AppCompatTextView typeValidity) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.btReset = btReset;
        this.clRoot = clRoot;
        this.icClose = icClose;
        this.line1 = line1;
        this.llBtn = llBtn;
        this.rvDates = rvDates;
        this.rvTabs = rvTabs;
        this.tvTitle = tvTitle;
        this.typeTitle = typeTitle;
        this.typeValidity = typeValidity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static DialogPackageTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPackageTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and the view is added by hand below, while the
        // parent, when given, still supplies layout params for the root.
        View root = inflater.inflate(LayoutIds.dialog_package_type_select, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPackageTypeSelectBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each lookup stores its id first, so breaking out leaves id naming the view that was
        // missing. For example, if btConfirm and btReset are found but ic_close is not, the
        // message reports the resource name of ViewIds3.ic_close.
        missingId: {
            id = ViewIds3.btConfirm;
            // The casts rely on the layout: a view that has this id but is of another type throws
            // ClassCastException.
            AppCompatTextView btConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = ViewIds3.btReset;
            AppCompatTextView btReset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btReset == null) {
                break missingId;
            }

            // The root is taken as clRoot without any lookup, and a root of any other type fails
            // here with ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = ViewIds3.ic_close;
            AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = ViewIds3.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = ViewIds3.llBtn;
            LinearLayoutCompat llBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = ViewIds3.rvDates;
            RecyclerView rvDates = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDates == null) {
                break missingId;
            }

            id = ViewIds3.rv_tabs;
            RecyclerView rvTabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTabs == null) {
                break missingId;
            }

            id = ViewIds3.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds3.typeTitle;
            AppCompatTextView typeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }

            id = ViewIds3.typeValidity;
            AppCompatTextView typeValidity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (typeValidity == null) {
                break missingId;
            }

            // Reached only when all ten looked-up views are non-null.
            return new DialogPackageTypeSelectBinding((ConstraintLayout) rootView, btConfirm, btReset, clRoot,
                    icClose, line1, llBtn, rvDates, rvTabs, tvTitle, typeTitle, typeValidity);
        }
        // getResourceName turns the failed id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
