/*
 * Contract for a component that builds a non-null T from a Context and lists the Initializer2
 * classes it depends on.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface Initializer2<T> {
    @NonNull
    T create(@NonNull Context context);

    @NonNull
    List<Class<? extends Initializer2<?>>> dependencies();
}
