/*
 * Binds the search flag item layout, whose ConstraintLayout root holds a delete icon and a name
 * label. Unlike the bindings that merge into a parent, inflate here creates a separate root,
 * optionally adds it to a parent, and binds that root. bind finds the two children by id and
 * throws an exception naming the first one absent.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchFlagItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivFlagDelete;

    @NonNull
    public final TextView tvFlagName;

    private LayoutSearchFlagItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivFlagDelete, @NonNull TextView tvFlagName) {
        this.rootView = rootView;
        this.ivFlagDelete = ivFlagDelete;
        this.tvFlagName = tvFlagName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchFlagItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below; the parent, when non-null, only supplies
        // layout params.
        View root = inflater.inflate(LayoutIds.layout_search_flag_item, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchFlagItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // If iv_flag_delete is missing, id stays ViewIds3.iv_flag_delete and tv_flag_name is never
        // looked up.
        missingId: {
            id = ViewIds3.iv_flag_delete;
            AppCompatImageView ivFlagDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlagDelete == null) {
                break missingId;
            }

            id = ViewIds3.tv_flag_name;
            TextView tvFlagName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlagName == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new LayoutSearchFlagItemBinding((ConstraintLayout) rootView, ivFlagDelete, tvFlagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
