package ztku.cc.data

/**
 * The wallpaper list of a MeiTuWallpaper payload.
 */
data class wallpaperRes(
    val vertical: List<Vertical>
)
