/*
 * Groups a Boolean switch with two titles, content text and two button strings.
 */
package ztku.cc.data

data class TaskInfo(
    val switch: Boolean,
    val title: String,
    val title2: String,
    val content: String,
    val button1: String,
    val button2: String
)
