/*
 * Builds the app's main screen: a tab bar over a ViewPager2 with five fragments, plus a startup
 * sequence in one coroutine that loads a line of text, then the encrypted app config, then the
 * task config, then re-checks a pending VIP payment order. The config step feeds the update and
 * notice dialogs and fills the companion's shared `appInfoData`, which the order query needs. In
 * parallel, onCreate shows the user agreement and asks for all-files storage access, closing the
 * activity if it is refused.
 */
package ztku.cc

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toDownloadFlow
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import ztku.cc.adapter.PagerAdapter
import ztku.cc.data.AppInfoData
import ztku.cc.data.Notice
import ztku.cc.data.PayOrderInfo
import ztku.cc.data.TaskInfoData
import ztku.cc.data.Update
import ztku.cc.databinding.ActivityMainBinding
import ztku.cc.ui.app.fragment.Home2Fragment
import ztku.cc.ui.dialog.UserAgreementDialog
import ztku.cc.ui.fragment.ios.IosFragment
import ztku.cc.ui.fragment.main.TabsFragmentWallpaper
import ztku.cc.ui.fragment.theme.ThemeFragment
import ztku.cc.ui.fragment.tools.ToolsFragment
import ztku.cc.utils.Utils.decryptData
import ztku.cc.utils.Utils.installApk
import ztku.cc.utils.Utils.showToast
import ztku.cc.utils.Utils.startWeb

class MainActivity : AppCompatActivity() {

