/*
 * Pairs an integer code with a title string as one immutable value.
 */
package ztku.cc.data

data class Rater(
    val code: Int,
    val title: String
)
