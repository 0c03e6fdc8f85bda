/*
 * Gives typed access to a ConstraintLayout root, which is also exposed as fragmentContent, plus a
 * RecyclerView and a ViewStub. Both inflate overloads end in bind. bind checks the two children in
 * order and throws a NullPointerException naming the first id whose lookup is null.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityTransferEntranceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout fragmentContent;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Holds the ViewStub itself. Once inflated, a ViewStub removes itself from its parent, so this
     * field then no longer points into the live hierarchy.
     */
    @NonNull
    public final ViewStub vStub;

    private PakistanActivityTransferEntranceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragmentContent, @NonNull RecyclerView rvList,
            @NonNull ViewStub vStub) {
        this.rootView = rootView;
        this.fragmentContent = fragmentContent;
        this.rvList = rvList;
        this.vStub = vStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PakistanActivityTransferEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PakistanActivityTransferEntranceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root; with attachToParent true the
        // parent must be non-null for the addView below.
        View root = inflater.inflate(LayoutIds.pakistan_activity_transfer_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PakistanActivityTransferEntranceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one jumps to the error below.
        int id;
        missingId: {
            // Cast before any id is assigned, but it can never break out, so id is always set by a
            // lookup when the throw runs. A root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

            id = ViewIds3.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findView(id, rootView);
            if (rvList == null) {
                break missingId;
            }

            id = ViewIds3.v_stub;
            ViewStub vStub = (ViewStub) ViewBindings.findView(id, rootView);
            if (vStub == null) {
                break missingId;
            }

            // Both lookups succeeded; the root is stored both as rootView and as fragmentContent.
            return new PakistanActivityTransferEntranceBinding((ConstraintLayout) rootView,
                    fragmentContent, rvList, vStub);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
