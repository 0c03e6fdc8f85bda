package unnamed;

/** Lost name of androidx.activity.contextaware.OnContextAvailableListener (the Hilt_* activities implement it). */
public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
