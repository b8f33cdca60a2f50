package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * A city video: [type] is the name of the city it belongs to, [image] its cover and [resUrl] the
 * address it plays from.
 */
data class Video(
    var title: String,
    var image: String,
    var resUrl: String,
    var type: String
) : LitePalSupport()
