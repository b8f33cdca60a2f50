/*
 * Fills item_video rows with a video's title and loads its image value through Glide, which
 * fetches asynchronously and binds the result to the row's ImageView.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.Video
import com.tuqomlj.zwrskqfsvrb.xwfuz.R

class VideoAdapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_video) {
    override fun convert(holder: BaseViewHolder, item: Video) {
        holder.setText(R.id.tv_name, item.title)
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.img))
    }
}
