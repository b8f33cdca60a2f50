/*
 * Displays each plain string item as the text of the tv_name view in an item_yulu row.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tuqomlj.zwrskqfsvrb.xwfuz.R

class YuLuAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_yulu) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
