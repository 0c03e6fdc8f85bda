package team.opay.pay.pakistan.module.transfer.fragment;

import android.widget.PopupWindow;

/**
 * Shared dismiss callback for the two filter popups of the history list; popupKind picks which
 * fragment hook runs when a popup closes.
 */
public final class TransferHistoryDismissListener implements PopupWindow.OnDismissListener {
    public final int popupKind;
    public final TransferHistoryListFragment fragment;

    public TransferHistoryDismissListener(TransferHistoryListFragment fragment, int popupKind) {
        this.popupKind = popupKind;
        this.fragment = fragment;
    }
    @Override
    public final void onDismiss() {
        // Only 0 selects the status popup; every other value, including negatives, falls through
        // to the type popup handler. Either way the label gets its closed arrow back.
        switch (popupKind) {
            case 0:
                fragment.arrow(fragment.getBinding().tvTransferStatus, false);
                return;
            default:
                fragment.arrow(fragment.getBinding().tvTransferType, false);
                return;
        }
    }
}
