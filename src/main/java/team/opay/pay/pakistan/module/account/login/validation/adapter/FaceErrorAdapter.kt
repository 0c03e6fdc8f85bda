/*
 * Binds each string in the list to the tvItem view of the pakistan_item_face_error row layout, so
 * each row shows one string.
 */
package team.opay.pay.pakistan.module.account.login.validation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.LayoutIds
import unnamed.ViewIds3

class FaceErrorAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.pakistan_item_face_error) {
    override fun convert(helper: BaseViewHolder, data: String) {
        helper.setText(ViewIds3.tvItem, data)
    }
}
