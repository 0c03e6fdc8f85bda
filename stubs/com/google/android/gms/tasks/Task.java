// Stand-in for Play services Tasks (the GMS/Firebase AARs are not usable in this build): the result of
// an asynchronous call, completed through TaskCompletionSource; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Object lock = new Object();
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A plain RuntimeException wraps the failure here, where Play services throws its
                // subclass RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            post(listener);
        }
        return this;
    }

    /** A task that runs the continuation after this one succeeds and then takes its outcome. */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            final SuccessContinuation<TResult, TContinuationResult> continuation) {
        final TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                Task<TContinuationResult> then = continuation.then(task.getResult());
                if (then == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                } else {
                    then.addOnCompleteListener(t -> {
                        if (t.isSuccessful()) {
                            next.setResult(t.getResult());
                        } else {
                            next.setException(t.getException());
                        }
                    });
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    void complete(TResult result, Exception exception) {
        List<OnCompleteListener<TResult>> toRun;
        synchronized (lock) {
            if (complete) {
                // A second completion throws a plain IllegalStateException here, where Play
                // services throws its subclass DuplicateTaskCompletionException.
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toRun) {
            post(listener);
        }
    }

    private void post(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }
}
