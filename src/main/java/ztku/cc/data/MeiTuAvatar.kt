/*
 * Holds a result code, a message and a Data payload as one immutable value.
 */
package ztku.cc.data

data class MeiTuAvatar(
    val code: Int,
    val `data`: Data,
    val msg: String
)
