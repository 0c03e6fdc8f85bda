/*
 * Binds the five views of the account item layout, which is inflated straight into a parent
 * supplied by the caller. inflate adds the layout's children to that parent and then passes the
 * parent itself to bind, so the parent becomes the binding's root. bind looks up each child by id
 * in order and throws on the first one absent, naming its resource.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class LayoutAccountItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView accountAivRight;

    @NonNull
    public final AppCompatImageView accountIvIcon;

    @NonNull
    public final ImageView accountIvPoint;

    @NonNull
    public final AppCompatTextView accountTvRight;

    @NonNull
    public final TextView accountTvText;

    private LayoutAccountItemBinding(@NonNull View rootView,
            @NonNull AppCompatImageView accountAivRight, @NonNull AppCompatImageView accountIvIcon,
            @NonNull ImageView accountIvPoint, @NonNull AppCompatTextView accountTvRight,
            @NonNull TextView accountTvText) {
        this.rootView = rootView;
        this.accountAivRight = accountAivRight;
        this.accountIvIcon = accountIvIcon;
        this.accountIvPoint = accountIvPoint;
        this.accountTvRight = accountTvRight;
        this.accountTvText = accountTvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is inflated into it and then used as the root;
        // a null parent fails here with a clear message before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the inflated content to parent.
        inflater.inflate(LayoutIds.layout_account_item, parent);
        // Binds against parent, so the lookups search all of parent's children, including any it
        // held before this call.
        return bind(parent);
    }

    @NonNull
    public static LayoutAccountItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each step records its id before the lookup. If account_iv_point is missing after the two
        // image views are found, id is ViewIds3.account_iv_point when the block is left.
        missingId: {
            id = ViewIds3.account_aiv_right;
            AppCompatImageView accountAivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (accountAivRight == null) {
                break missingId;
            }

            id = ViewIds3.account_iv_icon;
            AppCompatImageView accountIvIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (accountIvIcon == null) {
                break missingId;
            }

            id = ViewIds3.account_iv_point;
            ImageView accountIvPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (accountIvPoint == null) {
                break missingId;
            }

            id = ViewIds3.account_tv_right;
            AppCompatTextView accountTvRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountTvRight == null) {
                break missingId;
            }

            id = ViewIds3.account_tv_text;
            TextView accountTvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountTvText == null) {
                break missingId;
            }

            // All five lookups succeeded; the root is kept as a plain View, so no particular root
            // type is required.
            return new LayoutAccountItemBinding(rootView, accountAivRight, accountIvIcon, accountIvPoint, accountTvRight, accountTvText);
        }
        // Converts the recorded id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
