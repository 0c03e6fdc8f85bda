/*
 * A screen that inflates its view binding, puts a fixed warning text into the content view and
 * wires its single button to a shared click listener.
 */
package team.opay.pay.pakistan.module.home

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityNoSafeBinding

import unnamed.ViewClickListener

/**
 * Shown by the splash when the device is rooted: it tells the user the environment is not safe.
 * Its button returns RESULT_OK, and the splash closes on any result.
 */
class NoSafeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PakistanActivityNoSafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvContent.setText(R.string.safety_dialog_hit)
        // All click handling lives in ViewClickListener. This activity keeps no state of its own.
        binding.tvReLogin.setOnClickListener(ViewClickListener(this, 7))
    }
}
