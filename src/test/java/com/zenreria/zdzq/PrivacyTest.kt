/*
 * Robolectric tests of the consent dialog while consent is not yet given: declining finishes the
 * launcher screen without storing consent, and the dialog's message holds four tappable document
 * titles, each also carrying a colour span and each opening the document it names.
 */
package com.zenreria.zdzq

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import com.zenreria.zdzq.activty.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {
    @Test
    fun disagreeClosesTheAppAndAsksAgainAtTheNextStart() {
        val home = launch(agree = false).get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive).performClick()
        assertTrue(home.isFinishing)

        launch(agree = false)
        // Robolectric keeps every dialog shown during one test, so a count of two means the second
        // launch showed a new dialog instead of skipping consent.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun eachLinkCoversItsWholeTitleAndOpensItsDocument() {
        val home = launch(agree = false).get()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)
        val text = message.text as Spanned
        // Sorted by start offset so that the titles below compare in reading order.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val titles = links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals(listOf("《用户协议》", "《隐私政策》", "《用户协议》", "《隐私政策》"), titles)
        val blue = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // Comparing the sorted start lists, not just counts, checks that each colour span begins
        // exactly where a link begins.
        assertEquals(links.map { text.getSpanStart(it) }, blue.map { text.getSpanStart(it) }.sorted())

        for (link in links) {
            link.onClick(message)
            val document = home.next<PrivacyActivity>()
            // Each title appears twice, so the text from the link's start decides which document
            // body that link must open.
            val agreement = text.substring(text.getSpanStart(link)).startsWith("《用户协议》")
            val body = home.getString(if (agreement) R.string.user_agreement else R.string.privacy_policy)
            assertEquals(body, document.binding.tvContent.text.toString())
        }
    }
}
