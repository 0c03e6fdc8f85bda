/*
 * Routes a click to one of seven static screen handlers, picked by actionId, so one listener class
 * can serve buttons on several activities. The stored activity is cast to the class that owns the
 * chosen handler. The activity and id given at construction must therefore match, or the click
 * throws ClassCastException when it happens, not when the listener is built.
 */
package unnamed;

import android.view.View;

import team.opay.pay.pakistan.base.BaseActivity;
import team.opay.pay.pakistan.module.transfer.AATransferDetailActivity;
import team.opay.pay.pakistan.module.transfer.ContactListActivity;
import team.opay.pay.pakistan.module.transfer.MineFavoritesListActivity;
import team.opay.pay.pakistan.module.transfer.RecentContactListActivity;
import team.opay.pay.pakistan.module.transfer.TransOpayByQrcodeActivity;
import team.opay.pay.pakistan.module.transfer.TransOpayToBankHomeActivity;
import team.opay.pay.pakistan.module.transfer.TransferSelectBankActivity;

public final class ActivityClickListener implements View.OnClickListener {
   public final BaseActivity activity;
   /**
    * Values 0 to 5 each pick one named handler, and any other value goes to the default case.
    */
   public final int actionId;

   public ActivityClickListener(BaseActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      switch (actionId) {
         case 0:
            AATransferDetailActivity.onCheckboxClick((AATransferDetailActivity) activity, v);
            break;
         case 1:
            ContactListActivity.onClearClicked((ContactListActivity) activity, v);
            break;
         case 2:
            MineFavoritesListActivity.onClearClick((MineFavoritesListActivity) activity, v);
            break;
         case 3:
            RecentContactListActivity.clearSearchText((RecentContactListActivity) activity, v);
            break;
         case 4:
            TransOpayByQrcodeActivity.onSettingsClicked((TransOpayByQrcodeActivity) activity, v);
            break;
         case 5:
            TransOpayToBankHomeActivity.clearAccountInput((TransOpayToBankHomeActivity) activity, v);
            break;
         // This case covers 6 and every value outside 0 to 5, such as 7 or -1, so all of those
         // reach TransferSelectBankActivity's handler.
         default:
            TransferSelectBankActivity.onClearButtonClick((TransferSelectBankActivity) activity, v);
            break;
      }
   }
}
