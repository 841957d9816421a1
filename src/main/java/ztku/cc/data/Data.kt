/*
 * Holds a list of Data2 items together with a length count and a nextStart value.
 */
package ztku.cc.data

data class Data(
    val length: Int,
    val list: List<Data2>,
    val nextStart: Int
)
