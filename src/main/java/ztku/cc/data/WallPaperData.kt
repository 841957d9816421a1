package ztku.cc.data

/**
 * Each item's path holds file names under path.resource.
 */
data class WallPaperData(
    val `data`: List<WallPaperDataItem>,
    val path: Path
)
