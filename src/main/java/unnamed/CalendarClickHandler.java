/*
 * Holds a target, an argument and an int so one object can act as a click listener or as a
 * synchronization critical section. onClick passes them, with the clicked view, to
 * SendTradeEmailActivity.onPickerViewCreated. execute passes them to Uploader.h and returns its
 * result. Each path casts the fields to its own types, so using an instance on the wrong path
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Calendar;

import team.opay.pay.pakistan.module.home.trade.history.SendTradeEmailActivity;

public final class CalendarClickHandler implements SynchronizationGuard.CriticalSection, ClickListener {

    public final Object target;
    public final Object argument;
    public final int attempt;

    public CalendarClickHandler(int attempt, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
        this.attempt = attempt;
    }

    @Override
    public final void onClick(View view) {
        SendTradeEmailActivity.onPickerViewCreated((SendTradeEmailActivity) this.target, (Calendar) this.argument, this.attempt, view);
    }

    @Override
    public final Object execute() {
        return Uploader.h((Uploader) this.target, (TransportContext) this.argument, this.attempt);
    }
}
