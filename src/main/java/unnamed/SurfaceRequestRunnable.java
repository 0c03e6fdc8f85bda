/*
 * Runnable with two actions on a SurfaceRequest, chosen by kind: kind 0 calls cancel(true) on its
 * d field, and any other kind calls b().
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestRunnable implements Runnable {
    public final int kind;
    public final SurfaceRequest request;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.request.d.cancel(true);
                return;
            default:
                this.request.b();
                return;
        }
    }

    public SurfaceRequestRunnable(SurfaceRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }
}
