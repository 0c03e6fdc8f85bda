package unnamed;

/** The view-binding type under the name the core/common binding classes use. */
public interface RootViewProvider extends androidx.viewbinding.ViewBinding {
}
