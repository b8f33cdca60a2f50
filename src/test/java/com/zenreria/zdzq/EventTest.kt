/*
 * Drives the event screens end to end under Robolectric. AddSthActivity saves a SthModel through
 * LitePal, RecordSthActivity lists it, and rows there reopen, finish or delete the event. Each
 * step clicks real views and then reads back both the database and the rows that RecordSthAdapter
 * bound. The save helper types a title, presses the top bar's right button and returns the list
 * screen that opens next.
 */
package com.zenreria.zdzq

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuqomlj.zwrskqfsvrb.xwfuz.R
import com.zenreria.zdzq.activty.AddSthActivity
import com.zenreria.zdzq.activty.RecordSthActivity
import com.zenreria.zdzq.entity.SthModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EventTest {
    private fun Activity.list() = findViewById<RecyclerView>(R.id.list)

    /** Fills the event form with [title] and saves it; returns the event list that opens. */
    private fun AddSthActivity.save(title: String): RecordSthActivity {
        findViewById<EditText>(R.id.title).setText(title)
        findViewById<View>(R.id.topbar_right_btn).performClick()
        return next()
    }

    @Test
    fun addAnEventThenSeeItListed() {
        val home = launch().get()
        home.binding.btnAddSth.performClick()
        val list = home.next<AddSthActivity>().save("爬山").list()

        val event = LitePal.findAll(SthModel::class.java).single()
        // The expected date uses the same patterns as the stored fields: MM月 keeps its unit and dd
        // does not, for example 05月 and 09. A new event is stored with state "0".
        assertEquals(listOf(SimpleDateFormat("MM月").format(Date()), SimpleDateFormat("dd").format(Date()), "爬山", "0"),
            listOf(event.month, event.day, event.title, event.state))
        assertEquals("爬山", list.row(0).findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun refuseBlankThenEditFinishDeleteAndAddAnImage() {
        val home = launch().get()
        home.binding.btnRecord.performClick()
        val empty = home.next<RecordSthActivity>()
        // With no events the adapter shows its empty layout, which confirms the list starts empty.
        assertTrue((empty.list().adapter as BaseQuickAdapter<*, *>).emptyLayout!!.isShown)

        home.binding.btnAddSth.performClick()
        val form = home.next<AddSthActivity>()
        // A save with an empty title must show the prompt toast and store nothing, as the next two
        // asserts check.
        form.findViewById<View>(R.id.topbar_right_btn).performClick()
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast())
        assertEquals(0, LitePal.findAll(SthModel::class.java).size)

        val records = form.save("爬山")
        records.list().row(0).performClick()
        idle()
        val edit = records.next<AddSthActivity>()
        assertEquals("爬山", edit.findViewById<EditText>(R.id.title).text.toString())
        // Saving from the reopened form overwrites the same record instead of adding one. single()
        // would throw on zero or two events.
        val edited = edit.save("登山")
        assertEquals("登山", LitePal.findAll(SthModel::class.java).single().title)

        // The finish label is a clickable view of its own in the row. Clicking it stores state
        // "1", and the rebound row then reads 已完成, following RecordSthAdapter.
        edited.list().row(0).findViewById<View>(R.id.finish).performClick()
        idle()
        assertEquals("1", LitePal.findAll(SthModel::class.java).single().state)
        assertEquals("已完成", edited.list().row(0).findViewById<TextView>(R.id.finish).text.toString())

        // A long click opens a confirmation dialog, and the event is removed after the dialog's 删除
        // is clicked.
        edited.list().row(0).performLongClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.window!!.decorView.withText("确定要删除该事件吗？")!!.isShown)
        confirm.window!!.decorView.withText("删除")!!.performClick()
        assertEquals(0, LitePal.findAll(SthModel::class.java).size)

        ShadowEnvironment.addExternalDir("storage")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        form.findViewById<View>(R.id.add).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals("image/*", picker.intent.type)
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        // Glide keeps its request as a tag under glide_custom_view_target_tag on the target view.
        // Its text naming the picked Uri as the model shows the image was requested into img.
        val request = form.findViewById<ImageView>(R.id.img).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(request.toString().contains("model=$image"))
    }
}
