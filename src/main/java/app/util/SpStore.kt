package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * A SharedPreferences file, first the one named in the constructor, then the one that [open] or
 * [edit] names.
 */
class SpStore(private val context: Context, name: String) {
    private var prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor? = null
    /**
     * Off by default, so puts use apply().
     */
    private var commitEachPut = false

    /** Opens the file [name], for reading only unless [writable]. */
    fun open(name: String, writable: Boolean) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        // A read-only open drops any earlier editor, and putLong then fails.
        editor = if (writable) prefs.edit() else null
    }

    /** Opens the file [name] for writing; with [commitEachPut] each put is stored at once. */
    fun edit(name: String, commitEachPut: Boolean) {
        // open comes first because it replaces the editor.
        open(name, true)
        this.commitEachPut = commitEachPut
    }

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) {
        val editor = checkNotNull(editor) { "opened for reading only" }
        editor.putLong(key, value)
        // commit() blocks until the write is stored. apply() updates memory at once and writes in
        // the background.
        if (commitEachPut) editor.commit() else editor.apply()
    }
}
