/*
 * Singleton factory that returns a new, empty, mutable list of nullable 3DS auth requests on each
 * call.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.Auth3dsReq

object Query3dsReqListFactory: () -> ArrayList<Auth3dsReq?> {

    override operator fun invoke(): ArrayList<Auth3dsReq?> = arrayListOf()
}
