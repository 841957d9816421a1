package ztku.cc.ui.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ScaleItemAnimator : DefaultItemAnimator() {
    /**
     * Shrinks the old item to nothing while the new one grows from nothing. Both take 250 ms and
     * run at the same time.
     */
    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo, postInfo: ItemHolderInfo
    ): Boolean {
        val animatorScaleX = ObjectAnimator.ofFloat(oldHolder.itemView, View.SCALE_X, 1.0f, 0.0f)
        animatorScaleX.duration = 250
        animatorScaleX.interpolator = AccelerateInterpolator()
        val animatorScaleY = ObjectAnimator.ofFloat(oldHolder.itemView, View.SCALE_Y, 1.0f, 0.0f)
        animatorScaleY.duration = 250
        animatorScaleY.interpolator = AccelerateInterpolator()
        // A listener only on the Y animator also resets X: both end in the same frame, X (started
        // first) before Y, so Y's end comes after both last values. The reset lets the view be
        // reused at full size once RecyclerView is told the change is done.
        animatorScaleY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                oldHolder.itemView.scaleX = 1.0f
                oldHolder.itemView.scaleY = 1.0f
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
        })
        animatorScaleX.start()
        animatorScaleY.start()
        // Starts the new view at scale 0 so it does not show at full size before the first
        // animation frame.
        newHolder.itemView.scaleX = 0.0f
        newHolder.itemView.scaleY = 0.0f
        val animatorScaleX2 = ObjectAnimator.ofFloat(newHolder.itemView, View.SCALE_X, 0.0f, 1.0f)
        animatorScaleX2.duration = 250
        animatorScaleX2.interpolator = AccelerateInterpolator()
        val animatorScaleY2 = ObjectAnimator.ofFloat(newHolder.itemView, View.SCALE_Y, 0.0f, 1.0f)
        animatorScaleY2.duration = 250
        animatorScaleY2.interpolator = AccelerateInterpolator()
        animatorScaleX2.start()
        animatorScaleY2.start()
        return true
    }
}
