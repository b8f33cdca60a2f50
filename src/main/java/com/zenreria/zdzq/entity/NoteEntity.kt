/*
 * Note record stored through LitePal; the secondary constructor leaves id null so callers build a
 * note from title, content and date alone.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

data class NoteEntity(
    var id: Long?,
    var title: String,
    var content: String,
    var date: String
) : LitePalSupport() {

    constructor(title: String, content: String, date: String) : this(null, title, content, date)
}
