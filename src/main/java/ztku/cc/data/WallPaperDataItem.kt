package ztku.cc.data

/**
 * path is a JSON string array, kept as text and parsed by the caller.
 */
data class WallPaperDataItem(
    val path: String
)
