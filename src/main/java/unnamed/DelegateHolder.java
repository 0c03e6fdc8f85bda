/*
 * Holds one Delegate, set at construction and never replaced.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DelegateHolder {

  public final Delegate wrapped;

  public DelegateHolder(@NonNull Delegate wrapped) {
    this.wrapped = wrapped;
  }
}
