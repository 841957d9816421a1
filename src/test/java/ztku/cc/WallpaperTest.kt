/*
 * Tests the wallpaper tab and WallpaperActivity against served picture data. It covers the
 * wallpaper grid, the category tiles under the second sub-tab, and paging through pull-up
 * load-more and pull-down refresh. A WallpaperActivity with an id extra pages a picasso category,
 * and one without it pages an avatar list chosen by its title. Helpers open pages, tap cards and
 * read the adapters' data, and insertions records the ranges an adapter reports as inserted.
 * EndOfRefresh is set as the refresh header so that a test can see whether a refresh ended as a
 * success or a failure.
 */
package ztku.cc

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ztku.cc.adapter.MeiTuAdapter
import ztku.cc.adapter.WallpaperAdapter
import ztku.cc.ui.activity.PhotoViewActivity
import ztku.cc.ui.activity.WallpaperActivity
import ztku.cc.ui.fragment.main.TabsFragmentWallpaper
import ztku.cc.ui.fragment.wallpaper.MeiTuFragment
import ztku.cc.ui.fragment.wallpaper.WallpaperFragment

class WallpaperTest : AppTest() {
    private val scenery = "4e4d610cdf714d2966000000" // 风景 in picasso.txt: 70 wallpapers
    /**
     * The four avatar tiles come before the category tiles and remain even when the category list
     * fails.
     */
    private val avatars = listOf("女头", "男头", "情侣头", "背景图")

    /** A refresh header that only notes how the refresh ended (the app sets none). */
    class EndOfRefresh(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
        // Null until a refresh ends, then the success flag the layout passed to onFinish.
        var success: Boolean? = null
        // Returning 0 asks the layout for no extra delay after the finish.
        override fun onFinish(layout: RefreshLayout, success: Boolean): Int = 0.also { this.success = success }
    }

    /** [pump] with the clock running, for the refresh layout's delays and animations. */

    private fun wallpaperTab(): TabsFragmentWallpaper {
        val main = startMain()
        // Tab 0 is the wallpaper tab.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        return main.supportFragmentManager.fragments.filterIsInstance<TabsFragmentWallpaper>().single()
    }

