/*
 * Keeps a timestamp per key string in SpStore and checks how old it is, and formats today's date.
 * recordTime saves the current time under the key plus "time". isWithinTwoDays reads that value
 * back. It can only report true after recordTime has run for the same key.
 */
package app.util

import android.content.Context
import android.util.Log
import com.sample.notes.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SpTimeHelper {


    // Only checked on the xiaomi channel: true when the stored time is less than 48 hours old
    fun isWithinTwoDays(mContext: Context, spStr: String): Boolean {
        val channel = mContext.getString(R.string.channel)
        if ("xiaomi" == channel) {
            val sp = SpStore(mContext, spStr)
            sp.open(spStr, false)
            val t = System.currentTimeMillis()
            // If no time was stored, the default is the current time, so dif becomes 0 and the
            // check below returns false.
            val time = sp.getLong(spStr + "time", t)
            Log.i("8989", "getSP: $time")
            val dif = t - time
            // 172800000 ms is 48 hours; a time recorded 50 hours ago gives a dif of 180000000,
            // which returns false.
            return dif < 172800000L && dif != 0L
        }
        return false
    }

    fun recordTime(mContext: Context, spStr: String) {
        val sp = SpStore(mContext, spStr)
        sp.edit(spStr, true)
        val t = System.currentTimeMillis()
        sp.putLong(spStr + "time", t)
        Log.i("8989", "setSp: $t")
    }

    fun getToday(): String {
        // Uses the device's default locale, so the result is a date string such as 2-digit month
        // and day separated by dashes.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(Date())
    }

}
