/*
 * Binds the card fee item layout's right image, right text and label to typed fields. inflate
 * attaches the layout into a required parent and binds that parent as the root. bind looks up the
 * three children by id in order and throws an exception naming the first one missing.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class LayoutCardFeeItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final TextView tvText;

    private LayoutCardFeeItemBinding(@NonNull View rootView, @NonNull AppCompatImageView ivRight,
            @NonNull AppCompatTextView tvRight, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.tvRight = tvRight;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardFeeItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the layout is inflated into it and it becomes
        // the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.layout_card_fee_item, parent);
        // The lookups search under parent, which now holds the inflated children.
        return bind(parent);
    }

    @NonNull
    public static LayoutCardFeeItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // The order decides which id is reported: if iv_right is present and tv_right is absent,
        // the block exits with id equal to ViewIds3.tv_right.
        missingId: {
            id = ViewIds3.iv_right;
            AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = ViewIds3.tv_right;
            AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = ViewIds3.tv_text;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views.
            return new LayoutCardFeeItemBinding(rootView, ivRight, tvRight, tvText);
        }
        // Builds the message from the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
