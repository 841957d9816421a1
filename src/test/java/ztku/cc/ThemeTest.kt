/*
 * Covers the theme download path. A tapped theme resolves a lanzou share link to a file url,
 * downloads the file with a progress dialog and unzips it into the Honor and Huawei theme folders.
 * lanzouDomain is also tried on a page that only leads to a lanzou link and on links that fail.
 * Utils.unzipFile is fed entries whose names reach outside the target folder. All files live under
 * Robolectric's external storage directory.
 */
package ztku.cc

import android.content.Intent
import android.os.Environment
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ztku.cc.ui.dialog.DownloadProgressDialogFragment
import ztku.cc.ui.fragment.theme.ThemeFragment
import ztku.cc.utils.LanZouDownload.lanzouDomain
import ztku.cc.utils.Utils

class ThemeTest : AppTest() {
    /**
     * A getter, so each use asks Environment for the current directory.
     */
    private val storage get() = Environment.getExternalStorageDirectory()

    @Test
    fun tappedThemeIsDownloadedAndUnzippedIntoBothThemeFolders() {
        val activity = startMain()
        // Tab 1 holds ThemeFragment, and selecting it lets the fragment show its list.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ThemeFragment>().single()
        val rv = fragment.binding.rv
        pump { rv.childCount == 2 }
        // The two rows must show the two theme names in the served order.
        assertEquals(listOf("海洋", "深海"), texts(rv))

        rv.getChildAt(0).findViewById<android.view.View>(R.id.cardview1).performClick()
        // The loading dialog is up while the download link is still being looked up.
        assertTrue(Utils.loadDialog.isShowing)
        // The download must start from the file link that the share page resolved to.
        assertEquals("http://down.lanzoug.com/file/iTheme01", startDownload())
        assertTrue(activity.supportFragmentManager.findFragmentByTag(DownloadProgressDialogFragment.TAG) != null)
        val zipped = data.resolve("files/theme-ocean.zip").toFile()
        // The wait needs both the toast and an extracted file, because the extracted files are
        // checked next.
        pump { ShadowToast.getTextOfLatestToast() == "下载完成!" && File(storage, "Huawei/Themes/OceanTheme/info.txt").exists() }
        for (folder in listOf("Honor/Themes", "Huawei/Themes")) {
            assertTrue(File(storage, "$folder/OceanTheme/info.txt").isFile)
            assertTrue(File(storage, "$folder/OceanTheme/wallpaper.png").isFile)
        }
        // The downloaded zip itself stays at the storage root under its own name.
        assertArrayEquals(zipped.readBytes(), File(storage, "theme-ocean.zip").readBytes())
        assertFalse(Utils.loadDialog.isShowing)
        // The progress dialog fragment goes away once the download has ended.
        pump { activity.supportFragmentManager.findFragmentByTag(DownloadProgressDialogFragment.TAG) == null }
    }

    @Test
    fun otherLinkIsFollowedInTheWebViewToItsLanzouPageAndAnApkGoesToTheInstaller() {
        val activity = startMain()
        val page = "http://api.ztku.test/go/tool3.html"
        // Given a page that is not a lanzou link, lanzouDomain loads it in a WebView instead of
        // fetching it.
        activity.lanzouDomain(page)
        val browser = LoadedWebViews.all.single()
        assertEquals(page, shadowOf(browser).lastLoadedUrl)
        // The page itself is not a lanzou page: nothing is fetched for it.
        shadowOf(browser).webViewClient.onPageFinished(browser, page)
        // settle(500) gives half a second in which a wrong fetch could start, and the checks below
        // prove none did.
        settle(500)
        assertEquals(1, LoadedWebViews.all.size)
        assertNull(ShadowToast.getTextOfLatestToast())
        // The page leads on to a lanzou share link.
        val lanzou = Regex("url=(https://www\\.lanzoux\\.com/\\w+)").find(data.resolve("www/api.ztku.test/go/tool3.html").toFile().readText())!!.groupValues[1]
        shadowOf(browser).webViewClient.onPageFinished(browser, lanzou)
        assertEquals("http://down.lanzoug.com/file/iTool03", startDownload())

        pump { shadowOf(activity).peekNextStartedActivity() != null }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("${app.packageName}.fileprovider", install.data!!.authority)
        // The APK is named from the download and stored in the folder named after the app.
        val apk = File(storage, "${activity.getString(R.string.app_name)}/工具下载/clean-master-3.1.apk")
        assertArrayEquals(data.resolve("files/demo.apk").toFile().readBytes(), apk.readBytes())
        // No stray file is left at the storage root under the bare tool name.
        assertFalse(File(storage, "clean-master-3.1").exists())
    }

    @Test
    fun failedLanzouPageGivesToastAndNoDownload() {
        val activity = startMain()
        // No such file on the file host, and a file host that can't be reached.
        for (url in listOf("https://www.lanzoux.com/iNoSuchTheme", "https://offline.lanzoux.test/iTheme01")) {
            ShadowToast.reset()
            activity.lanzouDomain(url, "huawei")
            pump { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("获取下载链接失败，请联系客服!", ShadowToast.getTextOfLatestToast())
            assertFalse(Utils.loadDialog.isShowing)
        }
        // Neither failed link created a WebView.
        assertTrue(LoadedWebViews.all.isEmpty())
    }

    @Test
    fun zipEntryOutsideTheTargetIsNotWritten() {
        // Outside by "..", and beside the target under a name that begins like it.
        for (evil in listOf("../evil", "../ThemesX/evil")) {
            val zip = File(storage, "evil.zip")
            ZipOutputStream(zip.outputStream()).use {
                it.putNextEntry(ZipEntry("good.txt")); it.write("good".toByteArray())
                it.putNextEntry(ZipEntry(evil)); it.write("evil".toByteArray())
            }
            // Only entries that resolve inside Huawei/Themes may be written, and the good entry
            // proves that extraction still ran.
            Utils.unzipFile(zip.path, "$storage/Huawei/Themes")
            assertEquals("good", File(storage, "Huawei/Themes/good.txt").readText())
            // ../ThemesX/evil lands in a sibling folder whose path starts with the target's path,
            // so comparing path prefixes alone would let it through.
            assertFalse(evil, File(storage, "Huawei/Themes/$evil").exists())
        }
    }
}
