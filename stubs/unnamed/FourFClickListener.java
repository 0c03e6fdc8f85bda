// Stand-in for part of the biometrics SDK (its own code can't be had): the click listener of the 4F
// capture screen's buttons; type 0 is the hand switch, type 1 the close button.
package unnamed;

import android.view.View;

import com.drateria.sdk.fourf.ui.FourFUIFragment;

public class FourFClickListener implements View.OnClickListener {
    private final int type;

    public FourFClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            FourFUIFragment.onSwitchHandClicked(v);
        } else {
            FourFUIFragment.onCloseClicked(v);
        }
    }
}
