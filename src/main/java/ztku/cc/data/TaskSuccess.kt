/*
 * Immutable record of five strings, equal only when all five match.
 */
package ztku.cc.data

data class TaskSuccess(
    val title: String,
    val content: String,
    val event: String,
    val eventContent: String,
    val show: String
)
