/*
 * Immutable record of a flag, four strings and an int, compared field by field.
 */
package ztku.cc.data

data class TaskInfo2(
    val switch: Boolean,
    val title: String,
    val title2: String,
    val content: String,
    val button1: String,
    val taskid: Int
)
