/*
 * Supplies the message center with the user's phone number minus its +92 prefix, so +92300123
 * becomes 300123. It returns an empty string when there is no token or no phone.
 */
package team.opay.pay.pakistan.module.messagecenter

import android.content.Context
import com.google.auto.service.AutoService
import team.opay.pay.message.api.MessageCenterSpecialHandlePhoneInterface
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.ServiceHub

@AutoService(MessageCenterSpecialHandlePhoneInterface::class)
class SpecialHandlePhoneNumInf : MessageCenterSpecialHandlePhoneInterface {
    private val generator: ICombinationDataGenerator? = ServiceHub.get()

    override fun getPhoneNumber(context: Context): String {
        var phone = ""
        // A null generator and an empty token both skip the lookup and leave the result empty.
        if (!generator?.token().isNullOrEmpty()) {
            phone = generator?.phone() ?: ""
            if (phone.isNotEmpty() && phone.startsWith("+92")) {
                phone = phone.substring(3)
            }
        }
        return phone
    }
}
