// The start command's runner (not a test of the app): starts the stand-in servers, launches MainActivity in
// Robolectric as the launcher would, prints the texts the screen and any open dialog show, and draws the
// screen into target/start.png. Run by `mvn -q test -Dtest=StartApp` (README).
package stubs.server

import android.app.AppOpsManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ztku.cc.MainActivity

@RunWith(RobolectricTestRunner::class)
// The JDK's TLS on both ends: with Conscrypt first, the JDK's own TLS server can't start.
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start(Paths.get("stubs/server/data"))
        try {
            val app = RuntimeEnvironment.getApplication()
            // Robolectric's package manager does not map this process's uid to the app, which Android's
            // all-files-access check looks up.
            shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
            // A fresh install has no all-files access (Robolectric would otherwise allow it).
            shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED
            )
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            val until = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < until &&
                !(MainActivity.initAppInfoState() && MainActivity.initTaskInfoDataState())) pump()
            repeat(20) { pump() }
            println("== screen")
            texts(activity.window.decorView)
            for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
                println("== dialog")
                texts(dialog.window!!.decorView)
            }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== drawn: target/start.png")
        } finally {
            server.stop()
        }
    }

    private fun pump() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
