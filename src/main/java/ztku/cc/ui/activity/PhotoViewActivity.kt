/*
 * Shows a single image from the "url" extra in a zoomable photo view and lets the user share it or
 * save it to the gallery. Both buttons follow one path: show the loading dialog, ask Glide to
 * decode the same URL again as a Bitmap, then pass it to saveBitmapShare or saveImageToGallery.
 * Those methods write the file inside lifecycleScope, so they stop if the activity is destroyed.
 * Utils.loadDialog is the dialog shared by every path, and each path dismisses it once, whether it
 * succeeds or fails.
 */
package ztku.cc.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.color.DynamicColors
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import ztku.cc.R
import ztku.cc.databinding.ActivityPhotoViewBinding
import ztku.cc.utils.Utils

class PhotoViewActivity : AppCompatActivity(){
    private lateinit var binding: ActivityPhotoViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoViewBinding.inflate(layoutInflater)
        DynamicColors.applyIfAvailable(this)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so url is never null when Glide and the click
        // listeners read it.
        val url = intent.getStringExtra("url")?:""
        binding.photoView.enable()
        // This request is only for display; each button starts its own Bitmap request for the same
        // URL instead of reading pixels back from the view.
        Glide.with(this).load(url).into(binding.photoView)
        binding.share.setOnClickListener {
            // Shows the loading dialog. The save and share paths dismiss it once the bitmap has
            // been written, and a failed load dismisses it with a toast.
            Utils.LoadingDialog(this)
            // Glide calls onResourceReady with the decoded Bitmap, or calls onLoadFailed, which
            // must close the dialog because no save path will run.
            Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    saveBitmapShare(resource)
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Utils.loadDialog.dismiss()
                    Utils.showToast(this@PhotoViewActivity, "图片加载失败!")
                }
            })
        }
        // This runs the same flow as the share button, except the Bitmap goes to the gallery.
        binding.down.setOnClickListener {
            Utils.LoadingDialog(this)
            Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    saveImageToGallery(resource)
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Utils.loadDialog.dismiss()
                    Utils.showToast(this@PhotoViewActivity, "图片加载失败!")
                }
            })
        }
    }

    fun saveImageToGallery(bitmap: Bitmap) {
        lifecycleScope.launch {
            val dir =
                "/${resources.getString(R.string.app_name)}/图片保存/"
            // The name uses time only, so a save at 09:30:15 is always "Image-09-30-15.png" on any
            // day.
            val imageName = "Image-${SimpleDateFormat("HH-mm-ss").format(Date())}.png"
            val path =
                Utils.SaveImage(this@PhotoViewActivity, bitmap, dir, imageName)
            // The file is scanned only when SaveImage returns a non-empty path; the dismiss below
            // runs either way.
            if (path != "") {
                // After the scan, the callback broadcasts the scanned uri, closes the dialog and
                // confirms with a toast.
                MediaScannerConnection.scanFile(this@PhotoViewActivity, arrayOf(path), null
                ) { _, uri ->
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    mediaScanIntent.data = uri
                    sendBroadcast(mediaScanIntent)
                    Utils.loadDialog.dismiss()
                    Utils.showToast(
                        this@PhotoViewActivity,
                        "已保存到相册~"
                    )
                }
            }
            Utils.loadDialog.dismiss()
        }
    }

    fun saveBitmapShare(bitmap: Bitmap) {
        lifecycleScope.launch {
            var path =
                "${this@PhotoViewActivity.externalCacheDir}/share/"
            val imageName = "${SimpleDateFormat("HH-mm-ss").format(Date())}.jpg"
            val file = File(path, imageName)
            // This creates the share folder on first use, then deletes any file with the same name
            // from an earlier share in the same second, so the new JPEG replaces it.
            file.parentFile?.mkdirs()
            file.delete()
            // The image is written as a JPEG at quality 100 and flushed before the file is handed
            // to the share sheet.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                Utils.shareFiles(this@PhotoViewActivity, file)
                Utils.loadDialog.dismiss()
            }
        }
    }
}
