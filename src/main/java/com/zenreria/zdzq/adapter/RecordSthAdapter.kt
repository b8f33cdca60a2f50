/*
 * Binds each SthModel to an item_sth row, showing its date, title, content, count and finish
 * label.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import com.zenreria.zdzq.entity.SthModel

class RecordSthAdapter : BaseQuickAdapter<SthModel, BaseViewHolder>(R.layout.item_sth) {
    override fun convert(holder: BaseViewHolder, item: SthModel) {
        // month already carries its unit, as the MM月 format in EventTest shows, so only 日 is added
        // after day. For example, 05月 and 09 give 05月09日. A state of "1" shows 已完成, and any other
        // state shows 完成.
        holder.setText(R.id.time, item.month + item.day + "日")
            .setText(R.id.title, item.title)
            .setText(R.id.content, item.content)
            .setText(R.id.count, "${item.count}次")
            .setText(R.id.finish, if (item.state == "1") "已完成" else "完成")
    }
}
