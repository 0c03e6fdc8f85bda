/*
 * Turns an activity result code into a single callback on an IBiometricResultsHandler. The
 * callback is always posted to the main looper through one shared static Handler. A success
 * delivers the data map from DataHolder, a cancellation or failure calls a method with no
 * arguments, and a generic error delivers the message taken from the intent extras. Any other
 * action code posts nothing. Every callback catches and logs its own exceptions, so a failing
 * handler does not throw into the main looper.
 */
package com.drateria.sdk.model.biometrics.results;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.drateria.sdk.model.biometrics.results.handling.IBiometricResultsHandler;
import com.drateria.sdk.model.data.DataHolder;

import java.util.HashMap;

/**
 * Biometrics results parser class provides a way to parse the results returned from the
 * SDK invocation via an {@link Intent} and dispatch them to a results handler on the main thread.
 */
public class BiometricResultsParser {

    private static final String LOG_TAG = BiometricResultsParser.class.getSimpleName();

    private BiometricResultsParser() {}

    /**
     * Bound to the main looper when the class loads, so this class must be loaded on a process
     * that has a main looper.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Parses the returned results via {@link Intent}
     *
     * @param action          Result code of the invocation.
     * @param resultingIntent Intent which contains data to be parsed.
     * @param handler         Instance of {@link IBiometricResultsHandler}
     */
    public static final void parse(int action, final Intent resultingIntent, final IBiometricResultsHandler handler) {
        // These locals shadow the static field, but the cancellation and code-4 branches assign
        // that same static handler to them, so all branches post to the main thread.
        Handler mHandler;
        Runnable runnable;
        switch (action) {
            case Activity.RESULT_OK:
                // The map reference is fetched on the calling thread when parse runs, not when the
                // callback later runs on the main thread.
                final HashMap<String, byte[][]> result = DataHolder.getInstance().getDataList();
                BiometricResultsParser.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Catching Throwable keeps a crash in the client's handler from
                        // propagating out of the main looper's message dispatch.
                        try {
                            handler.handleSuccess(result);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            Log.e(LOG_TAG, "Trouble dispatching handleSuccess", throwable);
                        }
                    }
                });
                break;
            case Activity.RESULT_CANCELED:
                mHandler = BiometricResultsParser.mHandler;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            handler.handleCancellation();
                        } catch (Throwable throwable) {
                            Log.e(LOG_TAG, "Trouble dispatching handleCancellation", throwable);
                        }
                    }
                };
                mHandler.post(runnable);
                break;
            // Action code 4 calls handleFailure, which carries no details.
            case 4:
                //Specific error
                mHandler = BiometricResultsParser.mHandler;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            handler.handleFailure();
                        } catch (Throwable throwable) {
                            Log.e(LOG_TAG, "Trouble dispatching handleFailure", throwable);
                        }
                    }
                };
                mHandler.post(runnable);
                break;
            // For Integer.MIN_VALUE, the message is read from the intent extras, with "Unknown"
            // used when the key is absent.
            case Integer.MIN_VALUE:
                //Generic error
                BiometricResultsParser.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The extras are read inside the posted runnable. If they are missing,
                            // the resulting exception is logged and handleError is not called.
                            Bundle extras = resultingIntent.getExtras();
                            String errorMsg = extras.getString("com.drateria.sdk.ERRORMSG", "Unknown");
                            handler.handleError(errorMsg);
                        } catch (Throwable throwable) {
                            Log.e(LOG_TAG, "Trouble dispatching handleError", throwable);
                        }
                    }
                });
                break;
        }
    }
}
