// Stand-in for the media picker library (not served here): what the picker returned.
package com.doris.media.picker.result

class MediaPickerResult(val isPicker: Boolean, val requestCode: Int, val firstPath: String?)
