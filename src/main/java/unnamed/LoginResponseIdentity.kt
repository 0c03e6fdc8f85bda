/*
 * A function object that returns the login response it is given, unchanged.
 */
package unnamed

import team.opay.olog.bean.OLogLoginRsp

class LoginResponseIdentity : (OLogLoginRsp) -> OLogLoginRsp {
    override fun invoke(response: OLogLoginRsp): OLogLoginRsp {
        return response
    }
}
