/*
 * Gives typed, non-null access to the fourteen child views of a ConstraintLayout-rooted transfer
 * layout named in LayoutIds. Both inflate overloads end in bind, which looks up each child by id
 * in field order, casts it and passes all of them with the root to the private constructor. The
 * first lookup that returns null aborts with a NullPointerException naming that id, so no partly
 * filled instance exists. No public field refers to the root; it is reachable only through
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import team.opay.pay.pakistan.widget.SupportEditText;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityTransOpayToBankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountLabel;

    /**
     * bankLayout and the other fields typed as plain View are never cast. bind checks only that a
     * view with their id exists, whatever its class.
     */
    @NonNull
    public final View bankLayout;

    @NonNull
    public final View bankLine;

    @NonNull
    public final View bankLine1;

    @NonNull
    public final TabLayout bankTabLayout;

    @NonNull
    public final ViewPager2 bankViewPager;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final View contentBg;

    /**
     * Typed as SupportEditText, so the view under this id must be that class or a subclass, or
     * bind fails its cast.
     */
    @NonNull
    public final SupportEditText editAccount;

    @NonNull
    public final AppCompatImageView icBank;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final View topBg;

    @NonNull
    public final TextView tvBank;

    /**
     * Private; bind is the only caller and has already null-checked every view it passes.
     */
    private PakistanActivityTransOpayToBankBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountLabel, @NonNull View bankLayout, @NonNull View bankLine,
            @NonNull View bankLine1, @NonNull TabLayout bankTabLayout,
            @NonNull ViewPager2 bankViewPager, @NonNull MaterialButton btnNext,
            @NonNull View contentBg, @NonNull SupportEditText editAccount,
            @NonNull AppCompatImageView icBank, @NonNull ImageView ivClean,
            @NonNull AppCompatImageView searchIcon, @NonNull View topBg, @NonNull TextView tvBank) {
        this.rootView = rootView;
        this.accountLabel = accountLabel;
        this.bankLayout = bankLayout;
        this.bankLine = bankLine;
        this.bankLine1 = bankLine1;
        this.bankTabLayout = bankTabLayout;
        this.bankViewPager = bankViewPager;
        this.btnNext = btnNext;
        this.contentBg = contentBg;
        this.editAccount = editAccount;
        this.icBank = icBank;
        this.ivClean = ivClean;
        this.searchIcon = searchIcon;
        this.topBg = topBg;
        this.tvBank = tvBank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PakistanActivityTransOpayToBankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no parent-derived layout params, which
        // leaves placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PakistanActivityTransOpayToBankBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind; the parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(LayoutIds.pakistan_activity_trans_opay_to_bank, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it. The root
        // is attached before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PakistanActivityTransOpayToBankBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one jumps to the error below.
        int id;
        // id tracks the most recent lookup, so after a break it is exactly the id whose view was
        // null. When several views are missing, only the first in this order is reported.
        missingId: {
            id = ViewIds3.account_label;
            // A view present under this id but of another class fails with ClassCastException
            // rather than the missing-view error; every cast below behaves the same way.
            TextView accountLabel = (TextView) ViewBindings.findView(id, rootView);
            if (accountLabel == null) {
                break missingId;
            }

            id = ViewIds3.bankLayout;
            View bankLayout = ViewBindings.findView(id, rootView);
            if (bankLayout == null) {
                break missingId;
            }

            id = ViewIds3.bank_line;
            View bankLine = ViewBindings.findView(id, rootView);
            if (bankLine == null) {
                break missingId;
            }

            id = ViewIds3.bank_line1;
            View bankLine1 = ViewBindings.findView(id, rootView);
            if (bankLine1 == null) {
                break missingId;
            }

            id = ViewIds3.bank_tab_layout;
            TabLayout bankTabLayout = (TabLayout) ViewBindings.findView(id, rootView);
            if (bankTabLayout == null) {
                break missingId;
            }

            id = ViewIds3.bank_viewPager;
            ViewPager2 bankViewPager = (ViewPager2) ViewBindings.findView(id, rootView);
            if (bankViewPager == null) {
                break missingId;
            }

            id = ViewIds3.btn_next;
            MaterialButton btnNext = (MaterialButton) ViewBindings.findView(id, rootView);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds3.content_bg;
            View contentBg = ViewBindings.findView(id, rootView);
            if (contentBg == null) {
                break missingId;
            }

            id = ViewIds3.editAccount;
            SupportEditText editAccount = (SupportEditText) ViewBindings.findView(id, rootView);
            if (editAccount == null) {
                break missingId;
            }

            id = ViewIds3.ic_bank;
            AppCompatImageView icBank = (AppCompatImageView) ViewBindings.findView(id, rootView);
            if (icBank == null) {
                break missingId;
            }

            id = ViewIds3.ivClean;
            ImageView ivClean = (ImageView) ViewBindings.findView(id, rootView);
            if (ivClean == null) {
                break missingId;
            }

            id = ViewIds3.search_icon;
            AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findView(id, rootView);
            if (searchIcon == null) {
                break missingId;
            }

            id = ViewIds3.top_bg;
            View topBg = ViewBindings.findView(id, rootView);
            if (topBg == null) {
                break missingId;
            }

            id = ViewIds3.tv_bank;
            TextView tvBank = (TextView) ViewBindings.findView(id, rootView);
            if (tvBank == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The root is cast to
            // ConstraintLayout only here, so a root of another type fails at this point, after
            // every child was found.
            return new PakistanActivityTransOpayToBankBinding((ConstraintLayout) rootView, accountLabel,
                    bankLayout, bankLine, bankLine1, bankTabLayout, bankViewPager, btnNext, contentBg,
                    editAccount, icBank, ivClean, searchIcon, topBg, tvBank);
        }
        // Only reached through break missingId; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
