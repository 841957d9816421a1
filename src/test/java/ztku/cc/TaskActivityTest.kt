/*
 * Exercises TaskActivity, where the user unlocks the app by finishing tasks. Each task shows a
 * tutorial page in a WebView, takes an answer in an EditText and may require a bound app to be
 * installed. Finished task ids are kept as a JSON array string under successTask in the app's
 * SharedPreferences, and the tests read that string back to check progress. Tasks come either from
 * the default served data or from a taskdata.json that tasksData rewrites with entries built by
 * task. Further tests cover which tasks are shown and how a task's helper app is downloaded and
 * installed.
 */
package ztku.cc

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ztku.cc.ui.activity.TaskActivity
import ztku.cc.ui.dialog.DownloadProgressDialogFragment
import ztku.cc.utils.Utils

class TaskActivityTest : AppTest() {
    /**
     * A getter, so every read fetches the preferences of the app currently under test.
     */
    private val prefs get() = MainActivity.getSharedPreferences(app)
    /**
     * This is the toast for a rejected answer, and comparing against it tells a rejection apart
     * from other toasts.
     */
    private val wrong = "请看教程获取答案，输入正确的答案!"

    /** The WebViews the app gave a download listener. */
    private fun listening() = LoadedWebViews.all.filter { shadowOf(it).downloadListener != null }

    private fun tasks() = Robolectric.buildActivity(TaskActivity::class.java, Intent(app, TaskActivity::class.java)).setup().get()

    /**
     * The url last loaded by the WebView inside R.id.linear tells the tests which task is current.
     */
    private fun tutorial(activity: Activity) = shadowOf(webViewIn(activity.findViewById<View>(R.id.linear))!!).lastLoadedUrl

