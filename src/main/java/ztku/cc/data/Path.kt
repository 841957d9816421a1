/*
 * Pairs a resource string with a thumb string as one immutable value.
 */
package ztku.cc.data

data class Path(
    val resource: String,
    val thumb: String
)
