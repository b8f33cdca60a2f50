/*
 * Robolectric test that opens the quote list from the launcher screen, expects twenty rows, taps
 * the third and checks that its quote reaches the clipboard with a success toast.
 */
package com.zenreria.zdzq

import android.content.ClipboardManager
import android.content.Context
import com.zenreria.zdzq.activty.YuLuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuoteTest {
    @Test
    fun tappingAQuoteCopiesIt() {
        val home = launch().get()
        home.binding.btnYuLu.performClick()
        val quotes = home.next<YuLuActivity>()
        assertEquals(20, quotes.binding.rv1.adapter!!.itemCount)

        // Position 2 is the third row, whose text is asserted below.
        quotes.binding.rv1.row(2).performClick()
        val clipboard = quotes.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("别人拍照360°无死角，我拍照360°全是加班黑眼圈。", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }
}
