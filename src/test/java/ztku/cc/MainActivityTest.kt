package ztku.cc

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ztku.cc.ui.activity.BrowserActivity
import ztku.cc.ui.dialog.UserAgreementDialog

class MainActivityTest : AppTest() {
    @Test
    fun startShowsTabsQuoteAndLoadsConfig() {
        val activity = startMain()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("壁纸", "主题", "IOS", "工具", "更多"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Item 2 is the third tab, IOS, so the app opens on that tab rather than on the first.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        val quotes = data.resolve("hitokoto.txt").toFile().readLines()
        // The quote is any one line of hitokoto.txt, so the test checks only that it is one of
        // them.
        assertTrue(activity.findViewById<TextView>(R.id.textView2).text.toString() in quotes)
        assertEquals("http://pay.ztku.test", MainActivity.appInfoData.payapi)
        assertFalse(MainActivity.taskInfoData.isEmpty())
        // appver 1.0.0 is this version: no update offered; with all-files access, no permission dialog.
        settle()
        assertNull(dialog("更新提示"))
        assertNull(dialog("申请权限"))
    }

    @Test
    fun pendingVipOrderIsSetOnlyOncePaid() {
        val sp = app.getSharedPreferences("appData", Activity.MODE_PRIVATE)
        // commit writes at once, so the pending trade number is stored before MainActivity reads
        // it at start.
        sp.edit().putString("tradeNo", "T-main-1").commit()
        startMain()
        // Two seconds give the unpaid query time to come back: no vipPay key is written and the
        // trade number is kept.
        settle(2_000)
        assertFalse(sp.contains("vipPay"))
        assertEquals("T-main-1", sp.getString("tradeNo", ""))

        server.markPaid("T-main-1")
        restart()
        pump { sp.getBoolean("vipPay", false) }
        assertEquals("", sp.getString("tradeNo", null))
    }

    @Test
    fun storagePermissionDialog() {
        storageAccess(false)
        var activity = startMain()
        // Declining the 申请权限 dialog finishes the activity at once.
        dialog("申请权限")!!.tap(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)

        // 申请 opens Android's all-files-access screen; coming back without access finishes.
        activity = restart()
        var request = askStorage(activity)
        // receiveResult plays the return from the settings screen; access is still denied from
        // storageAccess(false), so the start ends.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        settle(300)
        assertEquals("获取存储权限失败", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)

        activity = restart()
        request = askStorage(activity)
        // Access is granted before the result arrives, so the check made on return sees
        // MODE_ALLOWED and the activity stays.
        storageAccess(true)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        settle(300)
        assertEquals("获取存储权限成功", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun userAgreementShownUntilAccepted() {
        var activity = startMain()
        // textView3 and textView5 are the agreement's two links; each must start BrowserActivity
        // with the same url extra.
        for (link in listOf(R.id.textView3, R.id.textView5)) {
            agreement(activity)!!.requireView().findViewById<View>(link).performClick()
            val web = shadowOf(activity).nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, web.component!!.className)
            assertEquals("http://agreement.example/", web.getStringExtra("url"))
        }
        // textView8 declines: the activity finishes and UserAgreement stays unset, so the dialog
        // returns on the next start.
        agreement(activity)!!.requireView().findViewById<View>(R.id.textView8).performClick()
        assertTrue(activity.isFinishing)

        // Declined: shown again at the next start; accepted: stored, closed and not shown again.
        activity = restart()
        agreement(activity)!!.requireView().findViewById<View>(R.id.bt).performClick()
        settle(300)
        // Accepting stores UserAgreement as true; the restart on the last line proves the stored
        // value keeps the dialog away.
        assertTrue(app.getSharedPreferences("appData", Activity.MODE_PRIVATE).getBoolean("UserAgreement", false))
        assertNull(agreement(activity))
        assertFalse(activity.isFinishing)
        assertNull(agreement(restart()))
    }

    @Test
    fun updateDownloadsAndInstallsOrOpensWebsite() {
        // Raising appver from 1.0.0 to 2.0.0 makes the configuration newer than the installed
        // version, which is what brings up the update dialog.
        edit("appinfo.json") { it.replace("\"appver\": \"1.0.0\"", "\"appver\": \"2.0.0\"") }
        val activity = startMain()
        pump { dialog("更新提示") != null }
        val update = dialog("更新提示")!!
        assertEquals("1. 新增主题下载\n2. 修复已知问题", update.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The negative button opens the website, whose address here is the API root.
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals("http://api.ztku.test/", shadowOf(activity).nextStartedActivity.dataString)

        // Without leave to install packages, 马上更新 first opens that setting.
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).nextStartedActivity.action)
        // With leave to install packages, the same tap now starts the download instead of the
        // settings screen.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val progress = progressBar(update.window!!.decorView)!!
        assertEquals(View.VISIBLE, progress.visibility)
        // The install intent is started only after the download completes, which is why the
        // progress reads 100 once it appears.
        pump { shadowOf(activity).peekNextStartedActivity() != null }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(100, progress.progress)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is handed over as a content address from the app's FileProvider, and the
        // saved file must match demo.apk byte for byte.
        assertEquals("content", install.data!!.scheme)
        assertEquals("ztku.cc.fileprovider", install.data!!.authority)
        val apk = File(Environment.getExternalStorageDirectory(), "主题库/update.apk")
        assertArrayEquals(Files.readAllBytes(data.resolve("files/demo.apk")), apk.readBytes())
    }

    @Test
    fun noticeOpensGroupQqOrPlainLinkAndHidesWhenOff() {
        // For each event kind, the address its positive button must open: group and qq fill the
        // app's string resources with 123456, and url uses eventContent as it is.
        val links = mapOf(
            "group" to app.getString(R.string.qqapi_qun, "123456"),
            "qq" to app.getString(R.string.qqapi_qq, "123456"),
            "url" to "http://api.ztku.test/notice/123456",
        )
        for ((event, link) in links) {
            // Only the url event gives a full address as eventContent; the other two give the
            // number alone.
            val content = if (event == "url") link else "123456"
            notice("\"content\": \"公告内容\", \"event\": \"$event\", \"eventContent\": \"$content\", \"show\": \"true\"")
            val activity = restart()
            pump { dialog("公告") != null }
            val notice = dialog("公告")!!
            assertEquals("公告内容", notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
            notice.tap(AlertDialog.BUTTON_POSITIVE)
            val web = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, web.action)
            // The event name is the failure message, so a mismatch names the kind that broke.
            assertEquals(event, link, web.dataString)
        }
        // show set to "false" must keep the notice hidden even though its link is valid.
        notice("\"content\": \"公告内容\", \"event\": \"url\", \"eventContent\": \"http://api.ztku.test/\", \"show\": \"false\"")
        restart()
        settle()
        assertNull(dialog("公告"))
    }

    @Test
    fun failedConfigLoadLeavesScreenUsable() {
        // The API answers appinfo.php with an error while an order waits to be queried.
        Files.delete(data.resolve("appinfo.json"))
        // apply updates the in-memory preferences at once, so the start below already sees the
        // pending trade number.
        MainActivity.getSharedPreferences(app).edit().putString("tradeNo", "20260101000000000").apply()
        // Built directly rather than through startMain, which would wait for an app-info state
        // that never becomes true here.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pump { MainActivity.initTaskInfoDataState() }
        settle()
        // The task data loaded while the app info did not, and the screen still has its five tabs
        // and a quote.
        assertFalse(MainActivity.initAppInfoState())
        assertEquals(5, activity.findViewById<TabLayout>(R.id.tabs).tabCount)
        assertTrue(activity.findViewById<TextView>(R.id.textView2).text.toString() in data.resolve("hitokoto.txt").toFile().readLines())
        assertFalse(activity.isFinishing)

        // The API answers with bodies that do not decrypt: the start goes on without the configuration, and nothing crashes.
        val api = Files.createDirectories(data.resolve("www/api.ztku.test"))
        for (name in listOf("appinfo.php", "taskdata.php")) Files.writeString(api.resolve(name), "not encrypted")
        // The earlier start's configuration and dialogs are cleared so the next start must fetch
        // them again.
        clearConfig()
        val (main, handler) = Thread.currentThread() to Thread.currentThread().uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Whatever reaches this thread's uncaught-exception handler during the start is collected
        // instead; the finally puts the old handler back even if setup throws.
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }
        val again = try {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // Neither part of the configuration counts as loaded after bodies that can't be read.
        assertFalse(MainActivity.initAppInfoState() || MainActivity.initTaskInfoDataState())
        assertEquals(5, again.findViewById<TabLayout>(R.id.tabs).tabCount)
        assertFalse(again.isFinishing)
    }

    /** The newest showing alert dialog with [title]. */
    private fun dialog(title: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == title }

    /** Taps a dialog button; the dialog answers through the main looper. */
    private fun AlertDialog.tap(which: Int) {
        getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only a UserAgreementDialog still added counts, so this gives null once the dialog is closed
     * or at a start that doesn't show it.
     */
    private fun agreement(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<UserAgreementDialog>().firstOrNull { it.isAdded }

    /** Taps 申请 and returns the request for Android's all-files-access screen. */
    private fun askStorage(activity: MainActivity): Intent {
        dialog("申请权限")!!.tap(AlertDialog.BUTTON_POSITIVE)
        // The dialog's answer may start the settings screen on a later looper pass, so the test
        // waits until a request is recorded.
        pump { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.action)
        // The request names this package as a package: address, so the settings screen opens on
        // the app's own entry.
        assertEquals("package:${app.packageName}", request.dataString)
        return request
    }

    /**
     * [^}]* stops at the first closing brace, so the whole notice object is swapped for the given
     * fields; it must hold no nested object.
     */
    private fun notice(fields: String) = edit("appinfo.json") { it.replace(Regex("\"notice\": \\{[^}]*\\}"), "\"notice\": {$fields}") }

    private fun clearConfig() {
        // reset forgets every recorded dialog, so dialog() can match only what the next start
        // shows.
        ShadowDialog.reset()
        for (name in listOf("appInfoData", "taskInfoData")) {
            MainActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Starts the app anew, as after it was closed: its loaded configuration and dialogs gone. */
    private fun restart(): MainActivity {
        // Clearing before startMain matters: startMain waits until both config states are true,
        // which an earlier start would already satisfy.
        clearConfig()
        return startMain()
    }

    /**
     * Depth-first search of a view tree; it returns the first LinearProgressIndicator found, or
     * null.
     */
    private fun progressBar(view: View): LinearProgressIndicator? = when (view) {
        is LinearProgressIndicator -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { progressBar(view.getChildAt(it)) }
        else -> null
    }
}
