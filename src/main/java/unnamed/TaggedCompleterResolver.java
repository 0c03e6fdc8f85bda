/*
 * Stores the completer that CallbackToFutureAdapter passes in into a caller-supplied
 * AtomicReference, so the caller can complete the future later, and returns a label built from tag
 * and kind.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class TaggedCompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final AtomicReference completerRef;
    public final String tag;
    public final int kind;

    public TaggedCompleterResolver(AtomicReference atomicReference, String tag, int kind) {
        this.kind = kind;
        this.completerRef = atomicReference;
        this.tag = tag;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 appends -cancellation, 1 appends -status, and any other value appends -Surface;
        // e.g. tag "camera" with kind 1 gives "camera-status". Each call replaces any completer
        // already held.
        switch (this.kind) {
            case 0:
                AtomicReference cancellationRef = this.completerRef;
                String cancellationTag = this.tag;
                cancellationRef.set(completer);
                return cancellationTag + "-cancellation";
            case 1:
                AtomicReference statusRef = this.completerRef;
                String statusTag = this.tag;
                statusRef.set(completer);
                return statusTag + "-status";
            default:
                AtomicReference surfaceRef = this.completerRef;
                String surfaceTag = this.tag;
                surfaceRef.set(completer);
                return surfaceTag + "-Surface";
        }
    }
}
