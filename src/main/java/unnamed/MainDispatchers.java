/*
 * Picks the value of mainDispatcher once, when the class loads. MainDispatcher.dispatcher is
 * checked and used only when the property kotlinx.coroutines.main.delay parses as true and the
 * dispatcher has the required type. In every other case the fallback kotlinx.coroutines.e.j is
 * kept.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MainDispatchers {
    @NotNull
    public static final kotlinx.coroutines.f mainDispatcher;

    static {
        int processors = SystemPropsKt.processorCount;
        String delayProperty = null;
        try {
            // If a SecurityManager denies reading the property, it stays null and the fallback is
            // chosen.
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        kotlinx.coroutines.f main;
        // parseBoolean accepts only "true", ignoring case, so "TRUE" turns this on but "1" or
        // "yes" do not.
        if (delayProperty != null ? Boolean.parseBoolean(delayProperty) : false) {
            BackgroundDispatcher defaultScheduler = AppDispatchers.defaultDispatcher;
            UiDispatcher mainDispatcher = MainDispatcher.dispatcher;
            mainDispatcher.checkAvailable();
            if (mainDispatcher instanceof kotlinx.coroutines.f) {
                main = (kotlinx.coroutines.f) mainDispatcher;
            } else {
                main = kotlinx.coroutines.e.j;
            }
        } else {
            main = kotlinx.coroutines.e.j;
        }
        mainDispatcher = main;
    }
}
