/*
 * Binds each bean's name and icon resource into an item_tab1 row, showing the drawable directly
 * without loading any remote image.
 */
package com.zenreria.zdzq.adapter

import app.tab.TabBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tuqomlj.zwrskqfsvrb.xwfuz.R

class Tab1Adapter : BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_tab1) {
    override fun convert(holder: BaseViewHolder, item: TabBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setImageResource(R.id.img, item.icon)
    }
}
