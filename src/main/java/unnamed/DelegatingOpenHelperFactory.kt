/*
 * Wraps another open-helper factory. Each create call builds the delegate's helper for the same
 * configuration and passes it to ConfiguredOpenHelper along with the context, name and callback
 * version.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

internal class DelegatingOpenHelperFactory(private val name: String?, mDelegate: DefaultOpenHelperFactory) : OpenHelperFactory {
    private val databaseFile: File? = null
    private val inputStreamProvider: Callable<InputStream>? = null
    private val delegate: OpenHelperFactory = mDelegate

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {

        // The delegate's helper is created from the same configuration as the wrapper's last
        // constructor argument.
        val configured = ConfiguredOpenHelper(configuration.context, name,databaseFile,inputStreamProvider,configuration.callback.version, delegate.create(configuration))
        return configured
    }
}
