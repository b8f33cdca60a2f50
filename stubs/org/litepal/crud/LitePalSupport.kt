// Stand-in for LitePal's model base class (not served here); see org.litepal.LitePal.
package org.litepal.crud

import android.content.ContentValues
import org.litepal.LitePal

open class LitePalSupport {
    /** Inserts this model as a new row, or updates the row whose id it holds. */
    fun save(): Boolean {
        val values = ContentValues()
        val fields = LitePal.fields(javaClass)
        val idField = fields.find { it.name == "id" }
        fields.filter { it !== idField }.forEach { values.put(it.name, it.get(this)?.toString()) }
        val id = (idField?.get(this) as Number?)?.toLong() ?: 0L
        if (id > 0) return LitePal.update(javaClass, values, id) > 0
        val newId = LitePal.insert(javaClass, values)
        idField?.set(this, newId)
        return newId > 0
    }
}
