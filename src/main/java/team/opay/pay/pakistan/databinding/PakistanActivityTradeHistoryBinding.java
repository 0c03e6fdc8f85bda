/*
 * Binds the trade-history layout, whose single bound view is its FrameLayout root, exposed through
 * getRoot and as fragmentContainer. bind does no child lookups, so it fails only on a null root or
 * on a root that is not a FrameLayout.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.LayoutIds;

public final class PakistanActivityTradeHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private PakistanActivityTradeHistoryBinding(@NonNull FrameLayout rootView,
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
    public static PakistanActivityTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PakistanActivityTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.pakistan_activity_trade_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PakistanActivityTradeHistoryBinding bind(@NonNull View rootView) {
        // The @NonNull marker is not enforced at runtime, so a null root is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root, not a child; a root of another class fails this cast with
        // ClassCastException.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new PakistanActivityTradeHistoryBinding((FrameLayout) rootView, fragmentContainer);
    }
}
