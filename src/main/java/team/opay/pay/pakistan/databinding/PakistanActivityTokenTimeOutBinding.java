/*
 * Gives typed, non-null access to the views of the token-time-out layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind. bind looks up eleven children by id in
 * field order, casts each one and passes them with the root to the private constructor. The first
 * null lookup aborts with a NullPointerException naming its id. The root is exposed twice, through
 * getRoot and through vNv.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import team.opay.pay.pakistan.widget.PulseLoaderView;
import team.opay.pay.pakistan.widget.edittext.CodeInputField;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityTokenTimeOutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView errorTip;

    /**
     * Stored as the ViewStub itself. Once a ViewStub is inflated it removes itself from its
     * parent, so after that this field no longer points into the visible hierarchy.
     */
    @NonNull
    public final ViewStub fingerLayout;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final MaterialButton loginAction;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvHi;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSwitchAccount;

    @NonNull
    public final TextView tvTitle;

    /**
     * bind casts to PulseLoaderView, so the view under this id must be that class or a subclass,
     * or the cast fails.
     */
    @NonNull
    public final PulseLoaderView vLoading;

    /**
     * Not a child lookup: bind fills it by casting the root, so it is the same object as rootView.
     */
    @NonNull
    public final NestedScrollView vNv;

    @NonNull
    public final CodeInputField vPin;

    /**
     * Private; only bind calls it, after every view has passed its null check.
     */
    private PakistanActivityTokenTimeOutBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView errorTip, @NonNull ViewStub fingerLayout,
            @NonNull ImageView ivLock, @NonNull MaterialButton loginAction,
            @NonNull TextView tvForget, @NonNull TextView tvHi, @NonNull TextView tvPhone,
            @NonNull TextView tvSwitchAccount, @NonNull TextView tvTitle,
            @NonNull PulseLoaderView vLoading, @NonNull NestedScrollView vNv,
            @NonNull CodeInputField vPin) {
        this.rootView = rootView;
        this.errorTip = errorTip;
        this.fingerLayout = fingerLayout;
        this.ivLock = ivLock;
        this.loginAction = loginAction;
        this.tvForget = tvForget;
        this.tvHi = tvHi;
        this.tvPhone = tvPhone;
        this.tvSwitchAccount = tvSwitchAccount;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
        this.vNv = vNv;
        this.vPin = vPin;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PakistanActivityTokenTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent-derived layout params; the
        // caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PakistanActivityTokenTimeOutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs; the
        // parent is passed only for its layout params.
        View root = inflater.inflate(LayoutIds.pakistan_activity_token_time_out, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PakistanActivityTokenTimeOutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one jumps to the error below.
        int id;
        // id is reassigned before each lookup, so after any break it names the view that came back
        // null.
        missingId: {
            id = ViewIds3.error_tip;
            // A cast like this fails with ClassCastException, not the missing-view error, when the
            // id exists but holds a view of another class.
            AppCompatTextView errorTip = (AppCompatTextView) ViewBindings.findView(id, rootView);
            if (errorTip == null) {
                break missingId;
            }

            id = ViewIds3.finger_layout;
            ViewStub fingerLayout = (ViewStub) ViewBindings.findView(id, rootView);
            if (fingerLayout == null) {
                break missingId;
            }

            id = ViewIds3.iv_lock;
            ImageView ivLock = (ImageView) ViewBindings.findView(id, rootView);
            if (ivLock == null) {
                break missingId;
            }

            id = ViewIds3.login_action;
            MaterialButton loginAction = (MaterialButton) ViewBindings.findView(id, rootView);
            if (loginAction == null) {
                break missingId;
            }

            id = ViewIds3.tv_forget;
            TextView tvForget = (TextView) ViewBindings.findView(id, rootView);
            if (tvForget == null) {
                break missingId;
            }

            id = ViewIds3.tv_hi;
            TextView tvHi = (TextView) ViewBindings.findView(id, rootView);
            if (tvHi == null) {
                break missingId;
            }

            id = ViewIds3.tv_phone;
            TextView tvPhone = (TextView) ViewBindings.findView(id, rootView);
            if (tvPhone == null) {
                break missingId;
            }

            id = ViewIds3.tv_switch_account;
            TextView tvSwitchAccount = (TextView) ViewBindings.findView(id, rootView);
            if (tvSwitchAccount == null) {
                break missingId;
            }

            id = ViewIds3.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findView(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds3.v_loading;
            PulseLoaderView vLoading = (PulseLoaderView) ViewBindings.findView(id, rootView);
            if (vLoading == null) {
                break missingId;
            }

            // Cast in field order between the lookups but without a lookup of its own, so it can
            // never break out. A root that is not a NestedScrollView fails here with
            // ClassCastException.
            NestedScrollView vNv = (NestedScrollView) rootView;

            id = ViewIds3.v_pin;
            CodeInputField vPin = (CodeInputField) ViewBindings.findView(id, rootView);
            if (vPin == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root is cast once more and also
            // passed as vNv.
            return new PakistanActivityTokenTimeOutBinding((NestedScrollView) rootView, errorTip,
                    fingerLayout, ivLock, loginAction, tvForget, tvHi, tvPhone, tvSwitchAccount,
                    tvTitle, vLoading, vNv, vPin);
        }
        // Only reached by break missingId; getResourceName turns the id into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
