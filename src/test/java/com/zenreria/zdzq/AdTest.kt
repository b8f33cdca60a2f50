/*
 * Checks under Robolectric the two-day window that SpTimeHelper keeps for "ad", and how that
 * window decides whether banners show. recordedDaysAgo writes the adtime key straight into the
 * "ad" preferences to move the recorded time back. The second test opens the event list from the
 * home screen and checks whether AdActivity.showBanner hid the banner or filled it.
 */
package com.zenreria.zdzq

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.util.SpTimeHelper
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import com.zenreria.zdzq.activty.RecordSthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * commit stores the value synchronously, so the next assertion reads it. Three days back puts
     * the recorded time past the two-day window.
     */
    private fun recordedDaysAgo(days: Long) = app.getSharedPreferences("ad", Context.MODE_PRIVATE).edit()
        .putLong("adtime", System.currentTimeMillis() - Duration.ofDays(days).toMillis()).commit()

    @Test
    fun adsWaitTwoDaysAfterTheRecordedTime() {
        // Nothing has been recorded yet, so the window is reported as closed.
        assertFalse(SpTimeHelper.isWithinTwoDays(app, "ad"))
        SpTimeHelper.recordTime(app, "ad")
        // A time recorded in this very millisecond counts as outside the two days.
        Thread.sleep(5)
        assertTrue(SpTimeHelper.isWithinTwoDays(app, "ad"))
        recordedDaysAgo(3)
        assertFalse(SpTimeHelper.isWithinTwoDays(app, "ad"))
    }

    @Test
    fun theBannerHidesAfterConsentAndShowsThreeDaysLater() {
        val home = launch().get()
        home.binding.btnRecord.performClick()
        assertEquals(View.GONE, home.next<RecordSthActivity>().findViewById<View>(R.id.bannerView).visibility)

        recordedDaysAgo(3)
        home.binding.btnRecord.performClick()
        val banner = home.next<RecordSthActivity>().findViewById<FrameLayout>(R.id.bannerView)
        // isShown also requires every ancestor to be visible. One child means the banner's view
        // was placed in the container.
        assertTrue(banner.isShown && banner.childCount == 1)
    }
}
