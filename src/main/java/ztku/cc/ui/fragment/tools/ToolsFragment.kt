/*
 * Lists downloadable tools fetched as JSON from the app's API, lets the user search them by title,
 * and resolves and downloads the chosen tool's file. onCreateView inflates the binding and calls
 * initData, which wires the search box, the hide-on-scroll header and the first load. Both the
 * search handler and loadToolsData refill the shared listmap and install a new ToolsAdapter over
 * it. A click runs the access gate (vipPay preference, task and pay switches) and then
 * lanzouDomain, which either parses the share page in downloadLanZou or first opens the URL in an
 * offscreen AgentWeb until a matching page loads. downloadLanZou builds the direct link from the
 * page's script variables and hands it to StartDownload, which lets a WebView follow it, saves the
 * file with RxHttp and installs it when it is an APK.
 */
package ztku.cc.ui.fragment.tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

import rxhttp.toAwait
import rxhttp.toDownloadFlow
import rxhttp.toFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

import ztku.cc.Config
import ztku.cc.MainActivity
import ztku.cc.R
import ztku.cc.adapter.ToolsAdapter
import ztku.cc.data.ToolsData
import ztku.cc.databinding.FragmentToolsBinding
import ztku.cc.ui.activity.PayActivity
import ztku.cc.ui.activity.TaskActivity
import ztku.cc.ui.dialog.DownloadProgressDialogFragment
import ztku.cc.utils.Utils

class ToolsFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    internal lateinit var binding:FragmentToolsBinding
    /**
     * Replaced after each successful loadToolsData; the search filters whatever this holds at that
     * moment.
     */
    internal var toolsData = ToolsData()
    internal lateinit var toolsAdapter: ToolsAdapter
    /**
     * Rows behind the current adapter, one map per tool with the keys icon, title, img, url and
     * help. Click, long-click and downloadTips look rows up here by adapter position, so this list
     * must match the rows on screen.
     */
    internal val listmap=ArrayList<HashMap<String,Any>>()
    private  val listmap2=ArrayList<HashMap<String,Any>>()
    /**
     * Assigned in StartDownload just before the download listener is set; the progress, failure
     * and completion callbacks use it, so they must not run before that assignment.
     */
    internal lateinit var downloadProgressDialog: DownloadProgressDialogFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment was built through newInstance; otherwise both
        // params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initData runs on every view creation, so the listeners and the network load are set up
        // again each time the view is rebuilt.
        binding= FragmentToolsBinding.inflate(layoutInflater)
        initData()
        return binding.root
    }

    private fun initData() {
        // Only the search IME action is handled. Returning true consumes it; other actions return
        // false so their default handling still runs.
        binding.editText.setOnEditorActionListener { textView, actionId, keyEvent ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Case-insensitive substring match on the title: both sides go through
                    // lowercase(), so typing "Pdf" matches a title "My PDF tool".
                    val list = toolsData.filter { it.title.lowercase().contains(binding.editText.text.toString().lowercase()) }
                    // With no match the current list is left as it is and only a toast is shown.
                    if (list.isNotEmpty()) {
                        listmap.clear()
                        list.forEach { items ->
                            val map = HashMap<String, Any>()
                            map["icon"] = items.icon
                            map["title"] = items.title
                            map["img"] = items.img
                            map["url"] = items.url
                            map["help"] = items.help
                            listmap.add(map)
                        }
                        // A new adapter is built for each search rather than updating the old one,
                        // so both listeners below have to be attached again.
                        toolsAdapter = ToolsAdapter(listmap)
                        toolsAdapter.setOnItemClickListener { itemView: View, position: Int ->
                            val sp = MainActivity.getSharedPreferences(requireContext())
                            var vip = sp.getBoolean("vipPay", false)
                            if (!vip) {
                                //判断是否开启了任务功能和是否任务完成
                                if (MainActivity.appInfoData.taskswitch!! && MainActivity.appInfoData.taskspayswitch!!) {
                                    if (!Utils.isTask(requireContext())) {
                                        Utils.taskDialog(requireContext())
                                        return@setOnItemClickListener
                                    }
                                } else {
                                    if (MainActivity.appInfoData.taskswitch!!) {
                                        requireContext().startActivity(Intent(requireContext(), TaskActivity::class.java))
                                        return@setOnItemClickListener
                                    }
                                    if (MainActivity.appInfoData.taskspayswitch!!) {
                                        requireContext().startActivity(Intent(requireContext(), PayActivity::class.java))
                                        return@setOnItemClickListener
                                    }
                                }
                            }
                            //点击下载工具
                            lanzouDomain(listmap[position]["url"].toString())
                            // The long-press hint is shown on every click that gets past the gate,
                            // right after link resolution starts.
                            Utils.showToast(requireContext(), "长摁可以查看教程")
                        }

                        // Long-press shows the row's help page in a dialog when the row has one.
                        toolsAdapter.setOnItemLongClickListener { itemView: View,position: Int ->
                            helpWebTips(position)
                        }
                        // The transition has to begin before the adapter changes so that the list
                        // swap inside srl is animated.
                        TransitionManager.beginDelayedTransition(binding.srl, AutoTransition())
                        binding.rv.layoutManager = LinearLayoutManager(requireContext())
                        binding.rv.adapter = toolsAdapter
                    } else {
                        Utils.showToast(requireContext(), "未找到任何内容!")
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
        binding.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Clearing the box reloads the full list from the network, undoing an earlier
                // search; non-empty text waits for the search action.
                if ((p0?:"").isEmpty()) loadToolsData()
            }

        })
        // Plain local variables shared by the scroll listener and the animator listener below
        // through their closures, not fields.
        var previousScrollPosition = 0
        // Taken once, from the list's height at the moment initData runs; later size changes do
        // not update it.
        var scrollThreshold = binding.rv.height / 3
        var isAnimating = false
        val animationDuration = 200L
        binding.rv.addOnScrollListener( object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 如果正在执行动画，则不触发新的动画
                if (isAnimating) {
                    return
                }

                // Compares the first visible item position with the value from the previous
                // callback. With a threshold of 3 and a previous position of 10, a new value of 14
                // hides the header, 6 shows it, and 8 to 12 changes nothing but still becomes the
                // stored position.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (firstVisibleItemPosition < previousScrollPosition - scrollThreshold) {
                    // 向上滑动，展开liner
                    binding.liner.animate().translationY(0f).setDuration(animationDuration).start()
                    // While true, further scroll callbacks return early until onAnimationEnd below
                    // resets it.
                    isAnimating = true
                    // Visibility changes only after the same 200 ms as the slide, through
                    // postDelayed, so the header moves before it is shown or removed.
                    binding.liner.postDelayed({
                        binding.liner.visibility = View.VISIBLE
                    }, animationDuration)
                } else if (firstVisibleItemPosition > previousScrollPosition + scrollThreshold) {
                    // 向下滑动，收起liner
                    binding.liner.animate().translationY(-binding.liner.height.toFloat()).setDuration(animationDuration).start()
                    isAnimating = true
                    binding.liner.postDelayed({
                        binding.liner.visibility = View.GONE
                        // Once the header is gone, the list's padding is set to zero on all sides.
                        binding.rv.setPadding(0, 0, 0, 0)
                    }, animationDuration)
                }

                previousScrollPosition = firstVisibleItemPosition
            }
        })

        // View.animate() returns the same animator object for a view each time, so this single
        // listener receives the end of every later liner slide and clears isAnimating.
        binding.liner.animate().setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isAnimating = false
            }
        })
        // First load as soon as the view is created.
        loadToolsData()

    }

    /**
     * Fetches tools.json from Config.API and parses it into ToolsData on the IO dispatcher.
     * Collection runs in lifecycleScope on the main thread, where listmap, toolsData and the
     * adapter are rebuilt. Failures are only printed, so the current list stays on screen.
     */
    private fun loadToolsData(){
        lifecycleScope.launch {
            RxHttp.get(Config.API+"/tools.json")
                .toAwait<ToolsData>()
                .toFlow()
                .flowOn(Dispatchers.IO)
                .catch { t->
                    t.printStackTrace()
                }.collect { idata ->
                    listmap.clear()
                    // Each tool becomes a map with the same five keys the search handler writes,
                    // so rows from both paths are read the same way by the adapter and the click
                    // handlers.
                    idata.forEach { items ->
                        println(items)
                        val map = HashMap<String, Any>()
                        map["icon"] = items.icon
                        map["title"] = items.title
                        map["img"] = items.img
                        map["url"] = items.url
                        map["help"] = items.help
                        listmap.add(map)
                    }
                    // Stored only after a successful fetch, so the search box filters the latest
                    // server list.
                    toolsData=idata
                    toolsAdapter = ToolsAdapter(listmap)
                    // Same access gate and click flow as the list built from search results.
                    toolsAdapter.setOnItemClickListener { itemView: View, position: Int ->
                        val sp = MainActivity.getSharedPreferences(requireContext())
                        var vip = sp.getBoolean("vipPay", false)
                        if (!vip) {
                            //判断是否开启了任务功能和是否任务完成
                            if (MainActivity.appInfoData.taskswitch!! && MainActivity.appInfoData.taskspayswitch!!) {
                                if (!Utils.isTask(requireContext())) {
                                    Utils.taskDialog(requireContext())
                                    return@setOnItemClickListener
                                }
                            } else {
                                if (MainActivity.appInfoData.taskswitch!!) {
                                    requireContext().startActivity(Intent(requireContext(), TaskActivity::class.java))
                                    return@setOnItemClickListener
                                }
                                if (MainActivity.appInfoData.taskspayswitch!!) {
                                    requireContext().startActivity(Intent(requireContext(), PayActivity::class.java))
                                    return@setOnItemClickListener
                                }
                            }
                        }
                        //点击下载工具
                        lanzouDomain(listmap[position]["url"].toString())
                        Utils.showToast(requireContext(), "长摁可以查看教程")
                    }
                    toolsAdapter.setOnItemLongClickListener { itemView: View,position: Int ->
                        helpWebTips(position)
                    }
                    TransitionManager.beginDelayedTransition(binding.srl, AutoTransition())
                    binding.rv.layoutManager = LinearLayoutManager(requireContext())
                    binding.rv.adapter = toolsAdapter
                }
        }
    }
    /**
     * Does nothing when the row's help value is empty. Otherwise the help address is loaded into a
     * new WebView, and that view becomes the whole content of a Material dialog.
     */
    internal fun helpWebTips(position: Int){
        if (listmap[position]["help"].toString().isNotEmpty()){
            //教学网址
            val webview = WebView(requireContext())
            webview.loadUrl(listmap[position]["help"].toString())
            // Setting any WebViewClient keeps link navigation inside this WebView; the override
            // defers to the default for each request.
            webview.webViewClient=object :android.webkit.WebViewClient(){
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            val dialog = MaterialAlertDialogBuilder(requireActivity())
            dialog.setView(webview)
            dialog.show()
        }
    }
    /**
     * 显示下载提示
     */
    private fun downloadTips(position: Int){
        // Same access gate as a list click. After it, a dialog offers download, a tutorial button
        // and cancel.
        val sp = MainActivity.getSharedPreferences(requireContext())
        var vip = sp.getBoolean("vipPay", false)
        if (!vip) {
            //判断是否开启了任务功能和是否任务完成
            if (MainActivity.appInfoData.taskswitch!! && MainActivity.appInfoData.taskspayswitch!!) {
                if (!Utils.isTask(requireContext())) {
                    Utils.taskDialog(requireContext())
                    return
                }
            } else {
                if (MainActivity.appInfoData.taskswitch!!) {
                    requireContext().startActivity(Intent(requireContext(), TaskActivity::class.java))
                    return
                }
                if (MainActivity.appInfoData.taskspayswitch!!) {
                    requireContext().startActivity(Intent(requireContext(), PayActivity::class.java))
                    return
                }
            }
        }
        val tips = MaterialAlertDialogBuilder(requireContext())
        tips.setTitle("温馨提示")
        tips.setMessage("请选择你需要的操作。")
        tips.setPositiveButton("下载") { p0, _ ->

            lanzouDomain(listmap[position]["url"].toString())
        }
        // The tutorial button appears only when the row has a help value, and opens it through
        // Utils.startWeb rather than the dialog WebView used by helpWebTips.
        if (listmap[position]["help"].toString().isNotEmpty()){
            tips.setNegativeButton("教程") { p0, _ ->
                Utils.startWeb(requireActivity(), listmap[position]["help"].toString())
            }
        }
        tips.setNeutralButton("取消") { p0, _ ->
            p0.dismiss()
        }
        val tipsDialog: AlertDialog = tips.create()
        // Scales the dialog up from 50% and fades it in over 250 ms. This happens in the show
        // listener because the window's decor view is read there; it is still null-checked.
        tipsDialog.setOnShowListener {
            val window = tipsDialog.window
            val decorView = window?.decorView
            if (decorView != null) {
                decorView.scaleX = 0.5f
                decorView.scaleY = 0.5f
                decorView.alpha = 0f


                decorView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(250)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }
        }
        tipsDialog.show()
    }

    /**
     * 解析链接直链
     * @param url
     */
    internal fun lanzouDomain(url: String){
        // The shared loading dialog opens first; later steps close it through Utils.loadDialog,
        // downloadLanZou on failure and StartDownload's download listener on success.
        Utils.LoadingDialog(requireContext())

        // Any URL containing "lanzou" is treated as a share page and parsed directly. Other URLs
        // open in an offscreen AgentWeb whose parent layout is never attached to the screen.
        if (url.contains("lanzou")){
            //直接下载
            downloadLanZou(url)
        }else{
            //跳去网页下载
            val agentweb = AgentWeb
                .with(requireActivity())
                .setAgentWebParent(LinearLayout(requireContext()), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(requireContext(), R.color.md_theme_tertiary))
                .setWebChromeClient(WebChromeClient())
                .setWebViewClient(object :WebViewClient(){
                    // Each finished page whose URL contains "lanzou" starts its own
                    // downloadLanZou, so a chain of redirects that ends on such a page is followed
                    // to it.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        val pageUrl = url?:""
                        if (pageUrl.contains("lanzou")){
                            downloadLanZou(pageUrl)
                        }
                    }

                })
                .createAgentWeb()
                .go(url)
            val webview = agentweb.webCreator.webView
            // The user agent is set to the platform default only after go(url) has already been
            // called.
            webview.settings.userAgentString = WebSettings.getDefaultUserAgent(requireContext())

        }
    }
    /**
     * Turns a share page URL into a direct link. It fetches the page's /tp/ variant, reads the
     * title and two script variables, and joins the variables into the download URL. A non-200
     * reply, a network error or a missing variable closes the loading dialog and shows an error
     * toast on the main thread.
     */
    private fun downloadLanZou(url: String){
        lifecycleScope.launch {
            // Returns the first capture group of the first match, or null when the pattern does
            // not match.
            fun extractUrlWithRegex(url: String, pattern: String): String? {
                val regex = pattern.toRegex()
                val matchResult = regex.find(url)
                return matchResult?.groups?.get(1)?.value
            }
            val host = URL(url).host
            // https is chosen when the string contains "https" anywhere, not only in the scheme.
            val agreement = if (url.contains("https")) "https://" else "http://"
            //拼接tp页面地址
            val tpUrl = "$agreement$host/tp/${url.substringAfterLast("/")}"
            // The blocking HttpURLConnection work runs on IO; the UI updates below switch back to
            // Main.
            withContext(Dispatchers.IO) {
                val url = URL(tpUrl)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "GET"
                    val responseCode = connection.responseCode

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        // 读取响应
                        val inputStream = connection.inputStream
                        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                        val html= reader.use { it.readText() }
                        // title
                        val name = extractUrlWithRegex(html,"<title>(.*)</title")?.replace(" - 蓝奏云","")?:""
                        val tedomain = extractUrlWithRegex(html,"var tedomain = '(.*)';") ?: throw IOException("no tedomain in $tpUrl")
                        val domianload = extractUrlWithRegex(html,"var domianload = '(.*)';") ?: throw IOException("no domianload in $tpUrl")
                        // The link is the two captured strings joined with nothing in between:
                        // tedomain "T/" and domianload "x?f=1" give "T/x?f=1".
                        val downloadUrl = "$tedomain$domianload"
                        // Called on the IO thread; StartDownload only launches a new coroutine in
                        // lifecycleScope, so its work runs on the main dispatcher.
                        StartDownload(downloadUrl, name)
                    } else {
                        // 请求失败
                        println("HTTP error ${connection.responseCode}")
                        withContext(Dispatchers.Main) {
                            Utils.loadDialog.dismiss()
                            Utils.showToast(requireContext(), "获取下载链接失败，请联系客服!")
                        }
                    }
                } catch (e: IOException) {
                    // 网络错误或页面里没有下载地址
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Utils.loadDialog.dismiss()
                        Utils.showToast(requireContext(), "获取下载链接失败，请联系客服!")
                    }
                }
                // Reached after both the success path and the IOException path.
                connection.disconnect()
            }
        }

    }
    /**
     * Creates the app-named folder on external storage, opens the link in an offscreen AgentWeb
     * and waits for the WebView to report a download. The reported URL is then fetched with RxHttp
     * into the 工具下载 subfolder, with progress shown in a dialog, and a saved APK is passed to
     * Utils.installApk.
     */
    internal fun StartDownload(downloadUrl: String, name: String){
        lifecycleScope.launch {
            //下载
            val externalStorage = Environment.getExternalStorageDirectory()
            val rootDirPath = externalStorage.absolutePath
            val mFileDirectory = File(rootDirPath + "/${resources.getString(R.string.app_name)}/")
            if (!mFileDirectory.exists()) {
                // mkdirs also creates any missing parent folders.
                mFileDirectory.mkdirs()
            }
            withContext(Dispatchers.Main){
                //webview用于处理请求（如重定向），切换到主线程
                val webView =AgentWeb.with(requireActivity())
                    .setAgentWebParent(LinearLayout(requireActivity()), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(ContextCompat.getColor(requireActivity(), R.color.md_theme_tertiary))
                    .setWebChromeClient(WebChromeClient())
                    .setWebViewClient(WebViewClient())
                    .createAgentWeb()
                    .go(downloadUrl)
                webView.webCreator.webView.settings.userAgentString = WebSettings.getDefaultUserAgent(requireActivity())
                //显示下载进度
                downloadProgressDialog = DownloadProgressDialogFragment.show(childFragmentManager,"")
                //监听下载
                webView.webCreator.webView.setDownloadListener { durl, _, _, _, _ ->
                    Utils.loadDialog.dismiss()
                    // Each download the WebView reports launches its own coroutine and RxHttp
                    // download.
                    lifecycleScope.launch {
                        //正式下载
                        val downloadDir = File("$rootDirPath/${resources.getString(R.string.app_name)}/工具下载")
                        // Only the last path element of the title becomes the file name, so
                        // "a/../tool.apk" turns into "tool.apk". The canonical-path check then
                        // rejects any name that would still resolve outside the download folder.
                        val downloadTarget = File(downloadDir, File(name).name)
                        if (!downloadTarget.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
                            //关闭loding
                            Utils.loadDialog.dismiss()
                            downloadProgressDialog.dismiss()
                            Utils.showToast(requireContext(), "下载失败，请联系客服!")
                            return@launch
                        }
                        val downloadFile = downloadTarget.path
                        // The value collected below is the saved file's path, which decides
                        // whether an install follows.
                        RxHttp.get(durl)
                            .toDownloadFlow(downloadFile){progress: Progress ->
                                // 下载进度回调
                                downloadProgressDialog.setProgress(progress.progress)
                                // Sizes are whole megabytes from integer division: 1,572,864 of
                                // 5,767,168 bytes shows "1/5mb".
                                downloadProgressDialog.setDownloadSize("${progress.currentSize / 1024 / 1024}/${progress.totalSize / 1024 / 1024}mb")
                            }
                            .catch { t->
                                t.printStackTrace()
                                //关闭loding
                                Utils.loadDialog.dismiss()
                                downloadProgressDialog.dismiss()
                                Utils.showToast(requireContext(), "下载失败，请联系客服!")
                            }.collect {
                                Utils.showToast(requireContext(),"下载完成!")
                                downloadProgressDialog.dismiss()
                                //关闭loding
                                Utils.loadDialog.dismiss()
                                // Install happens only when the saved path contains ".apk"
                                // anywhere; other files stay in the download folder.
                                if (it.contains(".apk")){
                                    Utils.installApk(requireActivity(),it)
                                }
                            }
                    }
                }
            }



        }
    }



    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ToolsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ToolsFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
