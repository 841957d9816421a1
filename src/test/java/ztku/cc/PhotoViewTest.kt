/*
 * Drives the full-screen photo page in Robolectric. It opens PhotoViewActivity with an image url
 * in the intent and lets the image load. It then taps the save and share buttons and checks the
 * file, broadcast or intent each one produces. The AnsweringScanner shadow replaces
 * MediaScannerConnection so that a scan request gets its completion callback. A second test points
 * the page at an image that cannot load and checks that both buttons report the failure and leave
 * Utils.loadDialog closed.
 */
package ztku.cc

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.bm.library.PhotoView
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import ztku.cc.ui.activity.PhotoViewActivity
import ztku.cc.utils.Utils

class PhotoViewTest : AppTest() {
    /** Robolectric's own shadow only notes the paths; this one also answers, as the scanner does when it is done. */
    @Implements(MediaScannerConnection::class)
    class AnsweringScanner {
        companion object {
            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                // Each path is answered at once with a file Uri built from that path, so code
                // waiting on the callback sees every requested file as scanned.
                for (path in paths) callback?.onScanCompleted(path, Uri.fromFile(File(path)))
            }
        }
    }


    @Test
    @Config(shadows = [AnsweringScanner::class])
    fun photoPageShowsSavesAndSharesTheImage() {
        val url = "http://service.picasso.adesk.com/wp/blue-scenery-3.png"
        // setup() takes the activity through create, start and resume, so the page begins on the
        // url extra straight away.
        val activity = Robolectric.buildActivity(PhotoViewActivity::class.java, Intent(app, PhotoViewActivity::class.java).putExtra("url", url)).setup().get()
        val photo = activity.findViewById<PhotoView>(R.id.photoView)
        pumpTimed { photo.drawable != null }
        assertTrue(photo.drawable is BitmapDrawable)

        activity.findViewById<android.view.View>(R.id.down).performClick()
        pumpTimed { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到相册~", ShadowToast.getTextOfLatestToast())
        // The saved image must be the only file in the folder. single() fails on zero or several
        // files, and !! fails if the folder was never created and listFiles() returned null.
        val saved = File(Environment.getExternalStorageDirectory(), "主题库/图片保存").listFiles()!!.single()
        // The digits in the name depend on when the test runs, so only their shape is checked. The
        // name is the assertion message so that a mismatch shows it.
        assertTrue(saved.name, saved.name.matches(Regex("Image-\\d\\d-\\d\\d-\\d\\d\\.png")))
        // The first four bytes must be the PNG signature, which shows the image was written as
        // PNG.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), saved.readBytes().copyOf(4))
        // Exactly one media-scanner broadcast must have gone out, and it must carry the saved
        // file's Uri.
        val scanned = shadowOf(app).broadcastIntents.single { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertEquals(Uri.fromFile(saved), scanned.data)
        assertFalse(Utils.loadDialog.isShowing)

        activity.findViewById<android.view.View>(R.id.share).performClick()
        pumpTimed { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        // Sharing goes through a chooser, and its EXTRA_INTENT holds the ACTION_SEND intent that
        // is checked next.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content Uri from the app's file provider, not a file Uri.
        assertEquals("content" to "ztku.cc.fileprovider", uri.scheme to uri.authority)
        val shared = File(activity.externalCacheDir, "share").listFiles()!!.single()
        assertTrue(shared.name.endsWith(".jpg"))
        assertEquals(FileProvider.getUriForFile(app, "ztku.cc.fileprovider", shared), uri)
        // The shared copy begins with the JPEG start-of-image marker, which matches the image/jpeg
        // type and the .jpg name even though the page loaded a .png url.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), shared.readBytes().copyOf(2))
        assertFalse(Utils.loadDialog.isShowing)
    }

    @Test
    fun imageThatFailsToLoadClosesTheLoadingDialog() {
        val url = "http://service.picasso.adesk.com/wp/missing.png"
        val activity = Robolectric.buildActivity(PhotoViewActivity::class.java, Intent(app, PhotoViewActivity::class.java).putExtra("url", url)).setup().get()
        // Each button is checked on its own. Resetting the toast record first keeps the first
        // click's toast from satisfying the second wait.
        for (button in listOf(R.id.down, R.id.share)) {
            ShadowToast.reset()
            activity.findViewById<android.view.View>(button).performClick()
            pumpTimed { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("图片加载失败!", ShadowToast.getTextOfLatestToast())
            assertFalse(Utils.loadDialog.isShowing)
        }
    }
}
