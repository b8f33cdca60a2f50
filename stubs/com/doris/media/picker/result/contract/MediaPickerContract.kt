// Stand-in for the media picker library (not served here): asks the system's content picker for
// the media that the parameter names.
package com.doris.media.picker.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.MediaPickerResult

class MediaPickerContract : ActivityResultContract<MediaPickerParameter, MediaPickerResult>() {
    private var requestCode = 0

    override fun createIntent(context: Context, input: MediaPickerParameter): Intent {
        requestCode = input.requestCode
        return Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): MediaPickerResult {
        val path = intent?.data?.toString()
        return MediaPickerResult(resultCode == Activity.RESULT_OK && path != null, requestCode, path)
    }
}
