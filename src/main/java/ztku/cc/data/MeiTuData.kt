/*
 * Bundles a result code and message with a Res payload as one immutable value.
 */
package ztku.cc.data

data class MeiTuData(
    val code: Int,
    val msg: String,
    val res: Res
)
