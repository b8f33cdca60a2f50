/*
 * Performs the same binding as the item_video adapter but inflates item_video1, so the two differ
 * only in row layout: title text plus a Glide-loaded image.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.Video
import com.tuqomlj.zwrskqfsvrb.xwfuz.R

class VideoAdapter1 : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_video1) {
    override fun convert(holder: BaseViewHolder, item: Video) {
        holder.setText(R.id.tv_name, item.title)
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.img))
    }
}
