/*
 * Turns a successful module list into the rows of the rewards activity list. When the response
 * equals the non-empty cache it only signals moduleLoaded. Otherwise it caches copies of the
 * modules, then walks the response to rebuild displayList (the rows shown) and allActivities
 * (every row, including hidden ones), which RewardViewModel.filterActivitiesByType uses to expand
 * a section. The daily and newer modules each become a title row, up to three activity rows, and a
 * view-all row or a bottom strip. The daily-cashback module is published on its own, and errors go
 * to errorMessage.
 */
package team.opay.pay.pakistan.module.home.reward

import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean
import unnamed.ModuleInfoRsp
import unnamed.Resource
import unnamed.ResourceIds4

class ModuleInfoCallback(val viewModel: RewardViewModel) :
    (Resource<List<ModuleInfoRsp>>?) -> Unit {
    override fun invoke(resource: Resource<List<ModuleInfoRsp>>?) {
        if (resource != null && resource.status == Status.SUCCESS) {
            // On a match, displayList and the published lists stay as they are; while the cache is
            // empty the check never matches.
            if (viewModel.modules.size > 0 && viewModel.modules == resource.data) {
                viewModel.moduleLoaded.value = true
                return
            }
            viewModel.modules.clear()
            resource.data?.forEach {
                val moduleData = it.moduleData
                // Copies each activity so the cached modules are not changed by the code and label
                // edits below; a null activityList stays null.
                val activityList = it.activityList?.map { activityBean ->
                    activityBean.copy()
                } as MutableList<ActivityListRspBean>?
                val data = ModuleInfoRsp(moduleData, activityList)
                viewModel.modules.add(data)
            }
            // Both lists are cleared before rebuilding, so rows from an earlier load are not
            // repeated.
            viewModel.displayList.clear()
            viewModel.allActivities.clear()
            // When several daily-cashback modules appear, the last one wins because each match
            // overwrites this.
            var cashbackModule: ModuleInfoRsp? = null
            resource.data?.forEach {
                when (it.moduleData?.code) {
                    "reward-activity-daily" -> {
                        if (!it.activityList.isNullOrEmpty()) {
                            // This synthetic title row's code is what filterActivitiesByType
                            // searches for to find where the daily section starts.
                            val dailyActivityTitle = ActivityListRspBean()
                            dailyActivityTitle.code = "reward-activity-daily_title"
                            dailyActivityTitle.title =
                                ConfigStorage.getInstance().context.getString(ResourceIds4.opay_benefits)
                            dailyActivityTitle.name = it.moduleData.name
                            dailyActivityTitle.label = it.moduleData.label
                            dailyActivityTitle.initNameHigLightString(
                                ConfigStorage.getInstance().context, it.moduleData.name
                            )
                            viewModel.allActivities.add(dailyActivityTitle)
                            viewModel.displayList.add(dailyActivityTitle)
                            // map is used only for its side effects: each activity takes the
                            // module's code, name and label, so filtering allActivities by code
                            // finds it later.
                            it.activityList?.map { bean ->
                                bean.code = it.moduleData.code
                                bean.name = it.moduleData.name
                                bean.label = it.moduleData.label
                                bean.initHigLightString(
                                    ConfigStorage.getInstance().context, bean.title
                                )
                            }
                            // allActivities keeps every activity of the section, while displayList
                            // gets at most three.
                            viewModel.allActivities.addAll(it.activityList ?: listOf())
                            // With five activities, displayList gets the title, the first three
                            // with the third marked isLastPosition, and a view-all row whose
                            // viewType names the section; the other two exist only in
                            // allActivities. With three or fewer, all are shown, the last is
                            // marked and a bottom strip follows.
                            if (it.activityList?.size!! > 3) {
                                viewModel.displayList.addAll(it.activityList?.subList(0, 3)!!)
                                viewModel.displayList.last().isLastPosition = true
                                val viewDailyRecord = ActivityListRspBean()
                                viewDailyRecord.code = "reward-activity-view-all"
                                viewDailyRecord.viewType = "reward-activity-daily"
                                viewModel.displayList.add(viewDailyRecord)
                            } else {
                                it.activityList?.last()?.isLastPosition = true
                                viewModel.displayList.addAll(it.activityList ?: listOf())
                                val bottomStrip = ActivityListRspBean()
                                // Both sections, and the expanded lists in RewardViewModel, use
                                // this same bottom-strip code.
                                bottomStrip.code = "reward-activity-newer_bottom"
                                viewModel.displayList.add(bottomStrip)
                            }
                        }
                    }
                    "reward-activity-newer" -> {
                        if (!it.activityList.isNullOrEmpty()) {
                            // Unlike the daily title, this title row gets no title text from
                            // resources.
                            val newerActivityTitle = ActivityListRspBean()
                            newerActivityTitle.code = "reward-activity-newer_title"
                            newerActivityTitle.name = it.moduleData.name
                            newerActivityTitle.label = it.moduleData.label
                            newerActivityTitle.initNameHigLightString(
                                ConfigStorage.getInstance().context, it.moduleData.name
                            )
                            viewModel.allActivities.add(newerActivityTitle)
                            viewModel.displayList.add(newerActivityTitle)
                            it.activityList?.map { bean ->
                                bean.code = it.moduleData.code
                                bean.label = it.moduleData.label
                                bean.name = it.moduleData.name
                                // Each newer activity also gets a name highlight, which daily
                                // activities do not.
                                bean.initNameHigLightString(
                                    ConfigStorage.getInstance().context, it.moduleData.name
                                )
                                bean.initHigLightString(
                                    ConfigStorage.getInstance().context, bean.title
                                )
                            }
                            viewModel.allActivities.addAll(it.activityList ?: listOf())
                            if (it.activityList?.size!! > 3) {
                                viewModel.displayList.addAll(it.activityList?.subList(0, 3)!!)
                                viewModel.displayList.last().isLastPosition = true
                                val viewAll = ActivityListRspBean()
                                viewAll.code = "reward-activity-view-all"
                                viewAll.viewType = "reward-activity-newer"
                                viewModel.displayList.add(viewAll)
                            } else {
                                it.activityList?.last()?.isLastPosition = true
                                viewModel.displayList.addAll(it.activityList ?: listOf())
                                val bottomStrip = ActivityListRspBean()
                                bottomStrip.code = "reward-activity-newer_bottom"
                                viewModel.displayList.add(bottomStrip)
                            }
                        }
                    }
                    "reward-activity-daily-cashback" -> {
                        cashbackModule = it
                    }
                }
            }
            // activityList receives the displayList instance itself, so the next rebuild's clear()
            // also empties the list it holds.
            viewModel.activityList.value = viewModel.displayList
            // null is published when the response has no daily-cashback module.
            viewModel.cashbackModule.value = cashbackModule
        } else if (resource != null && resource.status == Status.ERROR) {
            // Statuses other than SUCCESS and ERROR are ignored.
            viewModel.errorMessage.value = resource.message
        }
    }
}
