/*
 * Declares what a biller screen relies on: showing progress, displaying a biller list, filtering
 * billers by a query string, and checking biller availability. Coroutine work runs in the given
 * scope, and the availability result arrives through the Boolean callback.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.module.dao.biller.BillerEntity;
import team.opay.pay.pakistan.module.recharge.bean.BillerItem;

public interface BillerContract {
    void showProgress();

    void showBillers(@NotNull ArrayList<BillerEntity> billerList);

    @NotNull
    ArrayList<BillerItem> filterBillers(@NotNull CoroutineScope viewModelScope,@NotNull String queryStr);

    void checkBillerAvailability(@NotNull CoroutineScope viewModelScope, ArrayList<InfoListBean> infoList, Function1<? super Boolean, Unit> callback);
}
