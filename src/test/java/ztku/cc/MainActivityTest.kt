package ztku.cc

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {
    @Test
    fun startShowsTabsQuoteAndLoadsConfig() {
        val activity = startMain()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("壁纸", "主题", "IOS", "工具", "更多"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        val quotes = data.resolve("hitokoto.txt").toFile().readLines()
        assertTrue(activity.findViewById<TextView>(R.id.textView2).text.toString() in quotes)
        assertEquals("http://pay.ztku.test", MainActivity.appInfoData.payapi)
        assertFalse(MainActivity.taskInfoData.isEmpty())
    }
}
