/*
 * Replaces RecyclerView's change animation with a horizontal slide. The old item moves left by its
 * own width while the new item enters from the right, and both run for 250 ms at the same time.
 * Only the old item's animator reports completion for both holders.
 */
package ztku.cc.ui.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class SlideItemAnimator : DefaultItemAnimator() {
    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // The old view slides from 0 to minus its width, so a 1080-pixel row ends at -1080, fully
        // off screen to the left.
        val animator =
            ObjectAnimator.ofFloat(
                oldHolder.itemView,
                View.TRANSLATION_X,
                0f,
                -oldHolder.itemView.width.toFloat()
            )
        animator.duration = 250
        animator.interpolator = AccelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clears the offset so the view shows in place if it is reused, and tells
                // RecyclerView the change is done so it drops the old view.
                oldHolder.itemView.translationX = 0f
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
        })
        animator.start()
        // The new view is placed off screen before its animator starts, so it isn't drawn in place
        // for a frame before sliding in.
        newHolder.itemView.translationX = newHolder.itemView.width.toFloat()
        val animator2 = ObjectAnimator.ofFloat(
            newHolder.itemView,
            View.TRANSLATION_X,
            newHolder.itemView.width.toFloat(),
            0f
        )
        animator2.duration = 250
        animator2.interpolator = AccelerateInterpolator()
        animator2.start()
        // Returning true means an animation is running, and its end is reported through
        // dispatchChangeFinished.
        return true
    }
}
