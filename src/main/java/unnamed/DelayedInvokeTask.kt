/*
 * Wraps a callback in a Runnable, and run chooses how to fire it from the tag. Tags 4 and 5 hand
 * the callback to HomeCardFragment's destroy and visible-hint helpers. Every other tag, including
 * values outside 0 to 7, invokes it directly on whatever thread runs the task.
 */
package unnamed

import team.opay.pay.pakistan.module.home.card.fragment.HomeCardFragment
import team.opay.pay.pakistan.widget.MarqueeView

class DelayedInvokeTask(val tag : Int,val action: () -> Unit) : Runnable {
    override fun run() {
        when(tag){
            0 ->{
                action.invoke()
            }
            1 ->{
                action.invoke()
            }
            2 ->{
                MainHandler.handler
                action.invoke()
            }
            3 ->{
                MainHandler.handler
                action.invoke()
            }
            4 ->{
                // Here run does not invoke the action itself; only runDestroyAction receives it.
                HomeCardFragment.runDestroyAction(action)
            }
            5 ->{
                HomeCardFragment.runVisibleHintAction(action)
            }
            6 ->{
                MarqueeView.DEFAULT_FLAG
                action.invoke()
            }
            7 ->{
                MarqueeView.DEFAULT_FLAG
                action.invoke()
            }
            else -> {
                MarqueeView.DEFAULT_FLAG
                action.invoke()
            }
        }

    }
}
