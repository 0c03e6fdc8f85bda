package team.opay.pay.pakistan.module.password

import unnamed.HttpResponse

internal object SetFingerprintResultMapper : (HttpResponse<Boolean>) -> Boolean? {
    override fun invoke(it: HttpResponse<Boolean>): Boolean? {
        return it.data
    }
}
