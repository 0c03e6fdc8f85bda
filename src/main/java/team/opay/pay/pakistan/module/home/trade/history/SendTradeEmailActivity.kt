/*
 * Lets the user pick a start and end date and an e-mail address, then requests a mailed statement
 * for that period. Both calendars live in the activity and feed the date labels, the pickers and
 * the request. send validates the address, shows loading and observes TradeHistoryWithEmailAction;
 * each value of emailHistoryResult opens a status sheet.
 */
package team.opay.pay.pakistan.module.home.trade.history

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import team.opay.pay.pakistan.databinding.PakistanFragmentTradeSendEmailBinding
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.ResourceIds4
import unnamed.TradeHistoryWithEmailReq

/**
 * E-mail statement: the user picks a period (first day of this month to today by default) and an
 * address, and /api/user/account/statement mails the transactions of that period.
 */
@AndroidEntryPoint
class SendTradeEmailActivity : Hilt_SendTradeEmailActivity<PakistanFragmentTradeSendEmailBinding>() {
    private val viewModel: TradeHistoryViewModel by viewModels()

    override fun getViewModel(): LoadingViewModel = viewModel

    /**
     * Locale.ENGLISH keeps the year-month-day strings in ASCII digits whatever the device locale;
     * the labels and the request share this format.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Start is day 1 of the current month at the current time of day, and end is now.
     */
    private val startDate: Calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private val endDate: Calendar = Calendar.getInstance()

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request carries no statement type, so the type list stays hidden.
        binding.tvTypeTitle.visibility = View.GONE
        binding.typeList.visibility = View.GONE
        binding.bivTvError.visibility = View.GONE
        showDates()
        binding.clStartTime.setOnClickListener { pickDate(startDate) }
        binding.clEndTime.setOnClickListener { pickDate(endDate) }
        binding.btnSend.setOnClickListener { send() }
        // Every value opens a new sheet; the activity finishes only when the sheet's dismiss
        // listener is called with true.
        viewModel.emailHistoryResult.observe(this) { result ->
            BottomStatusDialog().apply {
                statusInfo = result
                // A null result counts as failure.
                success = result?.result == true
                dismissListener = { sent -> if (sent) finish() }
            }.show(supportFragmentManager, "send_email_status")
        }
    }

    private fun showDates() {
        binding.tvStartTimeValue.text = dateFormat.format(startDate.time)
        binding.tvEndTimeValue.text = dateFormat.format(endDate.time)
    }

    /** Dates run from the period start up to today; a start after the end moves the end with it. */
    private fun pickDate(target: Calendar) {
        DatePickerDialog(this, { _, year, month, day ->
            target.set(year, month, day)
            // Only the calendar just picked keeps its value: with start 5 and end 10, picking end
            // 3 moves start to 3, and picking start 15 moves end to 15.
            if (startDate.after(endDate)) {
                if (target === startDate) endDate.timeInMillis = startDate.timeInMillis
                else startDate.timeInMillis = endDate.timeInMillis
            }
            showDates()
        }, target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH)).apply {
            // This is only an upper bound; the picker sets no lower limit.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun send() {
        // Null or blank input becomes an empty string, which fails the pattern below.
        val email = binding.etPhone.text?.toString()?.trim().orEmpty()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.bivTvError.visibility = View.VISIBLE
            binding.bivTvError.text = getString(ResourceIds4.invalid_email)
            return
        }
        // A previous error is cleared before each valid send.
        binding.bivTvError.visibility = View.GONE
        viewModel.showLoading()
        val request = TradeHistoryWithEmailReq(
            startTime = dateFormat.format(startDate.time),
            endTime = dateFormat.format(endDate.time),
            email = email
        )
        // A new observation is registered on every valid tap, each with this activity as owner.
        ObserveUtils.observe(
            this,
            TradeHistoryWithEmailAction(viewModel.repository, request).liveData,
            TradeHistoryWithEmailObserver(viewModel)
        )
    }
}
