/*
 * Sets up a capture screen for agent-assisted capture on top of the inherited fragment. It
 * inflates its own layout, looks up portrait and landscape variants of the instruction text and
 * finger indicator, and picks one variant of each per capture. configureUI must run after
 * initView, because it reads the views initView stores. It copies the chosen views into the
 * inherited fields and then calls setIndicatorAgent, which relies on those assignments. The agent
 * modes use the landscape set with a 90-degree rotation and all other modes use the portrait set
 * with none, while setMeter, when the meter is in use, always shows the right-hand meter views.
 */
package com.drateria.sdk.fourf.ui;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drateria.sdk.fourf.FourFUIInterface;

public class FourFAgentUIFragment extends FourFUIFragment {
    private RelativeLayout rl_handInfo;
    private TextView tv_handInfo;

    /**
     * Each pair holds a portrait and a landscape variant; configureUI makes only one instruction
     * text visible and copies one indicator pair into the inherited fields.
     */
    public TextView instruction_text_portrait, instruction_text_landscape, tv_indicator_landscape, tv_indicator_portrait;
    public ImageView iv_indicator_landscape, iv_indicator_portrait;

    public FourFAgentUIFragment() {
        super();
    }

    @Override
    public void configureUI(FourFUIInterface.captureMode captureMode, FourFUIInterface.printToCapture p2c,
                            RectF roi, boolean right_is_down) {
        super.configureUI(captureMode, p2c, roi, right_is_down);

        // The current scales are read before any change so the left-hand case can mirror them
        // rather than set fixed values.
        float finger_hint_x_scale = this.iv_img_finger_hint.getScaleX();
        float finger_hint_y_scale = this.iv_img_finger_hint.getScaleY();

        this.instruction_text_landscape.setVisibility(View.INVISIBLE);
        this.instruction_text_portrait.setVisibility(View.INVISIBLE);
        TextView tv_instruction;

        if (captureMode == FourFUIInterface.captureMode.AgentHand || captureMode == FourFUIInterface.captureMode.AgentFinger) {
            // Negating both scales for a left hand turns the hint image by 180 degrees, e.g.
            // scales 1 and 1 become -1 and -1.
            this.iv_img_finger_hint.setScaleX(p2c.isLeftHand() ? -finger_hint_x_scale : finger_hint_x_scale);
            this.iv_img_finger_hint.setScaleY(p2c.isLeftHand() ? -finger_hint_y_scale : finger_hint_y_scale);
            tv_instruction = instruction_text_landscape;
            this.iv_indicator = this.iv_indicator_landscape;
            this.tv_indicator = tv_indicator_landscape;
            // This angle is applied below to the switch-hand layout, the instruction text and the
            // retry dialog's inner layout, so all of them read sideways in the agent modes.
            this.dialog_orientation = 90f;
        } else {
            tv_instruction = instruction_text_portrait;
            this.iv_indicator = this.iv_indicator_portrait;
            this.tv_indicator = this.tv_indicator_portrait;
            this.dialog_orientation = 0f;
        }

        // The chosen view goes into the inherited field so the rotation below acts on the visible
        // variant.
        this.instruction_text = tv_instruction;
        instruction_text.setVisibility(View.VISIBLE);

        // Must follow the assignment of tv_indicator above, since setIndicatorAgent writes the
        // digit name into that field.
        this.setIndicatorAgent(p2c);
        this.l_switch_hand.setRotation(dialog_orientation);
        this.instruction_text.setRotation(dialog_orientation);
        LinearLayout retry_dialog_ll = this.retry_dialog.findViewById(R.id.ll_retry_dialog);
        retry_dialog_ll.setRotation(dialog_orientation);
    }

