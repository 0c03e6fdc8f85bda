/*
 * Dialog button listener that finishes the activity held by the given
 * CameraActivity.CameraDialogHandler, whatever dialog or button fired it.
 */
package team.opay.camera;

import android.content.DialogInterface;

public final class FinishClickListener implements DialogInterface.OnClickListener {
    public final CameraActivity.CameraDialogHandler host;

    public FinishClickListener(CameraActivity.CameraDialogHandler host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.host.getActivity().finish();
    }
}
