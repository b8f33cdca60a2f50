// Stand-in for the ad network's banner (ads are not rebuilt here): a plain grey strip that marks
// where the banner would show.
package ad

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

object BannerAd {
    fun show(container: FrameLayout) {
        val banner = TextView(container.context)
        banner.text = "广告"
        banner.gravity = Gravity.CENTER
        banner.setBackgroundColor(Color.LTGRAY)
        container.addView(banner, FrameLayout.LayoutParams.MATCH_PARENT, 120)
    }
}
