/*
 * Groups the app's Android helpers in one singleton: toasts, browser, installer and share intents,
 * clipboard copy, px/dp conversion, a loading dialog, PNG saving, zip extraction, AES decryption,
 * and the task-gating dialog and check. The installer and share helpers build content URIs under
 * the authority "<packageName>.fileprovider", so a FileProvider with that authority must be
 * declared. taskDialog and isTask read MainActivity.appInfoData and MainActivity.taskInfoData, so
 * those must be loaded before either is called. LoadingDialog writes the shared loadDialog field,
 * and reading that field before the first call throws UninitializedPropertyAccessException.
 */
package ztku.cc.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.content.edit
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ztku.cc.MainActivity
import ztku.cc.R
import ztku.cc.ui.activity.PayActivity
import ztku.cc.ui.activity.TaskActivity

object Utils {

    /**
     * 通用提示
     */
    fun showToast(context: Context, content: String) {
        return Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }

    /**
     * 浏览器打开连接
     */
    fun startWeb(activity: Activity, url: String) {
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * 设置复制内容
     */
    fun Context.copyContent(content: String, toast: String = "已复制到剪切板!") {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("lable", content)
        cm.setPrimaryClip(mClipData)
        return showToast(this, toast)
    }

    /**
     * 直接进入安装界面
     */
    fun installApk(activity: Activity, path: String) = with(activity) {
        val aFile = File(path)
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to expose.
        val inApk = FileProvider.getUriForFile(
            this, "$packageName.fileprovider",
            aFile
        )
        val install = Intent(Intent.ACTION_VIEW)
        // setFlags replaces every existing flag, so it must run before addFlags; reversing the
        // order would drop the read grant the installer needs to open the content URI.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        install.setDataAndType(
            inApk,
            "application/vnd.android.package-archive"
        )

        startActivity(install)
    }

    /**
     * Pix 转 Dp
     */
    fun Float.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    /**
     * Dividing an Int by the Float density yields a Float, so this uses the same rounding as the
     * Float overload.
     */
    fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Dp 转 Pix
     */
    fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * 加载弹窗
     */
    lateinit var loadDialog: AlertDialog
    /**
     * Hides the soft keyboard first when called from an Activity that has focus, then builds and
     * shows a new dialog. Each call overwrites loadDialog, so dismissing through that field only
     * reaches the most recent dialog.
     */
    fun LoadingDialog(context: Context) = with(context) {
        try {
            if (this is Activity && currentFocus != null) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The stored reference is what callers later use to dismiss this dialog.
        loadDialog = MaterialAlertDialogBuilder(this).create()
        loadDialog.setView(View.inflate(this, R.layout.dialog_loading, null))
        loadDialog.show()
        // Window attributes are set after show() so they apply to the window that is already
        // displayed.
        loadDialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            // The integer division runs before the multiply, so 1080 px gives 216 * 3 = 648.
            // Height also uses the width, which makes the dialog square.
            params.width = resources.displayMetrics.widthPixels / 5 * 3
            params.height = resources.displayMetrics.widthPixels / 5 * 3
            params.dimAmount = 0.6f
            it.attributes = params

            it.setWindowAnimations(R.style.MyDialogScale)
        }
    }