    /**
     * Paired by index with `titles`, so both lists must keep the same order and length.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        TabsFragmentWallpaper.newInstance("", ""),
        ThemeFragment.newInstance("", ""),
        IosFragment.newInstance("", ""),
        ToolsFragment.newInstance("", ""),
        Home2Fragment(),
    )

    private val titles: ArrayList<String> = arrayListOf("壁纸", "主题", "IOS", "工具", "更多")

    private val pagerAdapter = PagerAdapter(supportFragmentManager, lifecycle, fragments)

    companion object {
        // Assigned only after a successful decrypt and parse; reading it earlier throws, so
        // callers check initAppInfoState() first.
        lateinit var appInfoData: AppInfoData
        lateinit var taskInfoData: TaskInfoData

        fun initAppInfoState() = ::appInfoData.isInitialized
        // Stays false if the task request or its parse fails, since the catch blocks leave the
        // field unassigned.
        fun initTaskInfoDataState() = ::taskInfoData.isInitialized

        @Volatile
        private var sp: SharedPreferences? = null
        // Returns the private "appData" preferences, which hold the agreement flag, the pending
        // `tradeNo` and the `vipPay` flag.
        fun getSharedPreferences(context: Context): SharedPreferences {
            return sp ?: synchronized(this) {
                sp ?: context.getSharedPreferences("appData", MODE_PRIVATE)
            }
        }
    }

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setSupportActionBar(binding.toolbar)
        // 预加载所有
        binding.viewPager2.offscreenPageLimit = titles.size
        binding.viewPager2.adapter = pagerAdapter
        TabLayoutMediator(binding.tabs, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // Opens on the third tab (index 2, "IOS") instead of the first.
        binding.viewPager2.setCurrentItem(2)

        // Each collect suspends until its flow finishes, so the four requests run one after
        // another in this order. Running the config request before payVipOrderQuery lets
        // initAppInfoState() be true when the order is checked.
        lifecycleScope.launch {
            RxHttp.get("https://v1.hitokoto.cn/?encode=text")
                .toFlow<String>()
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    binding.textView2.text = it
                }

            // 加载app配置文件
            RxHttp.get("${Config.API}/appinfo.php")
                .toFlow<String>()
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    try {
                        // A wrong key or bad JSON throws here and is caught below, so neither
                        // dialog appears and `appInfoData` stays unset.
                        val data = Gson().fromJson(decryptData(it, "REPLACE_WITH_KEY"), AppInfoData::class.java)
                        appInfoData = data
                        AppUpdate(data.update)
                        AppNotice(data.notice)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            // 加载任务配置信息
            RxHttp.get("${Config.API}/taskdata.php")
                .toFlow<String>()
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    try {
                        taskInfoData = Gson().fromJson(decryptData(it, "REPLACE_WITH_KEY"), TaskInfoData::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            payVipOrderQuery()
        }

        // 用户协议,同意前每次启动都显示
        if (savedInstanceState == null && !getSharedPreferences(this).getBoolean("UserAgreement", false))
            UserAgreementDialog().show(supportFragmentManager, null)

        // 检测存储权限,申请
        if (XXPermissions.isGranted(this@MainActivity, Permission.MANAGE_EXTERNAL_STORAGE)) return
        MaterialAlertDialogBuilder(this).apply {
            setTitle("申请权限")
            // The dialog cannot be dismissed by back or an outside tap; the user must pick one of
            // the two buttons.
            setCancelable(false)
            setMessage(
                Html.fromHtml(
                    "为了保证\"${this@MainActivity.getString(R.string.app_name)}\"能够正常的在你手机上运行跟使用，请您允许APP获取<font color = '#2196F3'>\"读写手机储存\"</font>的权限",
                    Html.FROM_HTML_MODE_LEGACY
                )
            )
            setPositiveButton("申请") { _, _ ->
                XXPermissions.with(this@MainActivity)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (!allGranted) {
                                showToast(this@MainActivity, "获取部分权限成功，但部分权限未正常授予")
                                return
                            }
                            showToast(this@MainActivity, "获取存储权限成功")
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // On a permanent denial the app stays open and sends the user to the
                            // system permission page; an ordinary denial closes the activity.
                            if (doNotAskAgain) {
                                showToast(this@MainActivity, "被永久拒绝授权，请手动授予存储权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                            } else {
                                showToast(this@MainActivity, "获取存储权限失败")
                                this@MainActivity.finish()
                            }
                        }
                    })
            }
            setNegativeButton("拒绝") { dialog, _ ->
                dialog.dismiss()
                this@MainActivity.finish()
            }
        }.show()
    }

    /**
     * Runs only when a trade number was saved earlier and the config has loaded. It builds the
     * query URL from the config's pay API, pid and key.
     */
    private suspend fun payVipOrderQuery() {
        val sp = getSharedPreferences(this)
        val tradeNo = sp.getString("tradeNo", "") ?: ""
        if (tradeNo.isNotEmpty() && initAppInfoState()) {
            val url = "${appInfoData.payqueryapi}/api.php?act=order&pid=${appInfoData.paypid}&key=${appInfoData.paykey}&out_trade_no=$tradeNo"
            RxHttp.get(url)
                .toFlow<PayOrderInfo>()
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    // Status "1" marks the order paid: VIP is stored and `tradeNo` is cleared so
                    // later launches skip the query. Any other status keeps the number for the
                    // next launch.
                    if (it.status.equals("1")) {
                        sp.edit().putBoolean("vipPay", true).apply()
                        sp.edit().putString("tradeNo", "").apply()
                    }
                }
        }
    }

    fun AppUpdate(update: Update) {
        // No dialog when the server's `appver` equals "1.0.0".
        if (update.appver.equals("1.0.0")) return
        // Hidden until a download starts; max 100 matches the percent value set from the download
        // callback.
        val progress = LinearProgressIndicator(this).apply {
            setPadding(60, 60, 60, 60)
            max = 100
            visibility = View.GONE
        }
        MaterialAlertDialogBuilder(this).apply {
            setTitle("更新提示")
            setMessage(update.content)
            setView(progress)
            setCancelable(false)
            // Null listeners here, then real ones attached after show(), so tapping a button no
            // longer dismisses the dialog automatically and the progress bar stays visible during
            // the download.
            setPositiveButton("马上更新", null)
            setNegativeButton("官网更新", null)
            create()
            show().apply {
                getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    // On Android 8+, without permission to install unknown apps, the button opens
                    // this app's settings page and returns. The user has to tap again once the
                    // permission is granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !this@MainActivity.packageManager.canRequestPackageInstalls()) {
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                            data = Uri.fromParts("package", this@MainActivity.packageName, null)
                        }
                        this@MainActivity.startActivity(intent)
                        showToast(this@MainActivity, "找到 ${this@MainActivity.resources.getString(R.string.app_name)} 并开启")
                        return@setOnClickListener
                    }
                    downloadAndInstall(progress, update)
                }
                getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                    startWeb(this@MainActivity, update.website)
                }
            }
        }
    }

    private fun downloadAndInstall(
        linearProgressIndicator: LinearProgressIndicator,
        update: Update
    ) {
        linearProgressIndicator.visibility = View.VISIBLE

        lifecycleScope.launch {
            // The file goes to <external storage>/<app_name>/update.apk; the folder is created
            // first if missing.
            var updateApk = Environment.getExternalStorageDirectory().absolutePath
            val dest = File(updateApk + "/" + getString(R.string.app_name) + "/")
            if (!dest.exists()) dest.mkdirs()
            updateApk = "$updateApk/${getString(R.string.app_name)}/update.apk"

            RxHttp.get(update.url)
                .toDownloadFlow(updateApk, false) { progress ->
                    // 更新
                    // ui运行在主线程
                    withContext(Dispatchers.Main) {
                        linearProgressIndicator.progress = progress.progress
                    }
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // A failed download logs and shows a toast; the bar stays visible at its last
                    // value.
                    it.printStackTrace()
                    showToast(this@MainActivity, "下载失败，请联系客服!")
                }
                .collect {
                    // The collected value is the saved file path, passed straight to the
                    // installer.
                    showToast(this@MainActivity, "下载完成!")
                    installApk(this@MainActivity, it)
                }
        }
    }

    fun AppNotice(notice: Notice) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle("公告")
            setMessage(notice.content)
            setCancelable(false)
            setPositiveButton("确定") { _, _ ->
                if (notice.event.contains("group")) {
                    val url =
                        String.format(this@MainActivity.getString(R.string.qqapi_qun), notice.eventContent)
                    startWeb(this@MainActivity, url)
                } else if (notice.event.contains("qq")) {
                    val url =
                        String.format(this@MainActivity.getString(R.string.qqapi_qq), notice.eventContent)
                    startWeb(this@MainActivity, url)
                } else {
                    startWeb(this@MainActivity, notice.eventContent)
                }
            }
            setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            create().apply {
                // On show, the window grows from half size and fades in from transparent over 250
                // ms.
                setOnShowListener {
                    val decorView = window?.decorView
                    // 放大动画（X 和 Y 轴）
                    if (decorView != null) {
                        decorView.scaleX = 0.5f  // 初始缩放比例为0.5
                        decorView.scaleY = 0.5f
                        decorView.alpha = 0f  // 初始透明度为0

                        // 动画到正常大小
                        decorView.animate()
                            .scaleX(1f)  // 最终缩放比例为1
                            .scaleY(1f)
                            .alpha(1f)  // 最终透明度为1
                            .setDuration(250)  // 动画变换时间
                            .setInterpolator(AccelerateDecelerateInterpolator())  // 效果
                            .start()
                    }

                }
                // String.toBoolean() is true only for "true" in any letter case, so values like
                // "1" or "yes" keep the notice hidden.
                if (notice.show.toBoolean())
                    show()
            }
        }
    }
}
