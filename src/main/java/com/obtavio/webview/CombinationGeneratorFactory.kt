/*
 * Looks up the ICombinationDataGenerator registered in ServiceHub on every call, and the result
 * may be null.
 */
package com.obtavio.webview

import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.ServiceHub

object CombinationGeneratorFactory : () -> ICombinationDataGenerator? {
    override fun invoke(): ICombinationDataGenerator? =
        ServiceHub.getService(ICombinationDataGenerator::class.java)
}
