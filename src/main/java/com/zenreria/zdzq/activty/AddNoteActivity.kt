/*
 * Screen that creates or edits one note stored with LitePal. The "id" extra chooses the mode: the
 * two launchers differ in whether they add it. In edit mode initViews loads the note into the two
 * fields. onSaveClick then loads the row again by the same id and saves the field values over it.
 * Without an id, onSaveClick inserts a new note dated today.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.view.View
import android.widget.Toast
import app.text.textOf
import app.util.SpTimeHelper
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAddNoteBinding
import com.zenreria.zdzq.entity.NoteEntity
import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal

class AddNoteActivity : AdActivity<ActivityAddNoteBinding>() {
    override fun initViews() {
        binding.topBar.apply {
            // Edit mode depends only on the key being present; startForEdit always adds it, and
            // startWithTitle never does.
            if (intent.hasExtra("id")){
                setTitle("编辑"+intent.getStringExtra("title"))
                // The id defaults to 0 if the extra holds no long value.
                val find = LitePal.find(NoteEntity::class.java, intent.getLongExtra("id", 0))
                binding.et1.setText(find.title)
                binding.et2.setText(find.content)
            }else{
                setTitle("添加"+intent.getStringExtra("title"))
            }
            addLeftBackImageButton().setOnClickListener { onCancelClick(it) }
        }
        binding.btnSave.setOnClickListener { onSaveClick(it) }
    }

    private fun onSaveClick(view: View) {
        val title = binding.et1.textOf()
        val content = binding.et2.textOf()

        // Only an empty string is refused; a title of spaces passes.
        if (title.isEmpty()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show()
            return
        }
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入笔记", Toast.LENGTH_SHORT).show()
            return
        }
        if (intent.hasExtra("id")) {
            // 编辑模式：查找并更新现有数据
            val existingNote = LitePal.find(NoteEntity::class.java, intent.getLongExtra("id", 0))
            existingNote.apply {
                this.title = title
                this.content = content
            }
            existingNote.save()
        } else {
            // 添加模式：新建数据
            NoteEntity(
                title = title,
                content = content,
                date = SpTimeHelper.getToday()
            ).save()
        }

        Toast.makeText(this, "保存成功~", Toast.LENGTH_SHORT).show()
        // Closing right after the save returns the user to the previous screen.
        finish()
    }

    private fun onCancelClick(view: View?) {
        finish()
    }

    companion object AddNoteLauncher {

        fun startWithTitle(mContext: Context, title: String) {
            AnkoInternals.internalStartActivity(mContext, AddNoteActivity::class.java, arrayOf("title" to title))
        }
        fun startForEdit(mContext: Context,title: String,id: Long?){
            AnkoInternals.internalStartActivity(mContext, AddNoteActivity::class.java, arrayOf("title" to title, "id" to id))
        }
    }
}
