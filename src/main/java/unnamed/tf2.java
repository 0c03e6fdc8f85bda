package unnamed;

/** The view-binding type under its short name: androidx.viewbinding.ViewBinding. */
public interface tf2 extends androidx.viewbinding.ViewBinding {
}
