/*
 * Drives the note screens under Robolectric. Saving from AddNoteActivity stores a NoteEntity dated
 * with SpTimeHelper.getToday() and closes the form, MainActivity lists the note on return, and a
 * row click reopens it for editing. The second test checks that the save button refuses an empty
 * title before an empty note and stores nothing.
 */
package com.zenreria.zdzq

import app.util.SpTimeHelper
import com.zenreria.zdzq.activty.AddNoteActivity
import com.zenreria.zdzq.entity.NoteEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoteTest {
    @Test
    fun addThenEditANote() {
        val app = launch()
        val home = app.get()
        home.binding.btnAddNote.performClick()
        val add = home.next<AddNoteActivity>()
        add.binding.et1.setText("西湖")
        add.binding.et2.setText("断桥残雪")
        add.binding.btnSave.performClick()
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast())
        // isFinishing shows that a successful save closes the form without any further action.
        assertTrue(add.isFinishing)
        val note = LitePal.findAll(NoteEntity::class.java).single()
        assertEquals(SpTimeHelper.getToday(), note.date)

        // Going back resumes the home screen, whose onResume reloads the notes, so the new note is
        // row 0.
        app.back().binding.rvNote.row(0).performClick()
        val edit = home.next<AddNoteActivity>()
        assertEquals("断桥残雪", edit.binding.et2.text.toString())
        edit.binding.et2.setText("平湖秋月")
        edit.binding.btnSave.performClick()
        // Equality with a copy of the first note that differs only in content shows that the edit
        // changed only the content and added no second note.
        assertEquals(listOf(note.copy(content = "平湖秋月")), LitePal.findAll(NoteEntity::class.java))
    }

    @Test
    fun anEmptyTitleOrContentIsRefused() {
        val home = launch().get()
        home.binding.btnAddNote.performClick()
        val add = home.next<AddNoteActivity>()
        add.binding.btnSave.performClick()
        // The title is checked first: with both fields empty, only the title toast shows, and
        // filling the title moves the refusal on to the note field.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        add.binding.et1.setText("西湖")
        add.binding.btnSave.performClick()
        assertEquals("请输入笔记", ShadowToast.getTextOfLatestToast())
        assertEquals(0, LitePal.findAll(NoteEntity::class.java).size)
    }
}
