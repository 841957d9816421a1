/*
 * Resolves a share link whose URL contains "lanzou" into a direct file download, then saves,
 * installs or unzips the result. lanzouDomain either hands such a URL straight to downloadLanZou
 * or first loads it in a hidden AgentWeb page and waits for a finished page whose URL contains
 * "lanzou". downloadLanZou fetches the share's /tp/ page off the main thread and joins two script
 * variables into a download URL. StartDownload loads that URL in a second web view, and its
 * download listener streams the file with RxHttp while updating a progress dialog. The shared
 * loading dialog opened at the start is dismissed on every failure and completion path.
 */
package ztku.cc.utils

import android.os.Environment
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.roundToLong
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp
import ztku.cc.R
import ztku.cc.ui.dialog.DownloadProgressDialogFragment

object LanZouDownload {

    /**
     *  model:解压下载目录 为 huawei 为主题全部路径
     *
     * */
    fun FragmentActivity.lanzouDomain(url: String, model: String = "") {
        // The loading dialog is shown before any branch; every later path reaches
        // Utils.loadDialog.dismiss() when it finishes.
        Utils.LoadingDialog(this)
        if (url.contains("lanzou")) {
            downloadLanZou(this, url, model)
        } else {
            // For other URLs, a web view follows redirects, and each finished page whose URL
            // contains "lanzou" starts a download, so several matching pages can start several
            // downloads.
            AgentWeb.with(this)
                .setAgentWebParent(LinearLayout(this), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) //选择使用默认进度条
                .useDefaultIndicator(
                    ContextCompat.getColor(
                        this,
                        R.color.md_theme_tertiary
                    )
                )
                .setWebChromeClient(WebChromeClient())
                .setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        val pageUrl = url ?: ""
                        if (pageUrl.contains("lanzou")) {
                            downloadLanZou(this@lanzouDomain, pageUrl, model)
                        }
                    }
                })
                .createAgentWeb()
                .go(url).webCreator.webView.settings.userAgentString =
                WebSettings.getDefaultUserAgent(this)
        }
    }

    /**
     * model is passed through unchanged to StartDownload, where it picks the save path and the
     * unzip target.
     */
    private fun downloadLanZou(activity: FragmentActivity, url: String, model: String) {
        activity.lifecycleScope.launch {
            val tpUrl =
                "${if (url.contains("https")) "https://" else "http://"}${URL(url).host}/tp/${
                    url.substringAfterLast(
                        "/"
                    )
                }"
            // The network read runs on the IO dispatcher; UI calls inside are switched back to
            // Main explicitly.
            withContext(Dispatchers.IO) {
                (URL(tpUrl).openConnection() as HttpURLConnection).run {
                    try {
                        requestMethod = "GET"
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            val result =
                                BufferedReader(InputStreamReader(inputStream, "UTF-8")).use { it.readText() }
                            // The page title becomes the file name after the " - 蓝奏云" suffix is
                            // removed; a page without a title gives an empty name.
                            val name = (Regex("<title>(.*)</title").find(result))?.groupValues?.get(1)
                                ?.replace(" - 蓝奏云", "") ?: ""
                            // A missing vkjxld or hyggid throws IOException, which the catch below
                            // turns into the same failure toast as a bad HTTP status.
                            val vkjxld =
                                (Regex("var vkjxld = '(.*)';").find(result))?.groupValues?.get(1) ?: throw IOException("no vkjxld in $tpUrl")
                            val hyggid =
                                (Regex("var hyggid = '(.*)';").find(result))?.groupValues?.get(1) ?: throw IOException("no hyggid in $tpUrl")
                            // 开始下载
                            StartDownload(activity, vkjxld + hyggid, name, model)
                        } else {
                            println("HTTP error $responseCode")
                            withContext(Dispatchers.Main) {
                                Utils.loadDialog.dismiss()
                                Utils.showToast(activity, "获取下载链接失败，请联系客服!")
                            }
                        }
                    } catch (e: IOException) {
                        // 网络错误或页面里没有下载地址
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            Utils.loadDialog.dismiss()
                            Utils.showToast(activity, "获取下载链接失败，请联系客服!")
                        }
                    }
                    // disconnect runs after both the success path and the handled IOException
                    // path.
                    disconnect()
                }
            }
        }
    }

    /**
     * This is shared across calls and only assigned in StartDownload before the download listener
     * is set, so the listener's progress and dismiss calls always refer to the latest dialog
     * shown.
     */
    private lateinit var downloadProgressDialog: DownloadProgressDialogFragment
    private fun StartDownload(
        activity: FragmentActivity,
        downloadUrl: String,
        name: String,
        model:String,
    ) {
        activity.lifecycleScope.launch {
            // Files go under external storage, either in an app-named folder or, when model is
            // set, directly at the storage root.
            val path = Environment.getExternalStorageDirectory().absolutePath
            val dir =
                File("$path/${activity.resources.getString(R.string.app_name)}/")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Creating a WebView and showing a dialog fragment have to happen on the main thread.
            withContext(Dispatchers.Main) {
                val webView = AgentWeb.with(activity)
                    .setAgentWebParent(LinearLayout(activity), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) //选择使用默认进度条
                    .useDefaultIndicator(
                        ContextCompat.getColor(
                            activity,
                            R.color.md_theme_tertiary
                        )
                    )
                    .setWebChromeClient(WebChromeClient())
                    .setWebViewClient(WebViewClient())
                    .createAgentWeb()
                    .go(downloadUrl).webCreator.webView
                webView.settings.userAgentString = WebSettings.getDefaultUserAgent(activity)
                downloadProgressDialog = DownloadProgressDialogFragment.show(
                    activity.supportFragmentManager,
                    ""
                )
                // The download starts only when the page triggers a browser download; its URL, not
                // downloadUrl, is what RxHttp fetches.
                webView.setDownloadListener { url, _, _, _, _ ->
                    Utils.loadDialog.dismiss()
                    activity.lifecycleScope.launch {
                        // File(name).name keeps only the last path segment, so a title containing
                        // slashes cannot point outside the target folder.
                        val fileName = File(name).name
                        var filePath = "$path/${activity.resources.getString(R.string.app_name)}/工具下载/$fileName"
                        // An empty model saves to <storage>/<app_name>/工具下载/<fileName>, and any
                        // other value saves to <storage>/<fileName>.
                        if (model.isNotEmpty()) {
                            filePath = "$path/$fileName"
                        }
                        RxHttp.get(url).toDownloadFlow(filePath) {
                            downloadProgressDialog.setProgress(it.progress)
                            // Sizes are shown in whole megabytes: 5,767,168 bytes is 5.5 MB, which
                            // roundToLong rounds to 6, giving a label such as "6/12mb".
                            val downloadSize =
                                "${(it.currentSize / 1024.0 / 1024).roundToLong()}"
                            val allSize =
                                "${(it.totalSize / 1024.0 / 1024).roundToLong()}mb"
                            downloadProgressDialog.setDownloadSize("$downloadSize/$allSize")
                        }.catch {
                            it.printStackTrace()
                            Utils.loadDialog.dismiss()
                            downloadProgressDialog.dismiss()
                            withContext(Dispatchers.Main) {
                                Utils.showToast(activity, "下载失败，请联系客服!")
                            }
                        }.collect {
                            withContext(Dispatchers.Main) {
                                Utils.showToast(activity, "下载完成!")
                            }
                            downloadProgressDialog.dismiss()
                            Utils.loadDialog.dismiss()
                            if (it.contains(".apk")) {
                                Utils.installApk(activity, it)
                            } else {
                                // A model containing "huawei" unzips the same archive twice, into
                                // Honor/Themes and Huawei/Themes; otherwise it is extracted into
                                // the storage root.
                                if(model.contains("huawei")){
                                    Utils.unzipFile(filePath,"$path/Honor/Themes")
                                    Utils.unzipFile(filePath,"$path/Huawei/Themes")
                                }else{
                                    Utils.unzipFile(filePath,path)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
