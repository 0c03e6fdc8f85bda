/*
 * Base type whose two hooks return empty ordered maps of named HybridBean entries unless a
 * subclass overrides them.
 */
package team.opay.swarmfoundation.hybrid

import team.opay.KeepNoProguard

import unnamed.HybridBean

open class IHybridDelegate : KeepNoProguard {

    open fun getHybridAssetList(): MutableMap<String, HybridBean?> {
        return LinkedHashMap()
    }

    open fun getHybridResourceList(): MutableMap<String, HybridBean?> {
        return LinkedHashMap()
    }


}
