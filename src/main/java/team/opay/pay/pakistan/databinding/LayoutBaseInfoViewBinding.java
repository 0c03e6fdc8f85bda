/*
 * Binds the base info view layout to typed fields: a SafeEditText along with description, error,
 * clear and right-icon views. inflate merges the layout's children into the given parent and binds
 * with that parent as root. bind resolves each child by id in order and throws
 * NullPointerException naming the first one absent.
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

import team.opay.pay.pakistan.widget.edittext.SafeEditText;

import unnamed.LayoutIds;
import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;

public final class LayoutBaseInfoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView bivAivIconRight;

    /**
     * Typed as SafeEditText, so the view with this id must be that class or a subclass, or the
     * cast in bind fails.
     */
    @NonNull
    public final SafeEditText bivEdittext;

    @NonNull
    public final AppCompatTextView bivTvDesc;

    @NonNull
    public final TextView bivTvError;

    @NonNull
    public final ImageView ivClean;

    private LayoutBaseInfoViewBinding(@NonNull View rootView,
            @NonNull AppCompatImageView bivAivIconRight, @NonNull SafeEditText bivEdittext,
            @NonNull AppCompatTextView bivTvDesc, @NonNull TextView bivTvError,
            @NonNull ImageView ivClean) {
        this.rootView = rootView;
        this.bivAivIconRight = bivAivIconRight;
        this.bivEdittext = bivEdittext;
        this.bivTvDesc = bivTvDesc;
        this.bivTvError = bivTvError;
        this.ivClean = ivClean;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, since the content is attached to parent and
        // parent is later bound as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.layout_base_info_view, parent);
        // After this, getRoot() returns parent itself.
        return bind(parent);
    }

    @NonNull
    public static LayoutBaseInfoViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // id is updated before every lookup so that the exception after the block names the
        // missing view. If biv_edittext is absent, the message names ViewIds3.biv_edittext and the
        // later ids are never tried.
        missingId: {
            id = ViewIds3.biv_aiv_icon_right;
            AppCompatImageView bivAivIconRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bivAivIconRight == null) {
                break missingId;
            }

            id = ViewIds3.biv_edittext;
            SafeEditText bivEdittext = (SafeEditText) ViewBindings.findChildViewById(rootView, id);
            if (bivEdittext == null) {
                break missingId;
            }

            id = ViewIds3.biv_tv_desc;
            AppCompatTextView bivTvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bivTvDesc == null) {
                break missingId;
            }

            id = ViewIds3.biv_tv_error;
            TextView bivTvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bivTvError == null) {
                break missingId;
            }

            id = ViewIds3.iv_clean;
            ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            // Reached only when all five views were found.
            return new LayoutBaseInfoViewBinding(rootView, bivAivIconRight, bivEdittext, bivTvDesc, bivTvError, ivClean);
        }
        // Turns the recorded id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
