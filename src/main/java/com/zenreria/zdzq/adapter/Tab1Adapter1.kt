/*
 * Shows only a bean's icon resource in item_tab2 rows; the name is never displayed, so rows differ
 * here only by image.
 */
package com.zenreria.zdzq.adapter

import app.tab.TabBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tuqomlj.zwrskqfsvrb.xwfuz.R

class Tab1Adapter1 : BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_tab2) {
    override fun convert(holder: BaseViewHolder, item: TabBean) {
        holder.setImageResource(R.id.img, item.icon)
    }
}