    /**
     * 保存图片
     */
    fun SaveImage(context: Context,bitmap: Bitmap, path: String, name: String): String {
        // path is concatenated straight onto the storage root, so it needs a leading separator:
        // "/Pictures" becomes "<root>/Pictures". An existing file with the same name is
        // overwritten.
        val mFilePath = Environment.getExternalStorageDirectory().absolutePath
        val dir = File(mFilePath + path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, name)

        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()

            // The stream is closed in finally after this return value has been computed. Any
            // exception makes the method return "" instead.
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 发送文件
     */
    fun shareFiles(context: Context, file: File) {
        try {
            val name = file.name
            var type = ""

            if (name.contains(".")) {
                // Takes the text after the last dot, so "a.tar.gz" yields "gz". An unknown
                // extension, or a name without a dot, leaves the MIME type as "".
                val extension = name.substring(name.lastIndexOf(".") + 1)
                val mime = MimeTypeMap.getSingleton()
                type = if (mime.hasExtension(extension))
                    "${mime.getMimeTypeFromExtension(extension)}"
                else
                    ""
            }

            val intent = Intent()
            intent.action = Intent.ACTION_SEND

            val uri: Uri =
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            // setDataAndType sets the URI and the MIME type together. The stream extra, the text
            // extra and the chooser title all carry the file name or its URI.
            intent.setDataAndType(uri, type)
            intent.putExtra(Intent.EXTRA_TEXT, name)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)

            context.startActivity(
                Intent.createChooser(
                    intent,
                    name
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * T is inferred from the call site and is not checked until the result is used as T.
     */
    fun <T : View> View.findView(id: Int): T {
        return findViewById(id)
    }

    fun View.onClick(id: Int, onClick: (View) -> Unit) {
        findViewById<View>(id).setOnClickListener {
            onClick.invoke(it)
        }
    }

    /**
     * task2 chooses the variant. When it is true, the dialog can be cancelled and shows two
     * buttons with the taskinfo texts, leading to PayActivity or TaskActivity. When it is false,
     * the dialog cannot be cancelled, button2 is hidden, and button1 launches the app bound to
     * taskinfo2.
     */
    fun taskDialog(context: Context) {
        val task2 = TaskManager.isTask2(context)
        val dialog = MaterialAlertDialogBuilder(context).create()
        dialog.setCancelable(task2)

        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_task, null)
        val textView = inflate.findView<TextView>(R.id.textView)
        val textView2 = inflate.findView<TextView>(R.id.textView2)
        val textView3 = inflate.findView<TextView>(R.id.textView3)

        val button1 = inflate.findView<MaterialButton>(R.id.button1)
        val button2 = inflate.findView<MaterialButton>(R.id.button2)
        button2.visibility = if (task2) View.VISIBLE else View.GONE

        if (task2) {
            //付费提示
            val taskinfo = MainActivity.appInfoData.taskinfo
            textView.text = taskinfo.title
            textView2.text = taskinfo.title2
            textView3.text = taskinfo.content
            button1.text = taskinfo.button1
            button2.text = taskinfo.button2

            inflate.onClick(R.id.button1) {
                context.startActivity(Intent(context, PayActivity::class.java))
                dialog.dismiss()
            }

            inflate.onClick(R.id.button2) {
                context.startActivity(Intent(context, TaskActivity::class.java))
                showToast(context, "请完成任务解锁使用本软件!")
                dialog.dismiss()
            }
        } else {
            //任务提示
            val taskInfo2 = MainActivity.appInfoData.taskinfo2
            textView.text = taskInfo2.title
            textView2.text = taskInfo2.title2
            textView3.text = taskInfo2.content
            button1.text = taskInfo2.button1

            inflate.onClick(R.id.button1) {
                // taskid is used as a list index into taskInfoData, so a value out of range throws
                // IndexOutOfBoundsException.
                val taskbindlinsh =
                    MainActivity.taskInfoData[MainActivity.appInfoData.taskinfo2.taskid].taskbindlinsh
                val launchIntentForPackage =
                    context.packageManager.getLaunchIntentForPackage(taskbindlinsh)
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity. In that case only a toast is shown and the dialog stays
                // open.
                if (launchIntentForPackage != null) {
                    context.startActivity(launchIntentForPackage)
                    dialog.dismiss()

                    //判断解锁任务
                    TaskManager.clearTaskIn(context)
                    val sharedPreferences = MainActivity.getSharedPreferences(context)
                    // Records isTask2 as true only after the target app was actually launched.
                    sharedPreferences.edit { putBoolean("isTask2", true) }
                } else {
                    Toast.makeText(context, "应用程序未安装", Toast.LENGTH_SHORT).show()
                }
            }
        }

        dialog.setView(inflate)
        // The animation starts in the show listener, where the decor view exists. It grows the
        // view from half size and fully transparent to full size and opacity over 250 ms.
        dialog.setOnShowListener {
            val window = dialog.window

            val rootView = window?.decorView

            if (rootView != null) {
                // 初始状态
                rootView.scaleX = 0.5f
                rootView.scaleY = 0.5f
                rootView.alpha = 0f

                // 启动动画
                rootView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(250)
                    .setInterpolator(AccelerateDecelerateInterpolator()).start()
            }
        }
        dialog.show()
    }

    /**
     * Returns true immediately when the task system switch is off. Otherwise it returns true only
     * when every enabled task appears in the stored successTask list and TaskManager.isTask2 is
     * true. For example, with two enabled tasks and one completed, the filter keeps one task, so
     * the result is false.
     */
    fun isTask(context: Context): Boolean {
        //判断是否开启任务系统
        val switch = MainActivity.appInfoData.taskinfo.switch
        if (!switch) {
            return true
        }

        //读取已完任务
        val sharedPreferences = MainActivity.getSharedPreferences(context)
        // successTask is a JSON array of taskonlyid strings, and it defaults to "[]" when the key
        // has never been written.
        val successTask: ArrayList<String> = Gson().fromJson(
            sharedPreferences.getString(
                "successTask", "[]"
            ), object : TypeToken<ArrayList<String>>() {}.type
        )

        //获取未完成任务
        val taskInfoData = MainActivity.taskInfoData

        val filter = taskInfoData.filter { taskInfoDataItem ->
            taskInfoDataItem.taskswitch && !successTask.contains(taskInfoDataItem.taskonlyid)
        }

        // By De Morgan's law, this equals filter.isEmpty() && TaskManager.isTask2(context).
        return !(filter.isNotEmpty() || !TaskManager.isTask2(context))
    }

    fun unzipFile(zipFilePath: String, destinationPath: String) {
        // runBlocking blocks the calling thread until extraction ends, even though the work runs
        // on Dispatchers.IO. Any exception is printed and stops extraction, and files already
        // written stay on disk.
        runBlocking {
            withContext(Dispatchers.IO) {
                var zipIn: ZipInputStream? = null
                try {
                    zipIn = ZipInputStream(FileInputStream(zipFilePath))
                    var entry: ZipEntry? = zipIn.nextEntry
                    // The canonical base always ends with a separator, so the prefix check cannot
                    // match a sibling directory: "/x/out/" is not a prefix of "/x/outside/f".
                    val basePath = File(destinationPath + File.separator).canonicalPath.let {
                        if (it.endsWith(File.separator)) it else it + File.separator
                    }

                    while (entry != null) {
                        val filePath = destinationPath + File.separator + entry.name
                        val targetPath = File(filePath).canonicalPath
                        // Rejects entries whose canonical path resolves outside the base. The
                        // second condition admits an entry that resolves to the base itself, such
                        // as "./". The thrown IOException lands in the catch block and stops the
                        // loop.
                        if (!targetPath.startsWith(basePath) && targetPath + File.separator != basePath) {
                            throw IOException("Zip entry outside of target directory: ${entry.name}")
                        }
                        if (!entry.isDirectory) {
                            val file = File(filePath)
                            // filePath always contains a separator, so parentFile is non-null
                            // here.
                            val parentFile = file.parentFile
                            if (!parentFile.exists()) {
                                parentFile.mkdirs()
                            }

                            FileOutputStream(file).use { fos ->
                                val buffer = ByteArray(2048)
                                var len: Int
                                // Each read returns bytes of the current entry only and returns -1
                                // at that entry's end, so this copies exactly one entry.
                                while (zipIn.read(buffer, 0, buffer.size).also { len = it } != -1) {
                                    fos.write(buffer, 0, len)
                                }
                            }
                        } else {
                            val dir = File(filePath)
                            dir.mkdirs()
                        }

                        entry = zipIn.nextEntry
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        zipIn?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Uses the UTF-8 bytes of key directly as the AES key, so the key must encode to 16, 24 or 32
     * bytes. Any other length throws an exception that is caught. The input is Base64 text, and
     * Base64.DEFAULT also accepts line breaks in it.
     */
    fun decryptData(encryptedData: String, key: String): String {
        try {
            val keyBytes = key.toByteArray(charset = Charsets.UTF_8)
            val secretKey = SecretKeySpec(keyBytes, "AES")

            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)

            val decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
            return String(decryptedBytes, charset = Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached only after a failure, so an empty result cannot be told apart from
        // decrypting an empty plaintext.
        return ""
    }

}
