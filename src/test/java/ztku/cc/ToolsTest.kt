/*
 * Tests the tools tab: its list from tools.json, its search box, and what a tap does in each
 * unlock state. Without vipPay a tap shows a prompt to pay or do tasks, or a check-in prompt tied
 * to a bound helper app when the daily check-in is missed. With vipPay set in SharedPreferences a
 * tap downloads the tool's APK through its lanzou link. openTools sets activity, tools and rv, so
 * it must run before a test touches them. Other tests cover failing links, a failed tool list and
 * the help page shown on a long press.
 */
package ztku.cc

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Environment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.nio.file.Files
import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ztku.cc.ui.activity.PayActivity
import ztku.cc.ui.activity.TaskActivity
import ztku.cc.ui.dialog.DownloadProgressDialogFragment
import ztku.cc.ui.fragment.tools.ToolsFragment
import ztku.cc.utils.Utils

class ToolsTest : AppTest() {
    /**
     * Set by openTools or directly by a test; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var tools: ToolsFragment
    private val rv get() = tools.binding.rv
    private val prefs get() = MainActivity.getSharedPreferences(app)
    /**
     * The three tools in the served order, which is the order the list shows them in.
     */
    private val allTitles = listOf("Scanner 扫码工具", "画质助手", "Clean 清理大师")

    private fun openTools() {
        activity = startMain()
        // Tab 3 is the tools tab.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(3)!!.select()
        tools = activity.supportFragmentManager.fragments.filterIsInstance<ToolsFragment>().single()
        // Waiting for three rows makes sure the list is filled before any test reads it.
        pump { rv.childCount == 3 }
    }

