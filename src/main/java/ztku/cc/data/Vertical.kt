package ztku.cc.data

/**
 * thumb is the preview image, wp the full wallpaper.
 */
data class Vertical(
    val thumb: String,
    val wp: String
)
