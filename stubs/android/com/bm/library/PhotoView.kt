// Stand-in for com.bm.library.PhotoView (not served): the served uk.co.senab.photoview.PhotoView with enable().
package com.bm.library

import android.content.Context
import android.util.AttributeSet

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    uk.co.senab.photoview.PhotoView(context, attrs, defStyle) {
    /** Turns zooming on. */
    fun enable() = setZoomable(true)
}
