/*
 * Inflates the finger selector screen, looks up its two buttons, hand image, five finger images
 * and hand switch control, and stores them in public fields. Once every field is bound, it passes
 * itself to the hosting activity, which can then read those fields.
 */
package com.drateria.sdk.fingerselector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.drateria.sdk.support.base.VeridiumBaseFragment;

public class FingerSelectionFragment extends VeridiumBaseFragment {

    /**
     * These view fields stay null until initView runs, so the activity should only read them after
     * its ready callback.
     */
    public Button btn_next;
    public Button btn_cancel;

    public ImageView iv_hand;
    public ImageView iv_thumb;
    public ImageView iv_index;
    public ImageView iv_middle;
    public ImageView iv_ring;
    public ImageView iv_little;

    public ImageView switchHands;

    @Override
    public void initView(View view) {
        super.initView(view);
        btn_next = view.findViewById(R.id.finger_selector_button_next);
        btn_cancel = view.findViewById(R.id.finger_selector_button_cancel);

        iv_hand = view.findViewById(R.id.finger_selector_hand);
        iv_thumb = view.findViewById(R.id.finger_selector_thumb);
        iv_index = view.findViewById(R.id.finger_selector_index);
        iv_middle = view.findViewById(R.id.missing_fingers_middle);
        iv_ring = view.findViewById(R.id.finger_selector_ring);
        iv_little = view.findViewById(R.id.finger_selector_little);
        switchHands = view.findViewById(R.id.switch_hand_circle);

        ((FingerSelectionActivity)getActivity()).onFingerSelectionFragmentReady(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false leaves attaching the inflated view to the fragment framework rather than
        // to the container here.
        return inflater.inflate(R.layout.layout_finger_selector, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
