/*
 * Sets up the home screen once in initViews and refreshes its two stored lists in onResume.
 * initViews wires the rows of all four lists and the four buttons to the screens they open.
 * onResume reloads every stored video and note through LitePal, so records added or edited on
 * another screen appear when the user returns.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import app.privacy.PrivacyDialog
import app.tab.TabBean
import app.util.SpTimeHelper
import app.util.setGridLayout
import app.util.setLinearLayout
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.NoteAdapter
import com.zenreria.zdzq.adapter.Tab1Adapter
import com.zenreria.zdzq.adapter.Tab1Adapter1
import com.zenreria.zdzq.adapter.VideoAdapter
import com.zenreria.zdzq.databinding.ActivityMainBinding
import com.zenreria.zdzq.entity.NoteEntity
import com.zenreria.zdzq.entity.Video
import org.litepal.LitePal

/**
 * The home screen: cities, videos, notes and the entries to the other screens. At first start the
 * privacy consent dialog shows over it.
 */
class MainActivity : AdActivity<ActivityMainBinding>() {
    /**
     * Both adapters are fields rather than locals because onResume gives them fresh data on each
     * return, while the click listeners set once in initViews keep reading from them.
     */
    private val videoAdapter = VideoAdapter()
    private val noteAdapter = NoteAdapter()

    override fun initViews() {
        binding.topBar.setTitle(getString(R.string.app_name))
        // Agreeing records the time under "ad", which AdActivity.showBanner reads to keep banners
        // hidden for two days, as AdTest checks. Disagreeing closes the home screen.
        PrivacyDialog.showIfFirst(this, object : PrivacyDialog.Listener {
            override fun onAgree() = SpTimeHelper.recordTime(context, "ad")
            override fun onDisagree() = finish()
        })

        val cityAdapter = Tab1Adapter()
        cityAdapter.setList(TabBean.getPopularCities())
        binding.rvCity.setGridLayout(4).adapter = cityAdapter
        val moreAdapter = Tab1Adapter1()
        moreAdapter.setList(TabBean.getMoreCities())
        binding.rvMore.setGridLayout(5).adapter = moreAdapter
        // Both city grids share one handler. It passes the tapped city's name as both title and
        // type, and type is the field of Video that holds the city name.
        for (adapter in listOf(cityAdapter, moreAdapter)) {
            adapter.setOnItemClickListener { _, _, position ->
                val city = adapter.data[position].name
                VideoListActivity.startWithTitleAndType(activity, city, city)
            }
        }

        binding.rvVideo.setLinearLayout().adapter = videoAdapter
        // The data list is read at click time, so a row plays the title and resUrl from the latest
        // onResume reload rather than from the list at setup.
        videoAdapter.setOnItemClickListener { _, _, position ->
            SimplePlayer.start(activity, videoAdapter.data[position].title, videoAdapter.data[position].resUrl)
        }
        binding.rvNote.setLinearLayout().adapter = noteAdapter
        // The row passes its note's id, so the editor saves over that record instead of adding
        // one. NoteTest checks this by finding a single note with the new content after an edit.
        noteAdapter.setOnItemClickListener { _, _, position ->
            AddNoteActivity.startForEdit(activity, "笔记", noteAdapter.data[position].id)
        }

        binding.btnAddNote.setOnClickListener { AddNoteActivity.startWithTitle(activity, "笔记") }
        binding.btnAddSth.setOnClickListener { AddSthActivity.start(activity, null, 0) }
        binding.btnRecord.setOnClickListener { startActivity(Intent(activity, RecordSthActivity::class.java)) }
        binding.btnYuLu.setOnClickListener { startActivity(Intent(activity, YuLuActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first show, right after initViews, so the lists start filled
        // without a separate load during setup.
        videoAdapter.setList(LitePal.findAll(Video::class.java))
        noteAdapter.setList(LitePal.findAll(NoteEntity::class.java))
    }
}
