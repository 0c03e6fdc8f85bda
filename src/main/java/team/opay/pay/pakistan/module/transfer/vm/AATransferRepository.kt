/*
 * Exposes transfer-related endpoints of apiService as factory methods, each returning a new
 * anonymous NetworkBoundAction. In every one, createCall issues the matching apiService call and
 * gives liveQuery a lambda that selects the response's data field. convert then passes that value
 * through unchanged, so each action's input and output types are identical. The injected
 * apiService is the only shared state, and each invocation builds a fresh action that captures its
 * own argument.
 */
package team.opay.pay.pakistan.module.transfer.vm

import javax.inject.Inject
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.bean.RequestMoneyReq
import team.opay.pay.pakistan.module.transfer.bean.Transfer2BankReq
import team.opay.pay.pakistan.module.transfer.bean.Transfer2OpayReq
import team.opay.pay.pakistan.module.transfer.bean.TransferConfig
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.bean.TransferUserReq
import team.opay.pay.pakistan.module.transfer.bean.TransferUserRsq
import unnamed.ApiService
import unnamed.BaseRepository
import unnamed.FavoriteBeneficiaryReq
import unnamed.MultiPayeeReq
import unnamed.TransferPurposeListRsp

/**
 * apiService comes in through the constructor and is exposed as a JVM field. It is the only
 * collaborator that every action below uses.
 */
class AATransferRepository @Inject constructor(@JvmField val apiService: ApiService) : BaseRepository() {

    /**
     * Takes no argument, so every action returned here requests the same list.
     */
    fun getTransferPurposeList() = object : NetworkBoundAction<TransferPurposeListRsp, TransferPurposeListRsp>() {

        override fun createCall() = apiService.getTransferPurposeList().liveQuery {
            it.data
        }

        // No mapping happens here: the value picked from it.data is returned as is, which is why
        // both type arguments are TransferPurposeListRsp.
        override fun convert(response: TransferPurposeListRsp): TransferPurposeListRsp {
            return response
        }
    }

    /**
     * Despite the yes/no style name, the action yields the whole MineFavoritesData from
     * getFavoriteContacts for the given request, not a Boolean.
     */
    fun isFavour(request: FavoriteBeneficiaryReq) = object : NetworkBoundAction<MineFavoritesData, MineFavoritesData>() {

        override fun createCall() = apiService.getFavoriteContacts(request).liveQuery {
            it.data
        }

        override fun convert(response: MineFavoritesData): MineFavoritesData {
            return response
        }
    }

    /**
     * Looks up a single payee via getPayeeInfo. The request is captured by the anonymous object
     * and used when createCall runs.
     */
    fun transferUser(request: TransferUserReq) = object : NetworkBoundAction<TransferUser, TransferUser>() {
        override fun createCall() = apiService.getPayeeInfo(request).liveQuery {
            it.data
        }

        override fun convert(response: TransferUser): TransferUser {
            return response
        }
    }

    fun transferToBank(request: Transfer2BankReq) = object : NetworkBoundAction<TransferUserRsq, TransferUserRsq>() {
        override fun createCall() = apiService.transferToBank(request).liveQuery {
            it.data
        }

        override fun convert(response: TransferUserRsq): TransferUserRsq {
            return response
        }
    }

    /**
     * Shares the TransferUserRsq result type with transferToBank, so one handler typed on
     * TransferUserRsq can serve both.
     */
    fun transferToOpay(request: Transfer2OpayReq) = object : NetworkBoundAction<TransferUserRsq, TransferUserRsq>() {
        override fun createCall() = apiService.transferToOpay(request).liveQuery {
            it.data
        }

        override fun convert(response: TransferUserRsq): TransferUserRsq {
            return response
        }
    }

    /**
     * The raw mobiles list is wrapped in MultiPayeeReq with no local check, so an empty list is
     * sent as is. The result is a mutable ArrayList of TransferUser.
     */
    fun getCanTransferMobiles(mobiles: List<String>) = object : NetworkBoundAction<ArrayList<TransferUser>, ArrayList<TransferUser>>() {

        override fun createCall() = apiService.getMultiPayeeInfo(MultiPayeeReq(mobiles)).liveQuery {
            it.data
        }

        override fun convert(response: ArrayList<TransferUser>): ArrayList<TransferUser> {
            return response
        }
    }

    /**
     * Takes no request and fetches the transfer configuration through getUserTransferConfig.
     */
    fun transferConfig() = object : NetworkBoundAction<TransferConfig, TransferConfig>() {

        override fun createCall() = apiService.getUserTransferConfig().liveQuery {
            it.data
        }

        override fun convert(response: TransferConfig): TransferConfig {
            return response
        }
    }

    /**
     * Uses TransferUserRsq as its result type, the same as the two transfer actions above.
     */
    fun requestMoney(request: RequestMoneyReq) = object : NetworkBoundAction<TransferUserRsq, TransferUserRsq>() {
        override fun createCall() = apiService.requestMoney(request).liveQuery {
            it.data
        }

        override fun convert(response: TransferUserRsq): TransferUserRsq {
            return response
        }
    }
}
