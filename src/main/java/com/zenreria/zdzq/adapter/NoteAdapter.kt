/*
 * Binds a note's title and content into item_note rows and fills each row's picture from a fixed
 * list of remote images chosen by row position, not by anything in the note.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.NoteEntity
import com.tuqomlj.zwrskqfsvrb.xwfuz.R

class NoteAdapter : BaseQuickAdapter<NoteEntity, BaseViewHolder>(R.layout.item_note) {

    private val imageUrls = listOf(
        "https://img1.baidu.com/it/u=1010500801,3012280892&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422",
        "https://img1.baidu.com/it/u=3587513848,3164442884&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1731",
        "https://img0.baidu.com/it/u=4216730628,438400813&fm=253&fmt=auto&app=120&f=JPEG?w=1422&h=800",
        "https://img2.baidu.com/it/u=1606634753,4119251413&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500"
    )

    override fun convert(holder: BaseViewHolder, item: NoteEntity) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
        // The modulo wraps the position into the four URLs, so row 5 shows entry 1 and pictures
        // repeat every four rows whatever note is bound.
        Glide.with(context).load(imageUrls[holder.adapterPosition % imageUrls.size]).into(holder.getView<ImageView>(R.id.img))
    }
}
