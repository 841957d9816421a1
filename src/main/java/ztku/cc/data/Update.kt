package ztku.cc.data

/**
 * appver is compared as a String; url is the apk and website the page for a manual update.
 */
data class Update(
    val appver: String,
    val content: String,
    val url: String,
    val website: String
)
