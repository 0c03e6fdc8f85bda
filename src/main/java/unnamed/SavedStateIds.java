/*
 * Re-exports the view-tag id that stores a view tree's saved-state registry owner.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class SavedStateIds {
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
