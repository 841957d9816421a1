package ztku.cc.data

/**
 * Same shape as Rater: a numeric code and a title.
 */
data class WorkStatus(
    val code: Int,
    val title: String
)
