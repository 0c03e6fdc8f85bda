/*
 * Binds a transfer layout named in LayoutIds whose only bound view is its FrameLayout root,
 * exposed through getRoot and as fragmentContainer. bind looks up no children, so it fails only
 * for a null root or a root of another class.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakistanActivityTransferOpayToBankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private PakistanActivityTransferOpayToBankBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PakistanActivityTransferOpayToBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PakistanActivityTransferOpayToBankBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root, not the parent, reaches bind; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.pakistan_activity_transfer_opay_to_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PakistanActivityTransferOpayToBankBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected explicitly with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root, not a child; a root that is not a FrameLayout fails this cast
        // with ClassCastException.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new PakistanActivityTransferOpayToBankBinding((FrameLayout) rootView, fragmentContainer);
    }
}
