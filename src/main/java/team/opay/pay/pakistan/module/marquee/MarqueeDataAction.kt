/*
 * Builds a network-bound load of announcements for one request. createCall fetches through the
 * repository's API service and keeps only the response's data, which convert then turns into
 * AnnouncementRsp.
 */
package team.opay.pay.pakistan.module.marquee

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.AnnouncementRsp
import unnamed.MarqueeDataReq
import unnamed.ResponseLiveData

class MarqueeDataAction(
    private val repository: MarqueeRepository,
    private val request: MarqueeDataReq
) : NetworkBoundAction<AnnouncementRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> {
        return liveQuery(repository.apiService.getHomeAnnouncement(request)) {
            it.data
        }
    }

    override fun convert(data: Any?): AnnouncementRsp {
        // This is a non-null cast, so a payload of any other type, or null, throws
        // ClassCastException instead of returning.
        data as AnnouncementRsp
        return data
    }
}
