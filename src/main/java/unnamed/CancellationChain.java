/*
 * Job that, right after attaching to its parent, climbs the chain of ParentHandleNode handles to
 * find whether any ancestor is cancellable. The answer is fixed at construction in cancellable and
 * returned by isCancellable. isCompletedOnCancel always returns true.
 */
package unnamed;

public class CancellationChain extends JobBase implements CompletableJob {
    public final boolean cancellable;

    public CancellationChain(Job parent) {
        super(true);
        boolean result = true;
        // Must run before the walk, because the walk starts from the handle this call stores; a
        // handle that is not a ParentHandleNode gives false at once.
        attachParent(parent);
        ParentHandle handle = (ParentHandle) JobBase.parentHandleUpdater.get(this);
        JobNode node;
        if (handle instanceof ParentHandleNode) {
            node = (ParentHandleNode) handle;
        } else {
            node = null;
        }
        if (node != null) {
            // Walk up the parent chain until a cancellable job is found.
            do {
                JobBase parentJob = node.getJob();
                if (parentJob.isCancellable()) {
                    // Stops at the first cancellable ancestor: a non-cancellable parent with a
                    // cancellable grandparent still gives true.
                    this.cancellable = result;
                    return;
                }
                ParentHandle parentHandle = (ParentHandle) JobBase.parentHandleUpdater.get(parentJob);
                if (parentHandle instanceof ParentHandleNode) {
                    node = (ParentHandleNode) parentHandle;
                } else {
                    node = null;
                }
            } while (node != null);
        }
        result = false;
        this.cancellable = result;
    }

    @Override // unnamed.JobBase
    public final boolean isCancellable() {
        return this.cancellable;
    }

    @Override // unnamed.JobBase
    public final boolean isCompletedOnCancel() {
        return true;
    }
}
