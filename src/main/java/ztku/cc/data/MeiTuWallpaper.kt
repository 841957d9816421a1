/*
 * Pairs a result code and message with a wallpaperRes payload as one immutable value.
 */
package ztku.cc.data

data class MeiTuWallpaper(
    val code: Int,
    val msg: String,
    val res: wallpaperRes
)
