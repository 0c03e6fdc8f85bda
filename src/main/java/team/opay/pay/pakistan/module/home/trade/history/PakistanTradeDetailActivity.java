/*
 * Trade detail screen that forwards its inputs to a TradeDetailFragment. onCreate collects the
 * flow number, order number, saving flag and share service type, taking each from intent extras
 * first and from the deep link query when the extra is empty or false. An optional parcelable
 * transaction from the extras is added as well. The static start helpers build the launching
 * intent with the extras that onCreate reads.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.databinding.PakistanActivityTradeHistoryBinding;
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp;
import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeDetailFragment;

import unnamed.ViewIds3;
import unnamed.ViewUtils;

@AndroidEntryPoint
public final class PakistanTradeDetailActivity extends Hilt_PakistanTradeDetailActivity<PakistanActivityTradeHistoryBinding> {
    @NotNull
    public static final PakistanTradeDetailActivity.PakistanTradeDetailActivityCompanion Companion = new PakistanTradeDetailActivity.PakistanTradeDetailActivityCompanion();

    @Override
    public boolean needContainer() {
        // False tells the base activity that this screen needs no container of its own.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value comes from the intent extras first, then from the deep link query
        String flowNo = this.getIntent().getStringExtra("flow_no");
        if (flowNo == null) {
            flowNo = "";
        }
        TransactionDetailRsp trade = null;
        // An empty string counts the same as a missing extra, so the deep link query parameter is
        // used.
        if (flowNo.length() == 0) {
            Intent intent = this.getIntent();
            Uri data;
            if (intent != null && (data = intent.getData()) != null) {
                flowNo = data.getQueryParameter("flow_no");
            } else {
                flowNo = null;
            }
            if (flowNo == null) {
                flowNo = "";
            }
        }
        String orderNo = this.getIntent().getStringExtra("order_no");
        if (orderNo == null) {
            orderNo = "";
        }
        if (orderNo.length() == 0) {
            Intent intent = this.getIntent();
            Uri data;
            if (intent != null && (data = intent.getData()) != null) {
                orderNo = data.getQueryParameter("order_no");
            } else {
                orderNo = null;
            }
            if (orderNo == null) {
                orderNo = "";
            }
        }
        // An extra of true wins; a false or missing extra falls back to the query, where a value
        // of 0 or false gives false and any other present value gives true.
        boolean isSaving = this.getIntent().getBooleanExtra("is_saving", false);
        if (!isSaving) {
            Intent intent = this.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    isSaving = data.getBooleanQueryParameter("is_saving", false);
                } else {
                    isSaving = false;
                }
            } else {
                isSaving = false;
            }
        }
        // start never sets this extra, so a screen opened through start can only get the value
        // from the deep link query.
        String shareServiceType = this.getIntent().getStringExtra("shareServiceType");
        if (shareServiceType == null) {
            shareServiceType = "";
        }
        if (shareServiceType.length() == 0) {
            Intent intent = this.getIntent();
            Uri data;
            String queryParameter;
            if (intent != null && (data = intent.getData()) != null) {
                queryParameter = data.getQueryParameter("shareServiceType");
            } else {
                queryParameter = null;
            }
            shareServiceType = queryParameter != null ? queryParameter : "";
        }
        Intent intent = this.getIntent();
        if (intent != null) {
            // Prefilled transaction data; it stays null when the intent lacks the extra.
            trade = (TransactionDetailRsp) intent.getParcelableExtra("order_no_fill_data");
        }
        int containerId = ViewIds3.fragment_container;
        TradeDetailFragment.Companion.getClass();
        Fragment fragment = new TradeDetailFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("flow_no", flowNo);
        fragmentArgs.putString("order_no", orderNo);
        fragmentArgs.putBoolean("is_saving", isSaving);
        fragmentArgs.putString("shareServiceType", shareServiceType);
        // The key is added only when data exists, so the fragment can tell an absent transaction
        // from a supplied one.
        if (trade != null) {
            fragmentArgs.putParcelable("order_no_fill_data", trade);
        }
        fragment.setArguments(fragmentArgs);
        ViewUtils.replaceFragment(this, containerId, fragment);
    }

    /**
     * Passes a mask of 0, so every argument given here is used as supplied.
     */
    public static void start(Context context, String flowNo, String orderNo, Boolean isSaving, TransactionDetailRsp data) {
        PakistanTradeDetailActivityCompanion.start(Companion, context, flowNo, orderNo, isSaving, data, 0);
    }

    public static final class PakistanTradeDetailActivityCompanion {
        // Set bits of args mark the arguments that fall back to their defaults
        public static void start(PakistanTradeDetailActivityCompanion companion, Context context, String flowNo, String orderNo, Boolean isSaving, TransactionDetailRsp data, int args) {
            // For example args = 6 sets bits 2 and 4, replacing flowNo and orderNo with empty
            // strings while isSaving and data keep the passed values.
            if ((args & 2) != 0) {
                flowNo = "";
            }

            if ((args & 4) != 0) {
                orderNo = "";
            }

            if ((args & 8) != 0) {
                isSaving = Boolean.FALSE;
            }

            if ((args & 16) != 0) {
                data = null;
            }

            companion.getClass();
            // With a null context nothing is launched and the call returns quietly.
            if (context != null) {
                Intent intent = new Intent(context, PakistanTradeDetailActivity.class);
                intent.putExtra("flow_no", flowNo);
                intent.putExtra("order_no", orderNo);
                // A null isSaving stores a null extra, which getBooleanExtra in onCreate reads
                // back as false.
                intent.putExtra("is_saving", isSaving);
                if (data != null) {
                    intent.putExtra("order_no_fill_data", data);
                }

                context.startActivity(intent);
            }
        }
    }
}
