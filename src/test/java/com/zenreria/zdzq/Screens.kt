package com.zenreria.zdzq

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import com.zenreria.zdzq.activty.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Helpers that drive the app's screens as a user would. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the app at its launcher screen; with [agree] the user agrees to the consent dialog. */
fun launch(agree: Boolean = true): ActivityController<MainActivity> {
    val home = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Runs the tasks that setup posts, so the consent dialog is up before it is looked for.
    idle()
    // The latest dialog may be one dismissed in an earlier launch of the same test, so only a
    // showing one is agreed to.
    if (agree) ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.positive)?.performClick()
    idle()
    return home
}

/** The user comes back to this screen from another. */
fun <T : Activity> ActivityController<T>.back(): T {
    // Runs onPause and then onResume, as when the user returns.
    pause().resume()
    idle()
    return get()
}

/** Builds and shows the activity that this one started last. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> Activity.next(): T {
    // Each read takes the next intent off the queue; if none was started, the line below throws.
    val intent = shadowOf(this).nextStartedActivity
    val type = Class.forName(intent.component!!.className) as Class<T>
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    idle()
    return activity
}

/**
 * Only rows laid out on screen have a holder; any other position throws.
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** The first view below this one that shows [text]. */
fun View.withText(text: String): View? {
    if (this is TextView && this.text.toString() == text) return this
    // Searches depth-first in child order and gives null when nothing matches.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}
