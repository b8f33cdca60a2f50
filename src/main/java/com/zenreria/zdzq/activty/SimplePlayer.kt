/*
 * Receives a title and a url as string extras from start. initViews then puts the title in the top
 * bar and plays the url in the VideoView, with a MediaController for the playback controls.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.widget.MediaController
import app.util.initTopBar
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPlayerBinding
import org.jetbrains.anko.internals.AnkoInternals

/** Plays a video from its url, with its title in the top bar. */
class SimplePlayer : AdActivity<ActivityPlayerBinding>() {
    companion object PlayerLauncher {

        fun start(mContext: Context, title: String, url: String) {
            AnkoInternals.internalStartActivity(mContext, SimplePlayer::class.java, arrayOf("title" to title, "url" to url))
        }
    }

    override fun initViews() {
        // toString turns a missing title extra into the text "null" instead of throwing.
        binding.topBar.initTopBar(intent.getStringExtra("title").toString()) { finish() }
        binding.videoView.setMediaController(MediaController(this))
        // start is called right after the path is set, and VideoView begins playback once the
        // source has been prepared.
        binding.videoView.setVideoPath(intent.getStringExtra("url"))
        binding.videoView.start()
    }
}
