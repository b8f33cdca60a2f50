/*
 * Picks its title and text resources from an int "type" extra that start puts in the Intent. A
 * value of 1 shows the user agreement. Any other value, including a missing extra that reads as 0,
 * shows the privacy policy.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import app.util.initTopBar
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPrivacyBinding
import org.jetbrains.anko.internals.AnkoInternals

/** Shows the user agreement (type 1) or the privacy policy (type 0). */
class PrivacyActivity : AdActivity<ActivityPrivacyBinding>() {
    companion object PrivacyLauncher {

        @JvmStatic
        fun start(mContext: Context, type: Int) {
            // Anko turns each pair into an Intent extra, so type arrives as an int that initViews
            // reads back with getIntExtra.
            AnkoInternals.internalStartActivity(mContext, PrivacyActivity::class.java, arrayOf("type" to type))
        }
    }

    override fun initViews() {
        val agreement = intent.getIntExtra("type", 0) == 1
        val title = getString(if (agreement) R.string.user_agreement_title else R.string.privacy_policy_title)
        binding.topBar.initTopBar(title) { finish() }
        binding.tvContent.setText(if (agreement) R.string.user_agreement else R.string.privacy_policy)
    }
}
