/*
 * Shows a fixed list of quotes and copies the tapped one to the clipboard. The same list is handed
 * to the adapter and indexed on click, so list positions and quote indices match. It reuses the
 * video list's layout binding for its top bar and RecyclerView.
 */
package com.zenreria.zdzq.activty

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.util.initTopBar
import app.util.setLinearLayout
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.YuLuAdapter
import com.zenreria.zdzq.databinding.ActivityVideoListBinding

class YuLuActivity : AdActivity<ActivityVideoListBinding>() {

    //粘贴板
    fun copyToClipboard(mContext: Context, str: String) {
        // Each copy replaces the clipboard's current primary clip.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", str)
        clipboard.setPrimaryClip(clip)
        showTip("复制成功")
    }
    private lateinit var mAdapter: YuLuAdapter
    override fun initViews() {
        binding.topBar.initTopBar("打工人语录") { finish() }
        mAdapter =YuLuAdapter()
        binding.rv1.setAdapter(mAdapter)
        binding.rv1.setLinearLayout()
        // The adapter and the click handler both use this same list, so a position from the
        // adapter always indexes the quote on screen.
        mAdapter.setList(quotes)
        mAdapter.setOnItemClickListener { _, _, position ->
    copyToClipboard(this, quotes[position])
}
    }
    /**
     * A fixed set of twenty strings; their order is the display order and the index used for
     * copying.
     */
    private val quotes = listOf(
        "别人在西湖边许愿‘升职加薪’，我在心里默念‘别被裁员’。",
        "景区地图看懂了，但公司组织架构图还是迷宫。",
        "别人拍照360°无死角，我拍照360°全是加班黑眼圈。",
        "门票贵如房租，但至少风景比工位的格子间开阔。",
        "别人在长城数砖块，我在数离发薪日还有几天。",
        "景点人挤人，但比不上早高峰挤地铁的压迫感。",
        "别人在海边吹风，我在吹牛：‘这项目我一个人干了三个团队的活’。",
        "别人在山顶看日出，我在山顶看手机——等领导回复邮件。",
        "别人在古镇品青砖黛瓦，我在品工牌过期后的‘失业风险’。",
        "别人在网红桥抖腿，我在抖工资条上的数字。",
        "别人在玻璃栈道腿软，我是看到团建通知腿软。",
        "别人在瀑布前喊‘我来了！’，我在喊‘这月绩效奖金呢？’",
        "别人在油菜花田自拍，我在自拍‘这月房租还差300’。",
        "别人在古镇听评弹，我在听钉钉消息提示音。",
        "别人在草原驰骋，我在驰骋PPT的幻灯片。",
        "别人在雪乡堆雪人，我在堆加班时的外卖盒。",
        "别人在古镇许愿‘爱情长久’，我许愿‘项目别黄’。",
        "别人在湖边发呆，我在发呆‘这需求怎么实现？’",
        "别人在沙漠骑骆驼，我在骑共享单车赶地铁。",
        "别人在古镇喝桂花酒，我在喝工位上的996咖啡。"
    )


}
