/*
 * Binds the user info item layout's error text, right text and label views. inflate fills a
 * required parent with the layout and binds the parent as the root. bind resolves the three
 * children by id in order and throws NullPointerException naming the first one missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserinfoItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView bivTvError;

    /**
     * Typed as TextView, so any TextView subclass with this id binds here.
     */
    @NonNull
    public final TextView etRight;

    @NonNull
    public final TextView tvText;

    private LayoutUserinfoItemBinding(@NonNull View rootView,
            @NonNull AppCompatTextView bivTvError, @NonNull TextView etRight,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.bivTvError = bivTvError;
        this.etRight = etRight;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserinfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent must exist because the content is attached to it and it becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.layout_userinfo_item, parent);
        // Binding the parent means getRoot() returns the parent, not a separate layout root.
        return bind(parent);
    }

    @NonNull
    public static LayoutUserinfoItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // If biv_tv_error is found and et_right is missing, the block exits holding
        // ViewIds3.et_right, which the message then names.
        missingId: {
            id = ViewIds3.biv_tv_error;
            AppCompatTextView bivTvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bivTvError == null) {
                break missingId;
            }

            id = ViewIds3.et_right;
            TextView etRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (etRight == null) {
                break missingId;
            }

            id = ViewIds3.tv_text;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new LayoutUserinfoItemBinding(rootView, bivTvError, etRight, tvText);
        }
        // Looks up the resource name of the id that failed, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
