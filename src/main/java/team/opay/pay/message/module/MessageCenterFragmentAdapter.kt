/*
 * Binds each MessageItem into a list row. It formats the send time in the given time zone and
 * reads an optional image URL and action from the JSON extra. Images are loaded with Glide, and a
 * red dot shows until the read status is 3. Clicking a row opens the action through
 * handleJumpScheme. On the first click it also sets the status to 3, refreshes the row and reports
 * through Repository.uploadMsgState with type 4, so a 200 reply clears the saved unread flag.
 */
package team.opay.pay.message.module

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.json.JSONException
import org.json.JSONObject
import team.opay.pay.message.api.handleJumpScheme
import team.opay.pay.message.net.Repository
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.ClickListenerWrapper
import unnamed.DrawableIds2
import unnamed.MessageItem
import unnamed.MessageStatusRequest
import unnamed.ViewIds2
import unnamed.ViewUtils
import unnamed.trackEvent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MessageCenterFragmentAdapter(layoutResId: Int, data: MutableList<MessageItem>,
                                   private val context: Context,
                                   timeZone: TimeZone) :
    BaseQuickAdapter<MessageItem, BaseViewHolder>(layoutResId, data) {

    /**
     * SimpleDateFormat is not thread-safe, and this instance is used only from convert. The
     * English locale keeps month abbreviations the same on every device.
     */
    private val dateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH)

    init {
        dateFormat.timeZone = timeZone
    }

    override fun convert(helper: BaseViewHolder, item: MessageItem?) {
        // Null rows bind nothing, so their views keep whatever the recycled holder showed before.
        item ?: return
        // A missing send time shows the current time rather than an empty date.
        item.sendTime.let { timeStamp ->
            helper.setText(ViewIds2.tv_date, dateFormat.format(timeStamp ?: System.currentTimeMillis()))
        }
        // Extra is a JSON string. Null, empty or text that is not JSON means no image.
        val jsStringImgURL = item.extra ?: ""
        val imgUrl = if (jsStringImgURL.isNotEmpty()) {
            try {
                JSONObject(jsStringImgURL).optString("img_url")
            } catch (e: JSONException) {
                ""
            }
        } else {
            ""
        }
        // setGone receives true here when a non-empty img_url was found and false otherwise, so
        // the top image's visibility follows the extra JSON.
        if (imgUrl.isNotEmpty()) {
            helper.setGone(ViewIds2.iv_top, true)
            Glide.with(helper.itemView.context)
                .load(imgUrl)
                .placeholder(DrawableIds2.message_pic_loading)
                .error(DrawableIds2.message_pic_loading)
                .into(helper.getView<ImageView>(ViewIds2.iv_top))
        } else {
            helper.setGone(ViewIds2.iv_top, false)
        }
        Glide.with(helper.itemView.context)
            .load(item.iconUrl)
            .placeholder(DrawableIds2.default_logo)
            .error(DrawableIds2.default_logo)
            .into(helper.getView<ImageView>(ViewIds2.iv_icon))
        helper.setText(ViewIds2.tv_title, item.title)
        helper.setText(ViewIds2.tv_content, item.content)
        when (item.readStatus) {
            3 -> {
                helper.setVisible(ViewIds2.red_dot, false)
            }
            else -> {
                helper.setVisible(ViewIds2.red_dot, true)
            }
        }
        // The view-now text and the arrow follow the same flag, which is true only when
        // extractActionFromJson returns a non-empty string for extra.
        val showAction = !(AppUtils.extractActionFromJson(item.extra).isEmpty())
        helper.setGone(ViewIds2.tv_view_now, showAction)
        helper.setGone(ViewIds2.iv_arrow, showAction)

        helper.itemView.setOnClickListener(ClickListenerWrapper { _ ->
            val webUrl = AppUtils.extractActionFromJson(item.extra)
            handleJumpScheme(context, webUrl)
            // The status change, the upload and the tracking event run only on the first click,
            // while later clicks still open the action.
            if (item.readStatus != 3) {
                item.readStatus = 3
                // Rebinding this row makes convert hide the red dot now that the status is 3.
                notifyItemChanged(helper.bindingAdapterPosition)
                val tempRequest = MessageStatusRequest(
                    AppPreferences().appId,
                    item.messageId.toString(),
                    3,
                )
                Repository.uploadMsgState(context, tempRequest, 4)
                "message_center_detail_go".trackEvent(
                    Pair("messageId",item.messageId?: ""))
            }
        })
    }
}
