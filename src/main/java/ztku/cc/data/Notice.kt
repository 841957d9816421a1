/*
 * Holds four strings of a notice, among them an event and its content.
 */
package ztku.cc.data

data class Notice(
    val content: String,
    val event: String,
    val eventContent: String,
    val show: String
)
