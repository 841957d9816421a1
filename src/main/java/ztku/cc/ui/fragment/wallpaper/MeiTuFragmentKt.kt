package ztku.cc.ui.fragment.wallpaper

/**
 * Bundle keys matching the ones MeiTuFragment reads in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
