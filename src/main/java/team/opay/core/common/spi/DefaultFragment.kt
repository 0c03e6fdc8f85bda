/*
 * AutoService registers this as an IModuleFragment provider that reports the EMPTY tab and loads
 * nothing.
 */
package team.opay.core.common.spi

import com.google.auto.service.AutoService

@AutoService(IModuleFragment::class)
class DefaultFragment : IModuleFragment() {
    override val fragmentTab: FragmentTab
        get() = FragmentTab.EMPTY

    override fun onLazyLoad() {
    }
}