    public void initView(View view) {
        super.initView(view);

        this.instruction_text_portrait = view.findViewById(R.id.tv_instruction_portrait);
        this.instruction_text_landscape = view.findViewById(R.id.tv_instruction);

        this.iv_indicator_landscape = view.findViewById(R.id.iv_indicator);
        this.iv_indicator_portrait = view.findViewById(R.id.iv_indicator_protrait);

        this.tv_indicator_landscape = view.findViewById(R.id.tv_indicator);
        this.tv_indicator_portrait = view.findViewById(R.id.tv_indicator_protrait);

        this.rl_handInfo = view.findViewById(R.id.rl_handInfo);
        this.tv_handInfo = view.findViewById(R.id.tv_handInfo);

        // The agent layout keeps the top bar text hidden from the start.
        TextView top_bar_text = view.findViewById(R.id.tv_top_bar_text);
        top_bar_text.setVisibility(View.INVISIBLE);
    }


    public View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.drateria_fourf_agent_layout, container,
                false);
        return view;
    }

    public void onDestroy() {
        super.onDestroy();
        // Drops the references to views looked up in initView so this fragment no longer holds
        // them after destruction.
        this.instruction_text_portrait = null;
        this.instruction_text_landscape = null;
        this.iv_indicator_portrait = null;
        this.iv_indicator_landscape = null;
        this.tv_indicator_portrait = null;
        this.tv_indicator_landscape = null;
    }

    /**
     * Does nothing; indicator setup in this class goes through setIndicatorAgent, which
     * configureUI calls.
     */
    public void setIndicator(FourFUIInterface.printToCapture finger) {
    }

    public void setIndicatorAgent(FourFUIInterface.printToCapture finger) {
        // Only the landscape arrow is turned: 180 degrees for a left-hand digit, 0 otherwise.
        if (finger.isDigit()) {
            if (finger.isLeftHand()) {
                this.iv_indicator_landscape.setRotation(180);
            } else {
                this.iv_indicator_landscape.setRotation(0);
            }
        }
        this.setIndicatorImage(finger);
        if (finger.isDigit()) {
            this.tv_indicator.setVisibility(View.VISIBLE);
            String y = this.getDigitDisplayString(finger);
            // Capitalises the first character, e.g. "index" becomes "Index"; the string must be
            // non-empty or substring(0, 1) throws.
            y = y.substring(0, 1).toUpperCase() + y.substring(1);
            this.tv_indicator.setText(y);
        } else {
            // A non-digit print hides both variants of the indicator text and image, not just the
            // chosen ones.
            this.tv_indicator_portrait.setVisibility(View.INVISIBLE);
            this.tv_indicator_landscape.setVisibility(View.INVISIBLE);
            this.iv_indicator_landscape.setVisibility(View.INVISIBLE);
            this.iv_indicator_portrait.setVisibility(View.INVISIBLE);
        }
    }

    public void setMeter(FourFUIInterface.captureMode captureMode, FourFUIInterface.printToCapture p2c) {
        // All four meter views are hidden first, so when useMeter() is false none stays visible.
        this.iv_arrowRight.setVisibility(View.INVISIBLE);
        this.rl_meterRight.setVisibility(View.INVISIBLE);
        this.iv_arrowLeft.setVisibility(View.INVISIBLE);
        this.rl_meterLeft.setVisibility(View.INVISIBLE);
        if (!useMeter()) {
            return;
        }

        // The right-hand set is chosen whatever the capture mode or hand.
        this.iv_arrowChosen = this.iv_arrowRight;
        this.rl_meterChosen = this.rl_meterRight;
        this.tv_tooCloseChosen = this.tv_tooCloseRight;
        this.tv_tooFarChosen = this.tv_tooFarRight;

        // Thumb captures keep the distance labels upright; other prints turn them 90 degrees.
        this.tv_tooCloseChosen.setRotation(p2c.isThumb() ? 0 : 90);
        this.tv_tooFarChosen.setRotation(p2c.isThumb() ? 0 : 90);

        this.rl_meterChosen.setVisibility(View.VISIBLE);
        this.iv_arrowChosen.setVisibility(View.VISIBLE);
    }

}
