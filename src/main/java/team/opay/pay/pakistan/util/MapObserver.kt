/*
 * Observer that passes every incoming value, null included, through func and writes the result
 * into thisApply.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.MutableLiveData

class MapObserver<Y, X>(private val thisApply: MutableLiveData<Y?>, private val func: Function1<X?, Y?>) :
    (X?) -> Unit {
    override fun invoke(`val`: X?) {
        update(`val`)
    }

    private fun update(`val`: X?) {
        thisApply.setValue(func.invoke(`val`))
    }
}
