/*
 * Single-method callback that receives a non-null Fragment.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragment(@NonNull Fragment fragment);
}
