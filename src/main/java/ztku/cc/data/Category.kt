package ztku.cc.data

/**
 * id is a String; it is passed on as the "id" extra of the category page.
 */
data class Category(
    val id: String,
    val name: String,
    val cover: String
)
