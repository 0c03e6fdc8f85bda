/*
 * Single-method callback that receives the Activity when forceKilled is called.
 */
package team.opay.core.common.spi

import android.app.Activity
import team.opay.core.annotation.Keep

@Keep
interface IForceKilled {

    fun forceKilled(activity: Activity)
}
