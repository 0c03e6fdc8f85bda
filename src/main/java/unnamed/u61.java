package unnamed;

/** Lost name of androidx.activity.contextaware.OnContextAvailableListener (the Hilt_* activities implement it). */
public interface u61 extends androidx.activity.contextaware.OnContextAvailableListener {
    /** The callback under its lost name, as the Hilt_* activities override it. */
    default void a(android.content.Context context) {
    }

    @Override
    default void onContextAvailable(android.content.Context context) {
        a(context);
    }
}
