// Stand-in for the biometrics SDK's finger selection screen (its own code can't be had). It shows
// FingerSelectionFragment; a tap on a finger selects or clears it on the hand shown, the hand
// switch shows the other hand. Next hands the chosen fingers to ExportConfig and returns RESULT_OK
// with "IndividualCapture" set (FingerprintScannerActivity then starts the capture); Cancel, or
// Back, returns RESULT_CANCELED.
package com.drateria.sdk.fingerselector;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.drateria.sdk.fourf.ExportConfig;
import com.drateria.sdk.fourf.ExportConfig.FingerID;
import com.drateria.sdk.support.base.VeridiumBaseActivity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class FingerSelectionActivity extends VeridiumBaseActivity {
    private final EnumSet<FingerID> selected = EnumSet.noneOf(FingerID.class);
    /** Each finger view with its finger on the right hand [0] and on the left hand [1]. */
    private final Map<ImageView, FingerID[]> fingers = new LinkedHashMap<>();
    private FingerSelectionFragment fragment;
    private boolean rightHand = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FingerSelectionFragment()).commit();
        }
    }

    /** Called by FingerSelectionFragment once its views are looked up. */
    public void onFingerSelectionFragmentReady(FingerSelectionFragment fragment) {
        this.fragment = fragment;
        fingers.clear();
        fingers.put(fragment.iv_thumb, new FingerID[]{FingerID.THUMB_RIGHT, FingerID.THUMB_LEFT});
        fingers.put(fragment.iv_index, new FingerID[]{FingerID.INDEX_RIGHT, FingerID.INDEX_LEFT});
        fingers.put(fragment.iv_middle, new FingerID[]{FingerID.MIDDLE_RIGHT, FingerID.MIDDLE_LEFT});
        fingers.put(fragment.iv_ring, new FingerID[]{FingerID.RING_RIGHT, FingerID.RING_LEFT});
        fingers.put(fragment.iv_little, new FingerID[]{FingerID.LITTLE_RIGHT, FingerID.LITTLE_LEFT});
        for (final Map.Entry<ImageView, FingerID[]> finger : fingers.entrySet()) {
            finger.getKey().setOnClickListener(v -> {
                FingerID id = fingerShown(finger.getValue());
                if (!selected.remove(id)) selected.add(id);
                refresh();
            });
        }
        fragment.switchHands.setOnClickListener(v -> {
            rightHand = !rightHand;
            refresh();
        });
        fragment.btn_cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        fragment.btn_next.setOnClickListener(v -> {
            ExportConfig.setFingersToCapture(new ArrayList<>(selected));
            setResult(RESULT_OK, new Intent().putExtra("IndividualCapture", true));
            finish();
        });
        refresh();
    }

    private FingerID fingerShown(FingerID[] rightAndLeft) {
        return rightHand ? rightAndLeft[0] : rightAndLeft[1];
    }

    private void refresh() {
        // The left hand is the right hand's mirror image.
        fragment.iv_hand.setScaleX(rightHand ? 1f : -1f);
        for (Map.Entry<ImageView, FingerID[]> finger : fingers.entrySet()) {
            finger.getKey().setSelected(selected.contains(fingerShown(finger.getValue())));
        }
        fragment.btn_next.setEnabled(!selected.isEmpty());
    }
}
