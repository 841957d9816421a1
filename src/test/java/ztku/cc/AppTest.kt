package ztku.cc

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import java.io.File
import java.time.Duration
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Robolectric's WebView shadow that also keeps each WebView given a page: AgentWeb's WebViews are in no activity's tree. */
@Implements(WebView::class)
class LoadedWebViews : ShadowWebView() {
    companion object {
        /**
         * Shared by every test in the JVM, so freshInstall empties it before each test.
         */
        val all = mutableListOf<WebView>()
    }

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // Added on every load, so one WebView can appear more than once; tests take the last
        // entry.
        all += realView as WebView
    }
}

/**
 * Base of the app's tests: the stand-in servers answer for every host the app names, from a copy of
 * stubs/server/data that a test may change (the copy is laid anew before each test), and the app
 * starts as freshly installed, with all-files access granted unless a test denies it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedWebViews::class])
// The JDK's TLS on both ends: with Conscrypt first, the JDK's own TLS server can't start.
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer
        lateinit var data: Path

        @BeforeClass
        @JvmStatic
        fun startServers() {
            // One folder for the whole class. The servers keep this path, so freshInstall refills
            // it in place instead of making a new one.
            data = Files.createTempDirectory("stub-data")
            server = StubServer.start(data)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            server.stop()
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // Cleared first because copyRecursively, with overwrite left false, fails on files left by
        // the previous test.
        data.toFile().deleteRecursively()
        File("stubs/server/data").copyRecursively(data.toFile())
        // What an earlier test loaded stays in MainActivity's companion; a new start has none of it.
        for (name in listOf("appInfoData", "taskInfoData")) {
            // These are static fields, so the receiver passed to set is null.
            MainActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Robolectric's package manager does not map this process's uid to the app, which Android's
        // all-files-access check looks up.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        storageAccess(true)
        LoadedWebViews.all.clear()
        // FileProvider keeps the roots it first read, but each test has its own external storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    fun storageAccess(granted: Boolean) {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /** Starts the app as the launcher does and waits until it has loaded its configuration. */
    fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() returns with the activity resumed, but the configuration arrives later from the
        // servers. Both states must hold before a test reads it.
        pump { MainActivity.initAppInfoState() && MainActivity.initTaskInfoDataState() }
        return activity
    }

    /** The texts a view and its visible children show, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The WebView inside a view (where the app puts one in its own layout). */
    fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /** Plays the WebView that the code gave the file address: the page turns out to be a download. */
    fun startDownload(): String {
        // Waits until the newest WebView has a download listener, not merely until some WebView
        // exists.
        pump { LoadedWebViews.all.lastOrNull()?.let { shadowOf(it).downloadListener } != null }
        val webView = LoadedWebViews.all.last()
        val url = shadowOf(webView).lastLoadedUrl
        // Content disposition and MIME type are empty and the length is 0, so only the URL and
        // user agent carry anything.
        shadowOf(webView).downloadListener.onDownloadStart(url, webView.settings.userAgentString, "", "", 0)
        return url
    }

    /** Changes one of the stand-ins' data files for this test. */
    fun edit(file: String, change: (String) -> String) {
        val path = data.resolve(file)
        Files.writeString(path, change(Files.readString(path)))
    }

    /** Runs the main looper, while the app's requests go to the stand-ins, until [done] holds. */
    fun pump(done: () -> Boolean) {
        // A wall-clock limit of 15 s: the servers answer on other threads, and the looper's clock
        // does not move with them.
        val until = System.currentTimeMillis() + 15_000
        while (true) {
            // idle() runs only what is due now. Work posted with a delay needs pumpTimed.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > until) throw AssertionError("the app did not get there in time")
            // Gives the server threads time to answer between rounds.
            Thread.sleep(50)
        }
    }

    /** As [pump], with the main looper's clock moving on, for what waits on delays and animations. */
    fun pumpTimed(done: () -> Boolean) = pump { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Runs the main looper for [millis], for what must not happen. */
    fun settle(millis: Long = 1_000) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
