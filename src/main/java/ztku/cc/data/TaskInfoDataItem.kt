/*
 * Immutable record of eleven task fields; equals and hashCode cover every field, comparing
 * taskanswer element by element.
 */
package ztku.cc.data

data class TaskInfoDataItem(
    val taskswitch: Boolean,
    val taskbindswitch: Boolean,
    val taskdownloadswitch: Boolean,
    val taskname: String,
    val taskhelp: String,
    val appurl: String,
    val taskbindlinsh: String,
    val taskbinddialogcontent: String,
    val taskonlyid: String,
    val taskanswer: List<String>,
    val taskcounturl: String
)
