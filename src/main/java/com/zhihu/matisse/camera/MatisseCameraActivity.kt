/*
 * Hosts the camera screen by adding a MatisseCameraFragment to its container and setting up the
 * top bar around it. In onCreate it reads a CaptureCustom from the intent, which picks which back
 * button to show and is passed on to the fragment with the image path. Volume-down key presses are
 * not handled here but are sent as a local "key_event_action" broadcast carrying the key code,
 * which the fragment's receiver picks up.
 */
package com.zhihu.matisse.camera

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zhihu.matisse.camera.fragments.MatisseCameraFragment
import com.zhihu.matisse.internal.entity.CaptureCustom
import unnamed.BaseActivity3
import unnamed.LayoutIds
import unnamed.ResourceIds2
import unnamed.PickerSpec
import unnamed.TopLeftBackListener
import unnamed.TopRightBackListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class MatisseCameraActivity : BaseActivity3() {
    /**
     * Null when the extra is absent or is not a CaptureCustom; then no back button is shown and
     * the fragment receives null under the same key.
     */
    private val captureCustom by lazy {
        intent?.getSerializableExtra("key_custom_extra") as? CaptureCustom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PickerSpec.Holder.INSTANCE.run {
            // The theme is set before super.onCreate and setContentView so that the views inflated
            // afterwards use it.
            setTheme(themeId)
        }
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_matisse_camera)
        captureCustom?.let {
            // 1 shows the back button at the top left, 2 at the top right
            when (it.backPosition) {
                1 -> {
                    findViewById<AppCompatImageView>(ResourceIds2.top_left_back)
                        .visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(ResourceIds2.top_left_back)
                        .setOnClickListener(TopLeftBackListener(this))
                }
                2 -> {
                    findViewById<AppCompatImageView>(ResourceIds2.top_right_back)
                        .visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(ResourceIds2.top_right_back)
                        .setOnClickListener(TopRightBackListener(this))
                }
                else -> Unit
            }
        }
        // The fragment is added only when an image path extra is present; without it the container
        // stays empty.
        intent?.getStringExtra("extra_image_path")?.let {
            supportFragmentManager.beginTransaction().run {
                add(
                    ResourceIds2.fragment_container,
                    MatisseCameraFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString("extra_image_path", it)
                                putSerializable("key_custom_extra", captureCustom)
                            }
                        }
                )
                commit()
            }
        }
    }

    override fun onBackPressed() {
        // On API 29 only, back finishes through finishAfterTransition; every other version uses
        // the default back handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) finishAfterTransition()
        else super.onBackPressed()
    }

    /**
     * Volume down is consumed by returning true, so the system does not also change the volume;
     * all other keys go to the default handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("key_event_action").apply {
                    putExtra("key_event_extra", keyCode)
                })
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
