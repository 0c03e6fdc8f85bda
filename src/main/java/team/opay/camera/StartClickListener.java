/*
 * Dialog button listener that calls onStart on the activity held by the given
 * CameraActivity.CameraDialogHandler, ignoring which button was pressed.
 */
package team.opay.camera;

import android.content.DialogInterface;

public final class StartClickListener implements DialogInterface.OnClickListener {
    public final CameraActivity.CameraDialogHandler host;

    public StartClickListener(CameraActivity.CameraDialogHandler host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.host.getActivity().onStart();
    }
}
