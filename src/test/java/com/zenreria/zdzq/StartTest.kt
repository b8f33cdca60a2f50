/*
 * Robolectric test of a first start: the consent dialog appears, and agreeing fills two city lists
 * with nine cities in a fixed order. A later launch then shows no new dialog.
 */
package com.zenreria.zdzq

import app.privacy.PrivacyDialog
import app.tab.TabBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartAsksConsentThenListsTheCitiesAndNeverAsksAgain() {
        val home = launch(agree = false).get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyDialog && dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.positive).performClick()
        idle()

        val cities = listOf(home.binding.rvCity, home.binding.rvMore)
            .flatMap { (it.adapter as BaseQuickAdapter<*, *>).data }.map { (it as TabBean).name }
        assertEquals(listOf("上海", "东莞", "深圳", "长沙", "杭州", "北京", "济南", "成都", "厦门"), cities)
        // Counting child views checks that all nine rows were laid out, not only held by the
        // adapters.
        assertEquals(9, home.binding.rvCity.childCount + home.binding.rvMore.childCount)

        launch(agree = false)
        // Shown dialogs accumulate over a test, so one means only the first launch asked.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