    private fun meiTu(tab: TabsFragmentWallpaper): RecyclerView {
        tab.binding.tabLayout.getTabAt(1)!!.select()
        // The MeiTuFragment view exists only after its sub-tab is selected, so the wait covers
        // that before the RecyclerView is looked up.
        pumpTimed { tab.childFragmentManager.fragments.filterIsInstance<MeiTuFragment>().singleOrNull()?.view != null }
        val rv = tab.childFragmentManager.fragments.filterIsInstance<MeiTuFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv)
        pumpTimed { rv.adapter != null }
        return rv
    }

    /**
     * maplist holds one map per tile, read here by the keys name and cover.
     */
    private fun tiles(rv: RecyclerView) = (rv.adapter as MeiTuAdapter).maplist

    private fun srl(activity: WallpaperActivity) = activity.findViewById<SmartRefreshLayout>(R.id.srl)

    /**
     * Null until the list has a WallpaperAdapter, which lets tests wait for the first load.
     */
    private fun rows(activity: WallpaperActivity) = (activity.findViewById<RecyclerView>(R.id.rv).adapter as WallpaperAdapter?)?.data

    /** Taps the card at [position] (scrolled into view) and returns the activity it starts. */
    private fun tap(rv: RecyclerView, position: Int): Intent {
        rv.scrollToPosition(position)
        // The view holder exists only once the card has been laid out after the scroll.
        pumpTimed { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cardview).performClick()
        // The started intent is read from the application's shadow.
        return shadowOf(app).nextStartedActivity
    }

    /** Scrolls the list to its end and pulls it further up, as a user asks for more. */
    private fun pullUp(page: WallpaperActivity) {
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // Load-more needs the list to be at its end, so the wait lasts until it can scroll no
        // further down.
        pumpTimed { !rv.canScrollVertically(1) }
        val srl = srl(page)
        // The touches begin at 90% of the layout's height. Each of 20 moves goes 30 px further up,
        // reaching 600 px, and the up event comes at the same 600 px, so the gesture is one long
        // pull.
        val (x, y, time) = Triple(srl.width / 2f, srl.height * 0.9f, SystemClock.uptimeMillis())
        val touch = { action: Int, dy: Float -> srl.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y - dy, 0)) }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, 30f * i)
        touch(MotionEvent.ACTION_UP, 600f)
    }

    /** The (start, count) ranges that the page's list reports as inserted from now on. */
    private fun insertions(page: WallpaperActivity) = mutableListOf<Pair<Int, Int>>().also { ranges ->
        page.findViewById<RecyclerView>(R.id.rv).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Every inserted range is recorded as its start position and item count.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { ranges.add(positionStart to itemCount) }
        })
    }

    private fun open(id: String?, title: String): WallpaperActivity {
        val intent = Intent(app, WallpaperActivity::class.java).putExtra("title", title)
        // Without an id the page takes the avatar path, keyed by title.
        if (id != null) intent.putExtra("id", id)
        return Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
    }

    @Test
    fun wallpaperTabShowsServedPicturesAndCategoryTiles() {
        val tab = wallpaperTab()
        assertEquals(listOf("壁纸", "美图"), (0..1).map { tab.binding.tabLayout.getTabAt(it)!!.text })
        val grid = tab.childFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv)
        pumpTimed { grid.adapter != null }
        // Each grid item is a map holding only img, in the served order.
        assertEquals(
            listOf("red-a1", "green-a2", "blue-b1", "red-b2", "green-b3", "green-c1", "blue-d1", "red-d2").map { mapOf("img" to "http://api.17ir.cn/pics/$it.png") },
            (grid.adapter as WallpaperAdapter).data
        )

        val rv = meiTu(tab)
        assertEquals(avatars + listOf("风景", "动漫", "植物"), tiles(rv).map { it["name"] })
        // The avatar cover carries a number that varies, so only its form is checked.
        assertTrue(tiles(rv)[0]["cover"].toString().matches(Regex("http://spare\\.maibaapp\\.com/pic/red-girl-\\d+\\.png")))
        assertEquals("http://service.picasso.adesk.com/thumb/blue-scenery-1.png", tiles(rv)[4]["cover"])
        assertEquals(listOf("女头"), texts(rv.findViewHolderForAdapterPosition(0)!!.itemView))

        val girls = tap(rv, 0)
        assertEquals(WallpaperActivity::class.java.name, girls.component!!.className)
        assertEquals("女头", girls.getStringExtra("title"))
        // Avatar tiles start the page without an id, and category tiles pass the category id.
        assertFalse(girls.hasExtra("id"))
        val category = tap(rv, 4)
        assertEquals(WallpaperActivity::class.java.name, category.component!!.className)
        assertEquals("风景", category.getStringExtra("title"))
        assertEquals(scenery, category.getStringExtra("id"))
    }

    @Test
    fun categoryPageRefreshesAndLoadsMoreByIdAndByTitle() {
        val thumb = { n: Int -> "http://service.picasso.adesk.com/thumb/blue-scenery-$n.png" }
        val wp = { n: Int -> "http://service.picasso.adesk.com/wp/blue-scenery-$n.png" }
        val wallpapers = open(scenery, "风景")
        val ctl = wallpapers.findViewById<CollapsingToolbarLayout>(R.id.ctl)
        assertEquals("风景" to "精品壁纸大全", ctl.title to ctl.subtitle)
        // The wait lasts until the first page is in and the refresh layout is back at rest.
        pumpTimed { rows(wallpapers) != null && srl(wallpapers).state == RefreshState.None }
        // A page holds 30 rows, each with a thumbnail img and a full-size wp.
        assertEquals((1..30).map { mapOf("img" to thumb(it), "wp" to wp(it)) }, rows(wallpapers))
        val added = insertions(wallpapers)
        pullUp(wallpapers)
        pumpTimed { rows(wallpapers)!!.size > 30 }
        // Load-more appends the next 30, giving 60 rows.
        assertEquals((1..60).map { mapOf("img" to thumb(it), "wp" to wp(it)) }, rows(wallpapers))
        // The list is told that the new rows were added after the old ones.
        assertEquals(listOf(30 to 30), added)
        // A tap opens the full wallpaper (wp), not the thumbnail.
        val photo = tap(wallpapers.findViewById(R.id.rv), 30)
        assertEquals(PhotoViewActivity::class.java.name, photo.component!!.className)
        assertEquals(wp(31), photo.getStringExtra("url"))

        val pic = { n: Int -> "http://spare.maibaapp.com/pic/red-girl-$n.png" }
        val girls = open(null, "女头")
        assertEquals("各种精选头像", girls.findViewById<CollapsingToolbarLayout>(R.id.ctl).subtitle)
        pumpTimed { rows(girls) != null && srl(girls).state == RefreshState.None }
        assertEquals((1..30).map { mapOf("img" to pic(it)) }, rows(girls))
        val addedGirls = insertions(girls)
        pullUp(girls)
        pumpTimed { rows(girls)!!.size > 30 }
        // The avatar list has 55 pictures, so the second page adds only 25.
        assertEquals((1..55).map { mapOf("img" to pic(it)) }, rows(girls))
        assertEquals(listOf(30 to 25), addedGirls)
        // Avatars have no wp: a tap opens the picture itself (img).
        assertEquals(pic(55), tap(girls.findViewById(R.id.rv), 54).getStringExtra("url"))
        // The load-more ends, and a refresh starts the paging over: the next load-more asks for what the first one did.
        edit("maibaapp.txt") { it.replace("|red-girl|55", "|red-girl|100") }
        pumpTimed { srl(girls).state == RefreshState.None }
        srl(girls).autoRefresh()
        // Refresh replaces the rows with the first 30.
        pumpTimed { rows(girls)!!.size == 30 && srl(girls).state == RefreshState.None }
        pullUp(girls)
        pumpTimed { rows(girls)!!.size > 30 }
        assertEquals((1..60).map { mapOf("img" to pic(it)) }, rows(girls))
    }

    @Test
    fun failedRefreshAfterALoadLeavesTheGridShowingWhatItsListHolds() {
        val page = wallpaperTab().childFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single().requireView()
        val category = open(scenery, "风景")
        // The same check runs on the tab's grid and on a category page, each paired with the
        // served path of its list.
        for ((view, path) in listOf(page to "api.17ir.cn/api/pic", category.window.decorView to "service.picasso.adesk.com/v1/vertical/category/$scenery/vertical")) {
            val rv = view.findViewById<RecyclerView>(R.id.rv)
            pumpTimed { rv.childCount > 0 }
            val answer = data.resolve("www/$path")
            Files.createDirectories(answer.parent)
            // Overwriting the served answer with text that is not JSON makes the next refresh
            // fail.
            Files.writeString(answer, "not json")
            val srl = view.findViewById<SmartRefreshLayout>(R.id.srl)
            val end = EndOfRefresh(app).also { srl.setRefreshHeader(it) }
            srl.autoRefresh()
            pumpTimed { end.success != null && srl.state == RefreshState.None }
            // The path is the assertion message, so a failure shows which list it came from.
            assertEquals(path, false, end.success)
            // The user scrolls on: the grid shows what its list still holds, which is nothing.
            rv.scrollBy(0, rv.height)
            // childCount equals itemCount once layout catches up, and both being 0 shows the
            // adapter now reports no items.
            pumpTimed { rv.childCount == rv.adapter!!.itemCount }
            assertEquals(path, 0, rv.childCount)
        }
    }

    @Test
    fun categoryListWithErrorCodeLeavesOnlyAvatarTiles() {
        val answer = data.resolve("www/service.picasso.adesk.com/v1/vertical/category")
        Files.createDirectories(answer.parent)
        // Code 1 marks the reply as an error, so its category is ignored even though the list in
        // res is well-formed.
        Files.writeString(answer, """{"code":1,"msg":"error","res":{"category":[{"id":"$scenery","name":"风景","cover":"http://service.picasso.adesk.com/thumb/blue-scenery-1.png"}]}}""")
        assertEquals(avatars, tiles(meiTu(wallpaperTab())).map { it["name"] })
    }

    @Test
    fun failedRequestsEndTheRefreshAsFailed() {
        // Every line beginning with 1| is blanked, so the avatar page's request fails.
        edit("maibaapp.txt") { it.replace(Regex("(?m)^1\\|.*$"), "") }
        for ((id, title) in listOf("no-such-category" to "风景", null to "女头")) {
            val intent = Intent(app, WallpaperActivity::class.java).putExtra("title", title)
            if (id != null) intent.putExtra("id", id)
            // Only create() runs before the header is set, so the first refresh, which starts once
            // the page is shown, reports to EndOfRefresh.
            val page = Robolectric.buildActivity(WallpaperActivity::class.java, intent).create()
            val srl = page.get().findViewById<SmartRefreshLayout>(R.id.srl)
            val end = EndOfRefresh(page.get()).also { srl.setRefreshHeader(it) }
            page.start().resume().visible()
            pumpTimed { end.success != null && srl.state == RefreshState.None }
            assertEquals(title, false, end.success)
            // rows stays null, which shows no adapter was ever set.
            assertNull(title, rows(page.get()))
        }
    }
}
