/*
 * Abstract BaseLazyFragment whose subclasses must report a FragmentTab; both constructors forward,
 * with or without a layout id.
 */
package team.opay.core.common.spi

import team.opay.core.annotation.Keep
import team.opay.core.common.base.BaseLazyFragment

@Keep
abstract class IModuleFragment : BaseLazyFragment {
    constructor() : super() {}
    constructor(layoutId: Int) : super(layoutId) {}

    abstract val fragmentTab: FragmentTab

    companion object
}
