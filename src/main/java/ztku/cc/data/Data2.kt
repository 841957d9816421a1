/*
 * Plain immutable record that pairs each count with its status flag and nests a Rater and a
 * WorkStatus value.
 */
package ztku.cc.data

/**
 * As a data class, equals and hashCode compare all twenty-six properties, so records sharing a cid
 * but differing in any count are unequal.
 */
data class Data2(
    val cateName: String,
    val cid: Int,
    val collection_count: Int,
    val collection_status: Boolean,
    val comment_count: Int,
    val create_time: String,
    val download_count: Int,
    val follow_count: Int,
    val follow_status: Boolean,
    val follower_count: Int,
    val follower_status: Boolean,
    val label: String,
    val like_count: Int,
    val like_status: Boolean,
    val pic: String,
    val rater: Rater,
    val showqq: String,
    val sid: Int,
    val tread_count: Int,
    val tread_status: Boolean,
    val uid: Int,
    val user_avatar: String,
    val user_card: String,
    val user_describe: String,
    val username: String,
    val work_status: WorkStatus
)
