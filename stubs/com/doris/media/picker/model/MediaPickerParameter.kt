// Stand-in for the media picker library (not served here): what the picker is asked for.
package com.doris.media.picker.model

class MediaPickerParameter {
    var mimeType = "*/*"
    var requestCode = 0
    var max = 1

    fun image() = apply { mimeType = "image/*" }

    fun requestCode(requestCode: Int) = apply { this.requestCode = requestCode }

    fun max(max: Int) = apply { this.max = max }
}
