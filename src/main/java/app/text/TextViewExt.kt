/*
 * Gives any TextView a short way to read its current text as a String.
 */
package app.text

import android.widget.TextView

fun TextView.textOf(): String {
    return this.text.toString()
}
