/*
 * Gives typed, non-null access to the views of the take-id-card-show layout, so callers need no
 * repeated lookups. Both inflate overloads end in bind. bind looks up each child by id under the
 * inflated root, casts it to its field's type and passes them all to the private constructor. The
 * first lookup that yields null aborts the whole bind with a NullPointerException naming that id,
 * so a half-filled instance is never built. The root ConstraintLayout is reachable through getRoot
 * and through fragmentContent, which hold the same object.
 */
package team.opay.pay.pakistan.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds3;

public final class PakistanActivityTakeIdCardShowBinding implements ViewBinding {
    /**
     * Kept private and returned only by getRoot. The getRoot override narrows the ViewBinding
     * return type to ConstraintLayout, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public fields are final and set once in the constructor. Because bind rejects any null
     * lookup first, each one holds a non-null view for the life of the instance.
     */
    @NonNull
    public final MaterialButton btNext;

    /**
     * Not a separate child: bind fills it by casting the root, so it is the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout fragmentContent;

    @NonNull
    public final ImageView i1;

    @NonNull
    public final ImageView i2;

    @NonNull
    public final ImageView i3;

    @NonNull
    public final ImageView i4;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivPicSafe;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t4;

    @NonNull
    public final TextView titleDesc;

    @NonNull
    public final TextView tpp1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View vBottomBg;

    @NonNull
    public final View vTopBg;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor just stores them.
     */
    private PakistanActivityTakeIdCardShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btNext, @NonNull ConstraintLayout fragmentContent,
            @NonNull ImageView i1, @NonNull ImageView i2, @NonNull ImageView i3,
            @NonNull ImageView i4, @NonNull ImageView ivBack, @NonNull ImageView ivPic,
            @NonNull ImageView ivPicSafe, @NonNull TextView t1, @NonNull TextView t2,
            @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView titleDesc,
            @NonNull TextView tpp1, @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2,
            @NonNull View v3, @NonNull View vBottomBg, @NonNull View vTopBg) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.fragmentContent = fragmentContent;
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.ivPicSafe = ivPicSafe;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.titleDesc = titleDesc;
        this.tpp1 = tpp1;
        this.tvTitle = tvTitle;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.vBottomBg = vBottomBg;
        this.vTopBg = vTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root gets no parent-derived layout params and is not
     * attached, so the caller must place getRoot() itself.
     */
    @NonNull
    public static PakistanActivityTakeIdCardShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PakistanActivityTakeIdCardShowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that match it.
        // attachToRoot stays false because with true the inflater would return the parent instead
        // of the layout root, and bind needs the root.
        View root = inflater.inflate(LayoutIds.pakistan_activity_take_id_card_show, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly. The root is added before bind runs, so if bind throws, the root stays
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated hierarchy and inflates nothing. Lookups run in field order, so
     * when several views are absent the error names only the first of them.
     */
    @NonNull
    public static PakistanActivityTakeIdCardShowBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one jumps to the error below.
        int id;
        // id always holds the id of the latest lookup. After a break it is exactly the id that
        // came back null, which the throw below reports.
        missingId: {
            id = ViewIds3.bt_next;
            // A view that exists under this id but has another class fails this cast with
            // ClassCastException, not with the missing-view error; the same holds for every cast
            // below.
            MaterialButton btNext = (MaterialButton) ViewBindings.findView(id, rootView);
            if (btNext == null) {
                break missingId;
            }

            // No lookup for this one: the root itself is cast, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout fragmentContent = (ConstraintLayout) rootView;

            id = ViewIds3.i1;
            ImageView i1 = (ImageView) ViewBindings.findView(id, rootView);
            if (i1 == null) {
                break missingId;
            }

            id = ViewIds3.i2;
            ImageView i2 = (ImageView) ViewBindings.findView(id, rootView);
            if (i2 == null) {
                break missingId;
            }

            id = ViewIds3.i3;
            ImageView i3 = (ImageView) ViewBindings.findView(id, rootView);
            if (i3 == null) {
                break missingId;
            }

            id = ViewIds3.i4;
            ImageView i4 = (ImageView) ViewBindings.findView(id, rootView);
            if (i4 == null) {
                break missingId;
            }

            id = ViewIds3.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findView(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds3.iv_pic;
            ImageView ivPic = (ImageView) ViewBindings.findView(id, rootView);
            if (ivPic == null) {
                break missingId;
            }

            id = ViewIds3.iv_pic_safe;
            ImageView ivPicSafe = (ImageView) ViewBindings.findView(id, rootView);
            if (ivPicSafe == null) {
                break missingId;
            }

            id = ViewIds3.t1;
            TextView t1 = (TextView) ViewBindings.findView(id, rootView);
            if (t1 == null) {
                break missingId;
            }

            id = ViewIds3.t2;
            TextView t2 = (TextView) ViewBindings.findView(id, rootView);
            if (t2 == null) {
                break missingId;
            }

            id = ViewIds3.t3;
            TextView t3 = (TextView) ViewBindings.findView(id, rootView);
            if (t3 == null) {
                break missingId;
            }

            id = ViewIds3.t4;
            TextView t4 = (TextView) ViewBindings.findView(id, rootView);
            if (t4 == null) {
                break missingId;
            }

            id = ViewIds3.title_desc;
            TextView titleDesc = (TextView) ViewBindings.findView(id, rootView);
            if (titleDesc == null) {
                break missingId;
            }

            id = ViewIds3.tpp1;
            TextView tpp1 = (TextView) ViewBindings.findView(id, rootView);
            if (tpp1 == null) {
                break missingId;
            }

            id = ViewIds3.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findView(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The results from here on are kept as plain View, so only their presence is checked
            // and no cast can fail.
            id = ViewIds3.v_1;
            View v1 = ViewBindings.findView(id, rootView);
            if (v1 == null) {
                break missingId;
            }

            id = ViewIds3.v_2;
            View v2 = ViewBindings.findView(id, rootView);
            if (v2 == null) {
                break missingId;
            }

            id = ViewIds3.v_3;
            View v3 = ViewBindings.findView(id, rootView);
            if (v3 == null) {
                break missingId;
            }

            id = ViewIds3.v_bottom_bg;
            View vBottomBg = ViewBindings.findView(id, rootView);
            if (vBottomBg == null) {
                break missingId;
            }

            id = ViewIds3.v_top_bg;
            View vTopBg = ViewBindings.findView(id, rootView);
            if (vTopBg == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null. The root is cast again here
            // and also passed as fragmentContent, so the instance stores one view in two fields.
            return new PakistanActivityTakeIdCardShowBinding((ConstraintLayout) rootView, btNext,
                    fragmentContent, i1, i2, i3, i4, ivBack, ivPic, ivPicSafe, t1, t2, t3, t4,
                    titleDesc, tpp1, tvTitle, v1, v2, v3, vBottomBg, vTopBg);
        }
        // Reachable only through break missingId. getResourceName turns the numeric id into its
        // resource name so the message identifies the entry that was not found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
