/*
 * Assigns a fixed value to a ValueBox.Holder's value field when run, so the write happens on
 * whichever thread executes it.
 */
package unnamed;

public final class FieldSetterRunnable implements Runnable {
    public final ValueBox.Holder target;
    public final Object value;

    public FieldSetterRunnable(ValueBox.Holder target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.value = this.value;
    }
}
