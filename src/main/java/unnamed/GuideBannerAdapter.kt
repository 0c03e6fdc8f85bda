/*
 * Banner pager adapter for guide pages. The GuideBean list is handed to the base class.
 * onCreateView inflates one page layout into a ViewHolder, which looks up its three views once.
 * onBindView then fills those views with one bean's image, title and description.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import team.opay.pay.pakistan.module.home.adapter.GuideBean

class GuideBannerAdapter constructor(imageRes: ArrayList<GuideBean>) : BannerPagerAdapter<GuideBean, GuideBannerAdapter.ViewHolder>(imageRes) {

    override fun onCreateView(parent: ViewGroup?): ViewHolder {
        // attachToRoot is false, so the layout params come from parent without adding the view to
        // it.
        val view: View = LayoutInflater.from(parent?.context)
            .inflate(R.layout.pakistan_guide_banner_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: GuideBean) {
        // data.img is used as a drawable resource id.
        holder.imageView.setImageResource(data.img)
        holder.titleView.text = data.title
        holder.descView.text = data.desc
    }

    /**
     * The three findViewById lookups run once per holder, at construction.
     */
    class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_title_guide)
        val descView: TextView = view.findViewById(R.id.tv_content_guide)
        val imageView: ImageView = view.findViewById(R.id.iv_banner_pic)
    }
}
