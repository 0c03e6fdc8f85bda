// Stand-in for Play services Tasks (the GMS/Firebase AARs are not usable in this build): completion callback.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
