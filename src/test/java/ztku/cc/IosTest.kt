package ztku.cc

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ztku.cc.databinding.ItemCardviewBinding
import ztku.cc.ui.fragment.ios.IosFragment

class IosTest : AppTest() {
    private fun iosList(activity: MainActivity): RecyclerView =
        activity.supportFragmentManager.fragments.filterIsInstance<IosFragment>().single().binding.rv

    /** The row at [position], scrolled into the tab's view (one row fills most of the screen). */
    private fun row(rv: RecyclerView, position: Int): ItemCardviewBinding {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // scroll and the idle that runs the layout pass must come first.
        rv.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return ItemCardviewBinding.bind(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun iosTabListsItemsAndOpensHelp() {
        val activity = startMain()
        val rv = iosList(activity)
        pump { rv.adapter?.itemCount == 2 }
        val rows = (0 until 2).map { row(rv, it) }
        assertEquals(listOf("iOS 风格控制中心", "iOS 灵动岛"), rows.map { it.title.text.toString() })

        rows[1].cardView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("http://api.ztku.test/help/ios.html", started.dataString)

        // The tab's view made anew, as when it is shown again, lists each item once.
        val ios = activity.supportFragmentManager.fragments.filterIsInstance<IosFragment>().single()
        // Detach then attach, each committed at once, destroys and rebuilds the fragment's view
        // while the fragment itself stays, so its view setup runs a second time.
        activity.supportFragmentManager.beginTransaction().detach(ios).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(ios).commitNow()
        pump { ios.binding.rv.adapter != null }
        // The short wait lets a late answer land before the count is read.
        settle(300)
        assertEquals(2, ios.binding.rv.adapter!!.itemCount)
    }

    @Test
    fun failedIosRequestLeavesListEmpty() {
        Files.delete(data.resolve("ios.json"))
        val activity = startMain()
        settle()
        val rv = iosList(activity)
        // A null adapter shows that the failed request set nothing up, rather than leaving an
        // empty list.
        assertNull(rv.adapter)
        assertEquals(0, rv.childCount)
    }
}
