/*
 * Holds app settings: feature switches, a price, payment endpoints and keys, and nested update,
 * notice and task records.
 */
package ztku.cc.data

data class AppInfoData(
    val taskswitch: Boolean,
    val taskspayswitch: Boolean,
    val tasksvipprice: Float,
    val kfqq: String,
    val paypid: String,
    val paykey: String,
    val payapi: String,
    val payqueryapi: String,
    val update: Update,
    val notice: Notice,
    val taskinfo: TaskInfo,
    val taskinfo2: TaskInfo2,
    val tasksuccess: TaskSuccess
)
