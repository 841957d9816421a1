package ztku.cc.data

/**
 * All five strings are required; help may be empty when a tool has no help page.
 */
data class ToolsItemData(
    val icon: String,
    val title: String,
    val img: String,
    val url: String,
    val help: String
)
