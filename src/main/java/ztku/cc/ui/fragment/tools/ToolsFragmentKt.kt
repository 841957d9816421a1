package ztku.cc.ui.fragment.tools

/**
 * Argument keys shared by name with the fragment files in this package.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
