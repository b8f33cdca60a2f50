/*
 * Robolectric test that taps the first row of the second city list and expects a list titled with
 * that city whose two videos both have that type. It then taps the second video and checks the
 * player's title and video path.
 */
package com.zenreria.zdzq

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.activty.SimplePlayer
import com.zenreria.zdzq.activty.VideoListActivity
import com.zenreria.zdzq.entity.Video
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @Test
    fun aCityListsOnlyItsVideosAndATapPlaysOne() {
        val home = launch().get()
        home.binding.rvMore.row(0).performClick()
        val list = home.next<VideoListActivity>()
        assertEquals("杭州", list.binding.topBar.titleView!!.text.toString())
        @Suppress("UNCHECKED_CAST")
        val videos = (list.binding.rv1.adapter as BaseQuickAdapter<Video, *>).data
        assertEquals(listOf("杭州", "杭州"), videos.map { it.type })

        list.binding.rv1.row(1).performClick()
        val player = list.next<SimplePlayer>()
        val video = videos[1]
        assertEquals(video.title, player.binding.topBar.titleView!!.text.toString())
        // The shadow records the path given to the video view, so this check needs no real
        // playback.
        assertEquals(video.resUrl, shadowOf(player.binding.videoView).videoPath)
    }
}
