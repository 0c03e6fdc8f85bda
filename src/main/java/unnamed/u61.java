package unnamed;

/** Lost name of androidx.activity.contextaware.OnContextAvailableListener (the Hilt_* activities implement it). */
public interface u61 extends androidx.activity.contextaware.OnContextAvailableListener {
}
