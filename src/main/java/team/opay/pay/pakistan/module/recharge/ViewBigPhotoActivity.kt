package team.opay.pay.pakistan.module.recharge

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityRechargeViewPicBinding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.ToastUtils

@AndroidEntryPoint
class ViewBigPhotoActivity : Hilt_ViewBigPhotoActivity<PakistanActivityRechargeViewPicBinding>() {

    private val picUrl by lazy {
        intent?.getStringExtra(KEY_PIC_URL)
    }

    private val titleText by lazy {
        intent?.getStringExtra(KEY_TITLE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.titleBar.setTitle(titleText)
        showLoading(false)
        val request = Glide.with(this).load(picUrl)
        request.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                hideLoading()
                binding.vPhotoView.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoading()
                ToastUtils.show(this@ViewBigPhotoActivity, "load fail")
            }
        })
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    companion object {
        private const val KEY_PIC_URL = "picUrl"
        private const val KEY_TITLE = "title"
        fun start(ctx: RechargePostDetailActivity, pic: String, title: String) {
            val intent = Intent(ctx, ViewBigPhotoActivity::class.java)
            intent.putExtra(KEY_PIC_URL, pic)
            intent.putExtra(KEY_TITLE, title)
            ctx.startActivity(intent)
        }
    }

    override fun needContainer(): Boolean {
        return false
    }
}
