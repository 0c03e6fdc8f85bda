/*
 * Builds a LEFT/RIGHT hand toggle in code, with a selector image lying under a horizontal row of
 * two equal-width labels. Every constructor calls init, which ends with the left side selected.
 * Selecting a side turns its label black and the other white, and mirrors the background
 * horizontally so the same image marks either side. set_invisible and set_visible hide or restore
 * the labels and the background image.
 */
package com.drateria.sdk.fourf.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

public class LayoutSwitchHand extends RelativeLayout {
    public TextView tv_left, tv_right;
    public ImageView iv_background;
    public LinearLayout label_layout;

    public LayoutSwitchHand(Context context) {
        super(context);
        this.init(context);
    }

    private void set_left_selected() {
        this.tv_left.setTextColor(Color.parseColor("#000000"));
        this.tv_right.setTextColor(Color.parseColor("#FFFFFF"));
        // A scale of -1 mirrors the selector image so it highlights the left label;
        // set_right_selected restores 1.
        this.iv_background.setScaleX(-1);
    }

    private void set_right_selected() {
        this.tv_left.setTextColor(Color.parseColor("#FFFFFF"));
        this.tv_right.setTextColor(Color.parseColor("#000000"));
        this.iv_background.setScaleX(1);
    }

    /**
     * true selects the left label, false the right.
     */
    public void isLeftHand(boolean left_is_down) {
        if (left_is_down) {
            this.set_left_selected();
        } else {
            this.set_right_selected();
        }
    }

    public LayoutSwitchHand(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public LayoutSwitchHand(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public void init(Context context) {
        this.tv_left = new TextView(context);
        this.tv_right = new TextView(context);
        this.iv_background = new ImageView(context);

        this.label_layout = new LinearLayout(context);

        this.label_layout.addView(this.tv_left);
        this.label_layout.addView(this.tv_right);

        // The background is added first so it is drawn beneath the labels.
        this.addView(this.iv_background);
        this.addView(this.label_layout);

        this.label_layout.setOrientation(LinearLayout.HORIZONTAL);
        this.label_layout.setWeightSum(2);
        this.tv_left.setText(R.string.drateria_fourf_left);
        this.tv_right.setText(R.string.drateria_fourf_right);
        this.tv_left.setAllCaps(true);
        this.tv_right.setAllCaps(true);
        this.tv_left.setGravity(Gravity.CENTER);
        this.tv_right.setGravity(Gravity.CENTER);
        this.iv_background.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_hand_selector, null));
        float d = context.getResources().getDisplayMetrics().density;

        // addView gave the row default layout parameters, so they exist to edit here; with density
        // 2.0 the row becomes 340 by 60 pixels.
        this.label_layout.getLayoutParams().height = (int) (30 * d);
        this.label_layout.getLayoutParams().width = (int) (170 * d);
        // Both labels share these parameters: each is 85 by 30 dp with weight 1 of the sum 2, so
        // they split the 170 dp row equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (85 * d), (int) (30 * d));
        params.weight = 1.0f;
        params.gravity = Gravity.CENTER;
        this.tv_left.setLayoutParams(params);
        this.tv_right.setLayoutParams(params);
        this.set_left_selected();
    }

    public void set_invisible() {
        this.tv_left.setVisibility(View.INVISIBLE);
        this.tv_right.setVisibility(View.INVISIBLE);
        // A transparent color resource clears the background image; set_visible reloads the
        // selector drawable.
        this.iv_background.setImageResource(android.R.color.transparent);
    }

    public void set_visible() {
        this.tv_left.setVisibility(View.VISIBLE);
        this.tv_right.setVisibility(View.VISIBLE);
        this.iv_background.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_hand_selector, null));
    }
}