    /**
     * Types the text and presses the submit button, as a user would.
     */
    private fun answer(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.editText).setText(text)
        activity.findViewById<View>(R.id.button2).performClick()
    }

    private fun task(id: String, open: Boolean = true, bind: Boolean = false, app: String = "", answers: List<String> = emptyList()) =
        """{"taskswitch":$open,"taskbindswitch":$bind,"taskdownloadswitch":false,"taskname":"$id",""" +
            """"taskhelp":"http://api.ztku.test/help/$id.html","appurl":"http://api.ztku.test/","taskbindlinsh":"$app",""" +
            """"taskbinddialogcontent":"请先安装$app","taskonlyid":"$id","taskanswer":[${answers.joinToString(",") { "\"$it\"" }}],""" +
            """"taskcounturl":"http://api.ztku.test/count.php?task=$id"}"""

    /**
     * Replaces taskdata.json with a JSON array of the entries in the order given, and the tests
     * expect the tasks to appear in that order.
     */
    private fun tasksData(vararg tasks: String) = edit("taskdata.json") { tasks.joinToString(",", "[", "]") }

    /**
     * Registering a bare PackageInfo with the shadow package manager is enough for the app to see
     * the package as installed.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun rightAnswersWalkTheTasksToTheAllDoneDialog() {
        val main = startMain()
        Utils.taskDialog(main)
        // Button2 of the task dialog starts TaskActivity, and the intent it started is replayed
        // here to build that activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button2).performClick()
        val tasks = Robolectric.buildActivity(TaskActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val web = webViewIn(tasks.findViewById<View>(R.id.linear))!!
        assertEquals("http://api.ztku.test/help/task1.html", shadowOf(web).lastLoadedUrl)
        // The refresh menu item reloads the current tutorial instead of loading a new url, so
        // reloadInvocations goes to 1.
        shadowOf(tasks).clickMenuItem(R.id.refresh)
        assertEquals(1, shadowOf(web).reloadInvocations)

        answer(tasks, "1234")
        assertEquals(wrong, ShadowToast.getTextOfLatestToast())
        // A wrong answer records nothing, and the "[]" default also covers the key never being
        // written.
        assertEquals("[]", prefs.getString("successTask", "[]"))

        // Leading and trailing spaces are accepted, so the check ignores them. The id stored below
        // is task-001, even though the help page is named task1.
        answer(tasks, " 八八四八 ")
        assertEquals("""["task-001"]""", prefs.getString("successTask", null))
        assertEquals("http://api.ztku.test/help/task2.html", shadowOf(web).lastLoadedUrl)
        // A right answer clears the field for the next task.
        assertEquals("", tasks.findViewById<EditText>(R.id.editText).text.toString())

        answer(tasks, "ztku")
        assertEquals("""["task-001","task-002"]""", prefs.getString("successTask", null))
        // Finishing the last task shows an alert instead of loading another tutorial.
        val done = latestAlert()
        assertTrue(done.isShowing)
        assertTrue(texts(done.window!!.decorView).containsAll(listOf("恭喜", "已解锁全部功能，感谢支持！")))
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the button posted before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.parse("http://api.ztku.test/"), shadowOf(tasks).nextStartedActivity.data)
        assertTrue(tasks.isFinishing)
    }

    @Test
    fun answerAndBoundAppAsTheTaskAsks() {
        tasksData(
            task("answer-and-app", bind = true, app = "com.example.helper", answers = listOf("8848")),
            task("app-only", bind = true, app = "com.example.follow"),
            task("nothing-asked", bind = false),
        )
        startMain()
        val tasks = tasks()
        // This is whatever dialog is latest once the activity starts, and assertSame below proves
        // that a wrong answer opens no new dialog.
        val shown = ShadowDialog.getLatestDialog()
        answer(tasks, "0000")
        assertEquals(wrong, ShadowToast.getTextOfLatestToast())
        assertSame(shown, ShadowDialog.getLatestDialog())

        // A right answer still needs the bound app installed.
        answer(tasks, "8848")
        // The answer is right but the bound app is missing, so an alert with the
        // taskbinddialogcontent text appears and nothing is recorded.
        assertTrue(texts(latestAlert().window!!.decorView).contains("请先安装com.example.helper"))
        assertEquals("[]", prefs.getString("successTask", "[]"))
        install("com.example.helper")
        answer(tasks, "8848")
        assertEquals("http://api.ztku.test/help/app-only.html", tutorial(tasks))

        // No answer asked: only the bound app counts.
        answer(tasks, "")
        assertTrue(texts(latestAlert().window!!.decorView).contains("请先安装com.example.follow"))
        install("com.example.follow")
        answer(tasks, "")
        assertEquals("http://api.ztku.test/help/nothing-asked.html", tutorial(tasks))

        // No answer and no bound app: done on submit.
        answer(tasks, "")
        // Ids are appended in the order the tasks were finished.
        assertEquals("""["answer-and-app","app-only","nothing-asked"]""", prefs.getString("successTask", null))
        assertEquals("恭喜您任务已经全部完成!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlyOpenTasksNotYetDoneAreShown() {
        // Started before the app has its tasks: nothing to show.
        assertTrue(tasks().isFinishing)

        tasksData(task("closed", open = false, answers = listOf("a")), task("done", answers = listOf("b")), task("open", answers = listOf("c")))
        // commit() writes synchronously, so the activity built next already sees the task done as
        // finished.
        prefs.edit().putString("successTask", """["done"]""").commit()
        startMain()
        val tasks = tasks()
        // The task closed is skipped because its taskswitch is false, and done is skipped because
        // it is in successTask, which leaves open to be shown.
        assertFalse(tasks.isFinishing)
        assertEquals("http://api.ztku.test/help/open.html", tutorial(tasks))

        prefs.edit().putString("successTask", """["done","open"]""").commit()
        // With every open task finished, a fresh TaskActivity finishes itself at once.
        assertTrue(tasks().isFinishing)
    }

    @Test
    fun taskAppDownloadsAndInstallsOrOpensItsLink() {
        startMain()
        val tasks = tasks()
        // Button1 loads the first task's app link in a WebView that has a download listener, and
        // listening() finds that WebView.
        tasks.findViewById<View>(R.id.button1).performClick()
        val page = listening().single()
        assertEquals("http://down.lanzoug.com/file/iTask01", shadowOf(page).lastLoadedUrl)
        // The page starts the download as the server names it.
        shadowOf(page).downloadListener.onDownloadStart(
            "http://down.lanzoug.com/file/iTask01", "", "attachment; filename=\"task-helper.apk\"",
            "application/vnd.android.package-archive", 0,
        )
        // Answering the page's download brings up a second listening WebView for the file itself,
        // and a progress dialog fragment is added.
        pump { listening().size == 2 }
        val download = listening()[1]
        assertNotNull(tasks.supportFragmentManager.findFragmentByTag(DownloadProgressDialogFragment.TAG))
        shadowOf(download).downloadListener.onDownloadStart(
            shadowOf(download).lastLoadedUrl, "", "attachment; filename=\"task-helper.apk\"",
            "application/vnd.android.package-archive", 0,
        )
        pump { shadowOf(tasks).peekNextStartedActivity() != null }
        // The file takes the name from Content-Disposition and lands in the task download folder
        // on external storage.
        val apk = File(Environment.getExternalStorageDirectory(), "主题库/任务下载/task-helper.apk")
        // Byte-for-byte equality with the served demo.apk shows that the whole response was
        // written.
        assertArrayEquals(data.resolve("files/demo.apk").toFile().readBytes(), apk.readBytes())
        val install = shadowOf(tasks).nextStartedActivity
        // The finished APK goes to the installer through ACTION_VIEW with the package-archive MIME
        // type.
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data!!.path!!.endsWith("/主题库/任务下载/task-helper.apk"))
        assertEquals("下载完成!", ShadowToast.getTextOfLatestToast())

        // The next task's app is a link to open.
        answer(tasks, "8848")
        tasks.findViewById<View>(R.id.button1).performClick()
        assertEquals(Uri.parse("https://www.lanzoux.com/iTask02"), shadowOf(tasks).nextStartedActivity.data)
    }
}