    /**
     * Only the rows currently laid out are read, so titles reflects what is on screen.
     */
    private fun titles() = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txt1).text.toString() }
    private fun row(i: Int) = rv.getChildAt(i).findViewById<View>(R.id.cardview1)
    private fun latestDialog() = ShadowDialog.getLatestDialog() as Dialog
    private fun started() = shadowOf(activity).nextStartedActivity
    /**
     * The text is set first and then the IME search action is sent, which is what the search
     * listens to.
     */
    private fun search(text: String) = tools.binding.editText.run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    @Test
    fun searchKeepsMatchingTitlesAndAnEmptiedFieldShowsAllAgain() {
        openTools()
        assertEquals(allTitles, titles())
        search("Clean")
        // Search matches on the title text, so one row remains.
        pump { rv.childCount == 1 }
        assertEquals(listOf("Clean 清理大师"), titles())
        search("相机")
        assertEquals("未找到任何内容!", ShadowToast.getTextOfLatestToast())
        // A search that finds nothing must leave the list as it was, and settle gives any delayed
        // change time to appear.
        settle(300)
        assertEquals(listOf("Clean 清理大师"), titles())
        // No search action is sent here, so emptying the field alone brings the full list back.
        tools.binding.editText.setText("")
        pump { rv.childCount == 3 }
        assertEquals(allTitles, titles())
    }

    @Test
    fun tapWithoutVipShowsThePayPromptWhoseButtonsOpenPayAndTasks() {
        openTools()
        row(0).performClick()
        val prompt = latestDialog()
        assertEquals(listOf("完成任务", "免费解锁全部功能", "完成几个简单的任务即可免费使用全部工具，或购买永久会员。", "去完成", "购买会员"),
            texts(prompt.window!!.decorView))
        // Button1 opens PayActivity and dismisses the prompt.
        prompt.findViewById<View>(R.id.button1).performClick()
        assertEquals(PayActivity::class.java.name, started().component!!.className)
        assertFalse(prompt.isShowing)

        row(0).performClick()
        latestDialog().findViewById<View>(R.id.button2).performClick()
        assertEquals(TaskActivity::class.java.name, started().component!!.className)
        // Going to tasks also shows a toast.
        assertEquals("请完成任务解锁使用本软件!", ShadowToast.getTextOfLatestToast())
        settle(300)
        // No WebView was created, so nothing was fetched without VIP.
        assertTrue(LoadedWebViews.all.isEmpty())
    }

    @Test
    fun checkInPromptOpensTheBoundAppOnlyWhenInstalled() {
        // Checked in yesterday, not yet today.
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // TaskTime at the last millisecond of yesterday makes today's check-in due.
        prefs.edit().putLong("TaskTime", midnight.timeInMillis - 1).commit()
        openTools()
        row(0).performClick()
        val prompt = latestDialog()
        assertEquals(listOf("每日签到", "打开任务助手即可解锁今天的使用", "每天打开一次任务助手，完成签到后即可继续使用。", "去签到"), texts(prompt.window!!.decorView))
        // The check-in prompt cannot be cancelled, so the user must go through its button.
        assertFalse(shadowOf(prompt).isCancelable)

        prompt.findViewById<View>(R.id.button1).performClick()
        // While the helper is not installed, the prompt stays up and isTask2 stays unset.
        assertEquals("应用程序未安装", ShadowToast.getTextOfLatestToast())
        assertTrue(prompt.isShowing)
        assertFalse(prefs.getBoolean("isTask2", false))

        val bound = "com.example.taskhelper"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = bound })
        // A launcher activity is registered so that a launch intent for the bound package can be
        // resolved.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(bound),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = bound; name = "$bound.Main" } })
        prompt.findViewById<View>(R.id.button1).performClick()
        assertEquals(bound, started().component!!.packageName)
        assertFalse(prompt.isShowing)
        // A successful launch sets isTask2 and removes TaskTime.
        assertTrue(prefs.getBoolean("isTask2", false))
        assertFalse(prefs.contains("TaskTime"))
    }

    @Test
    fun withOnlyOneSwitchOnATapOpensTasksOrPay() {
        openTools()
        val info = MainActivity.appInfoData
        // Each copy of appInfoData switches one option off. With pay off a tap goes straight to
        // tasks, and with tasks off it goes straight to pay.
        MainActivity.appInfoData = info.copy(taskspayswitch = false)
        row(0).performClick()
        assertEquals(TaskActivity::class.java.name, started().component!!.className)
        MainActivity.appInfoData = info.copy(taskswitch = false)
        row(0).performClick()
        assertEquals(PayActivity::class.java.name, started().component!!.className)
        settle(300)
        assertTrue(LoadedWebViews.all.isEmpty())
    }

    @Test
    fun vipTapDownloadsTheToolAndHandsTheApkToTheInstaller() {
        // vipPay is written before the activity starts, so the tap skips every prompt.
        prefs.edit().putBoolean("vipPay", true).commit()
        openTools()
        row(0).performClick()
        assertTrue(Utils.loadDialog.isShowing)
        assertEquals("长摁可以查看教程", ShadowToast.getTextOfLatestToast())
        assertEquals("http://down.lanzoug.com/file/iTool01", startDownload())
        // The progress dialog is added to the fragment's child manager here, not to the activity's
        // manager as in the theme download.
        assertNotNull(tools.childFragmentManager.findFragmentByTag(DownloadProgressDialogFragment.TAG))

        pump { ShadowToast.getTextOfLatestToast() == "下载完成!" }
        val install = started()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("${app.packageName}.fileprovider", install.data!!.authority)
        val apk = File(Environment.getExternalStorageDirectory(), "主题库/工具下载/scanner-1.2.apk")
        assertArrayEquals(data.resolve("files/demo.apk").toFile().readBytes(), apk.readBytes())
        assertFalse(Utils.loadDialog.isShowing)
        pump { tools.childFragmentManager.findFragmentByTag(DownloadProgressDialogFragment.TAG) == null }
    }

    @Test
    fun otherLinkIsFollowedThroughItsPageAndAGoneLanzouFileGivesAToast() {
        // Rewrites tools.json so that the first tool points to an unreachable host and the second
        // to a missing lanzou file, while the third keeps its link to an ordinary page.
        edit("tools.json") { it.replace("https://www.lanzoux.com/iTool02", "https://www.lanzoux.com/iGone")
            .replace("https://www.lanzoux.com/iTool01", "https://offline.lanzoux.test/iTool01") }
        prefs.edit().putBoolean("vipPay", true).commit()
        openTools()
        // A file host that can't be reached, then one that has no such file.
        for (i in 0..1) {
            row(i).performClick()
            pump { ShadowToast.getTextOfLatestToast() == "获取下载链接失败，请联系客服!" }
            assertFalse(Utils.loadDialog.isShowing)
            // Resetting means the next round's wait cannot pass on this round's toast.
            ShadowToast.reset()
        }
        // No WebView was created for either failing link.
        assertTrue(LoadedWebViews.all.isEmpty())

        row(2).performClick()
        val page = LoadedWebViews.all.single()
        val pageUrl = "http://api.ztku.test/go/tool3.html"
        assertEquals(pageUrl, shadowOf(page).lastLoadedUrl)
        // The page itself is no lanzou page: nothing is fetched for it.
        shadowOf(page).webViewClient.onPageFinished(page, pageUrl)
        settle(500)
        assertEquals(1, LoadedWebViews.all.size)
        // It leads on to a lanzou share link.
        val lanzou = Regex("url=(https://www\\.lanzoux\\.com/\\w+)").find(data.resolve("www/api.ztku.test/go/tool3.html").toFile().readText())!!.groupValues[1]
        shadowOf(page).webViewClient.onPageFinished(page, lanzou)
        assertEquals("http://down.lanzoug.com/file/iTool03", startDownload())
        pump { ShadowToast.getTextOfLatestToast() == "下载完成!" }
        assertTrue(File(Environment.getExternalStorageDirectory(), "主题库/工具下载/clean-master-3.1.apk").isFile)
    }

    @Test
    fun searchAfterAFailedToolListFindsNothing() {
        // Without tools.json the list request fails, and search must still answer with the
        // not-found toast.
        Files.delete(data.resolve("tools.json"))
        activity = startMain()
        tools = activity.supportFragmentManager.fragments.filterIsInstance<ToolsFragment>().single()
        settle()
        search("Clean")
        assertEquals("未找到任何内容!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun longPressShowsTheHelpPageInADialog() {
        openTools()
        // The long press shows a dialog whose WebView loads the tool's help url.
        row(0).performLongClick()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("http://api.ztku.test/help/tool.html", shadowOf(webViewIn(dialog.window!!.decorView)!!).lastLoadedUrl)
        // A tool without a help page shows nothing.
        row(1).performLongClick()
        // assertSame shows that no new dialog replaced the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
