/*
 * Immutable record of three strings, equal only when all three match.
 */
package ztku.cc.data

data class ThemeDataItem(
    val title: String,
    val img: String,
    val url: String
)
