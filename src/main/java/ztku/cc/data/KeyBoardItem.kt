/*
 * Immutable name, image and url triple, compared by value as a data class.
 */
package ztku.cc.data

data class KeyBoardItem(
    val name: String,
    val img: String,
    val url: String)
