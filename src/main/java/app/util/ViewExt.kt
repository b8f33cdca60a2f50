/*
 * View helpers for clicks, the top bar and RecyclerView layout. All views share one debounce
 * timestamp. The top bar and RecyclerView helpers return their receiver so calls can be chained.
 */
package app.util

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

// Shared by every debounced view, so one click blocks clicks on all of them for the interval
private var lastClickTime: Long = 0L

fun View.setDebouncedClick(interval: Long = 500L, action: (View) -> Unit) {
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The zero check lets the very first click through; with interval 500, clicks at 1000 and
        // 1300 run only the first one, since 300 < 500.
        if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            action(it)
        }
    }
}

/**
 * The back callback gets the top bar itself rather than the clicked button.
 */
fun QMUITopBarLayout.initTopBar(title: String,back:(QMUITopBarLayout)->Unit):QMUITopBarLayout{
    setTitle(title)
    addLeftBackImageButton().setOnClickListener {
        back(this)
    }
    return this
}
/**
 * Replaces any layout manager already set; returns the view for chaining.
 */
fun RecyclerView.setGridLayout(spanCount:Int):RecyclerView{
    layoutManager =GridLayoutManager(context,spanCount)
    return this
}
fun RecyclerView.setLinearLayout():RecyclerView{
    layoutManager =LinearLayoutManager(context)
    return this
}
