/*
 * Immutable value holding an icon, a title, three image strings and help text.
 */
package ztku.cc.data

data class IosDataItem(val icon :String,
                       val title :String,
                       val img1: String,
                       val img2: String,
                       val img3: String,
                       val help: String,
  )
