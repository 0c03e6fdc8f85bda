/*
 * Works like MapObserver, except that null inputs are dropped, so func never receives null and
 * thisApply keeps its previous value.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.MutableLiveData

class MapSkipNullsObserver<Y, X>(private val thisApply: MutableLiveData<Y?>, private val func: Function1<X, Y?>) :
    (X?) -> Unit {
    override fun invoke(`val`: X?) {
        update(`val`)
    }

    private fun update(`val`: X?) {
        if (`val` == null) {
            return
        }
        thisApply.setValue(func.invoke(`val`))
    }
}
