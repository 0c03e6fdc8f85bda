package unnamed;

/** The view-binding type under the name some binding classes use (a ViewBinding, so it fits every binding bound). */
public interface RootViewBinding extends ViewBinding {
}
