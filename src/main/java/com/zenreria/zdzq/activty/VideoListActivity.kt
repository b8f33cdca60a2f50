/*
 * Lists the videos whose type column matches the "type" extra, under a top bar titled by the
 * "title" extra. Rows come from a LitePal query once in initViews. A tapped row passes that
 * video's title and resUrl to SimplePlayer.start.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import app.util.initTopBar
import app.util.setLinearLayout
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.VideoAdapter1
import com.zenreria.zdzq.databinding.ActivityVideoListBinding
import com.zenreria.zdzq.entity.Video
import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal

class VideoListActivity : AdActivity<ActivityVideoListBinding>() {
    companion object VideoListLauncher {

        fun startWithTitleAndType(mContext: Context, title: String, type: String) {
            AnkoInternals.internalStartActivity(mContext, VideoListActivity::class.java, arrayOf("title" to title, "type" to type))
        }
    }

    private lateinit var mAdapter: VideoAdapter1
    override fun initViews() {
        // If the extra is missing, toString on null gives the literal "null" as the title.
        binding.topBar.initTopBar(intent.getStringExtra("title").toString()) { finish() }
        mAdapter = VideoAdapter1()
        binding.rv1.setAdapter(mAdapter)
        binding.rv1.setLinearLayout()
        // Same toString rule: a missing type filters on the text "null" and yields an empty list.
        val find = LitePal.where("type =?", intent.getStringExtra("type").toString())
            .find(Video::class.java)
        mAdapter.setList(find)
        // The row is read from the adapter's data at the tapped position, so it matches what is
        // shown.
        mAdapter.setOnItemClickListener { _, _, position ->
            SimplePlayer.start(activity, mAdapter.data[position].title, mAdapter.data[position].resUrl)
        }
    }
}
