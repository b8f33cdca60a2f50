package com.zenreria.zdzq

import android.app.Application
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import com.zenreria.zdzq.entity.Video
import org.litepal.LitePal

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // LitePal must be initialised before the first query below.
        LitePal.initialize(this)
        // At first start stores the city videos that ship with the app: "city,title,url" a line.
        if (LitePal.findAll(Video::class.java).isEmpty()) {
            val cover = "android.resource://$packageName/${R.drawable.video_cover}"
            resources.openRawResource(R.raw.videos).bufferedReader().forEachLine { line ->
                val (city, title, url) = line.split(',')
                Video(title, cover, url, city).save()
            }
        }
    }
}
