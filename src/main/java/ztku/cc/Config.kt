/*
 * Holds the base address that ThemeFragment builds its theme.json request from.
 */
package ztku.cc

object Config {
    // 应用自己的接口地址
    const val API = "http://api.ztku.test"
}
