package ztku.cc.data

/**
 * The category list of a MeiTuData payload.
 */
data class Res(
    val category: List<Category>
)
