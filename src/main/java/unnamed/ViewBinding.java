package unnamed;

/** The view-binding type under the name most binding classes use (a tf2, so it fits the tf2 bounds too). */
public interface ViewBinding extends tf2 {
}
