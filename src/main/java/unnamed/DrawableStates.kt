package unnamed

import team.opay.pay.pakistan.R

/** Extra drawable states of the app's views (merged in onCreateDrawableState). */
object DrawableStates {
    /** Set while a ValidationTextView is invalid; selectors match it with app:state_invalid. */
    @JvmField
    val STATE_INVALID = intArrayOf(R.attr.state_invalid)
}
