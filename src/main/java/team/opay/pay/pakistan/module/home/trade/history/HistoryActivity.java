/*
 * Trade history screen opened from a deep link. It reads the business name, business code, start
 * time and end time from the intent's query parameters, using an empty string when any is missing.
 * From these it builds a HistoryListData and passes it to a TradeHistoryListFragment placed in the
 * fragment container. A time range that is missing, blank or not numeric becomes 0 for both ends.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.databinding.PakistanActivityTradeHistoryBinding;
import team.opay.pay.pakistan.module.home.trade.history.bean.HistoryListData;
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderService;
import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeHistoryListFragment;

import unnamed.ViewIds3;
import unnamed.ViewUtils;

/**
 * 交易记录
 */
@AndroidEntryPoint
public final class HistoryActivity extends Hilt_HistoryActivity<PakistanActivityTradeHistoryBinding> {

    /**
     * Empty holder object with no members.
     */
    @NotNull
    public static final HistoryActivity.HistoryActivityCompanion Companion = new HistoryActivity.HistoryActivityCompanion();

    @Override
    public boolean needContainer() {
        // Returns false, so the base activity is told this screen does not need its container.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs Hilt injection and saved-state setup before the query parameters are read.
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // Starts empty and stays empty unless the deep link carries an end_time parameter.
        String endTimeParam = "";
        Uri data;
        String businessName;
        // A null intent, a missing URI or an absent parameter all yield an empty name.
        if (intent == null || (data = intent.getData()) == null
                || (businessName = data.getQueryParameter("business_name")) == null) {
            businessName = "";
        }
        Intent codeIntent = this.getIntent();
        Uri codeData;
        String businessCode;
        if (codeIntent == null || (codeData = codeIntent.getData()) == null
                || (businessCode = codeData.getQueryParameter("business_code")) == null) {
            businessCode = "";
        }
        // A service filter only applies when both its name and code are given
        OrderService service = businessName.length() > 0 && businessCode.length() > 0
                ? new OrderService(businessCode, businessName) : null;
        Intent startIntent = this.getIntent();
        Uri startData;
        String startTimeParam;
        if (startIntent == null || (startData = startIntent.getData()) == null
                || (startTimeParam = startData.getQueryParameter("start_time")) == null) {
            startTimeParam = "";
        }
        Intent endIntent = this.getIntent();
        if (endIntent != null) {
            Uri endData = endIntent.getData();
            if (endData != null) {
                String queryParameter = endData.getQueryParameter("end_time");
                if (queryParameter != null) {
                    endTimeParam = queryParameter;
                }
            }
        }
        long startTime;
        long endTime;
        // Both bounds must be non-blank before parsing; for example start_time=100 and
        // end_time=abc makes the second parse throw, so both become 0, and a missing end_time also
        // gives 0 for both.
        if (!StringsKt.isBlank(startTimeParam) && !StringsKt.isBlank(endTimeParam)) {
            try {
                startTime = Long.parseLong(startTimeParam);
                endTime = Long.parseLong(endTimeParam);
            } catch (NumberFormatException e) {
                startTime = 0L;
                endTime = 0L;
            }
        } else {
            startTime = 0L;
            endTime = 0L;
        }
        // The service is null unless both name and code were present; the range is 0 and 0 when it
        // could not be parsed.
        HistoryListData listData = new HistoryListData(service, startTime, endTime);
        TradeHistoryListFragment.Companion.getClass();
        Fragment fragment = new TradeHistoryListFragment();
        Bundle fragmentArgs = new Bundle();
        // The fragment reads the filter back from its arguments under this key.
        fragmentArgs.putParcelable("deeplink_param", listData);
        fragment.setArguments(fragmentArgs);
        // Swaps the list fragment into the container view, so the activity shows only that
        // fragment.
        ViewUtils.replaceFragment(this, ViewIds3.fragment_container, fragment);
    }

    public static final class HistoryActivityCompanion {
    }
}
