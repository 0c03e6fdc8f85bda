// Stand-in for Play services Tasks (the GMS/Firebase AARs are not usable in this build): the next task
// after a successful one.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
