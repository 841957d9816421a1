/*
 * Covers the fifth tab and two UI classes. The tab shows eight cards with texts in a fixed order,
 * and AutoFlowLayout places children left to right, wrapping any that would pass the inner width.
 * Two item animators are also checked as they play a changed row. The animator tests share
 * changeRow, which puts a one-row list in a bare activity, changes its text, and steps a paused
 * frame clock, so the old and new row views are caught partway through the change and again after
 * it ends.
 */
package ztku.cc

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ztku.cc.ui.animator.ScaleItemAnimator
import ztku.cc.ui.animator.SlideItemAnimator
import ztku.cc.ui.app.fragment.Home2Fragment
import ztku.cc.ui.app.widget.AutoFlowLayout

class MoreTest : AppTest() {
    @Test
    fun moreTabShowsItsEightCards() {
        val activity = startMain()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.select()
        val more = activity.supportFragmentManager.fragments.filterIsInstance<Home2Fragment>().single()
        // Selecting the tab only asks the pager to move; the fragment is created and resumed later
        // through the looper, so the test waits for that.
        pump { more.isResumed }
        val b = more.binding
        val cards = listOf(b.card1, b.card2, b.card3, b.card4, b.card5, b.card6, b.card7, b.card8)
        assertTrue(cards.all { it.isShown })
        assertEquals(
            listOf("常用工具", "图片工具", "文字工具", "查询工具", "娱乐工具", "系统工具", "视频工具", "其他工具"),
            cards.flatMap { texts(it) }
        )
    }

    @Test
    fun autoFlowLayoutWrapsWhatDoesNotFitIntoTheNextRow() {
        val flow = AutoFlowLayout(app).apply { setPadding(10, 10, 10, 10) }
        // Each child takes 110 px with its margins; 230 px of the 250 are inside the padding.
        val sizes = listOf(100 to 20, 100 to 40, 100 to 20)
        for ((w, h) in sizes) flow.addView(View(app), MarginLayoutParams(w, h).apply { setMargins(5, 5, 5, 5) })
        // Width is fixed at 250 while height is left open, so the measured height comes from the
        // rows alone.
        flow.measure(
            View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        flow.layout(0, 0, flow.measuredWidth, flow.measuredHeight)
        // Rows 50 and 30 px high with margins, plus the padding.
        assertEquals(100, flow.measuredHeight)
        // Traced: the first child's left is 10 padding + 5 margin = 15, and the second starts 110
        // px on, at 125. The third would need 240 to 350 against an inner right edge at 240, so it
        // wraps to left 15 and top 10 + 50 + 5 = 65.
        assertEquals(listOf(15 to 15, 125 to 15, 15 to 65), flow.children.map { it.left to it.top }.toList())
    }

    @Test
    fun scaleItemAnimatorScalesTheChangedRowAndResetsTheOldView() {
        val (rv, old, new) = changeRow(ScaleItemAnimator())
        // About 100 ms in, both the leaving and the arriving view are scaled below 1.
        assertTrue(old.scaleX < 1f && old.scaleY < 1f && new.scaleX < 1f && new.scaleY < 1f)
        // 300 ms more runs the animations to their end, and both views, the old one included, must
        // be back at scale 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf(1f, 1f, 1f, 1f), listOf(old.scaleX, old.scaleY, new.scaleX, new.scaleY))
        // The old row is given back (a hidden old row stays drawn over the new one).
        assertEquals(listOf(new), rv.children.toList())
    }

    @Test
    fun slideItemAnimatorSlidesTheChangedRowAndResetsTheOldView() {
        val (rv, old, new) = changeRow(SlideItemAnimator())
        // Partway through, the old row is shifted left and the new one right.
        assertTrue(old.translationX < 0f && new.translationX > 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf(0f, 0f), listOf(old.translationX, new.translationX))
        assertEquals(listOf(new), rv.children.toList())
    }

    /**
     * One 100 px row whose text can be swapped, so notifyItemChanged plays a change on a single
     * row.
     */
    private class OneRow : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var text = "a"
        override fun getItemCount() = 1
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, 100) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = text
        }
    }

    /** Changes the one row of a laid-out list that [animator] animates; the list, its old and its new row 100 ms on. */
    private fun changeRow(animator: RecyclerView.ItemAnimator): Triple<RecyclerView, View, View> {
        // A bare Activity keeps app code out, so only the list and the animator run.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = OneRow()
        val rv = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            itemAnimator = animator
        }
        activity.setContentView(rv)
        shadowOf(Looper.getMainLooper()).idle()
        val old = rv.getChildAt(0)
        adapter.text = "b"
        // Frames come only as the test moves the clock on, not at once until the animations end.
        ShadowChoreographer.setPaused(true)
        adapter.notifyItemChanged(0)
        // In steps: one long step would run only the frame at its end.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        val new = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Distinct old and new views show that the change was animated across two holders rather
        // than rebound in place.
        assertNotSame(old, new)
        return Triple(rv, old, new)
    }
}
