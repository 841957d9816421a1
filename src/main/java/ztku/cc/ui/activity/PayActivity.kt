/*
 * Sells a membership: the user picks a payment channel, and the app opens a payment page in
 * BrowserActivity. When the activity resumes, it asks a query API whether the saved order was
 * paid. The order number in shared preferences under "tradeNo" links the purchase click to the
 * later check. A paid order sets "vipPay" and clears the number. A separate result code from the
 * browser screen decides whether the success dialog appears.
 */
package ztku.cc.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import ztku.cc.MainActivity
import ztku.cc.R
import ztku.cc.data.PayOrderInfo
import ztku.cc.databinding.ActivityPayBinding
import ztku.cc.utils.Utils

class PayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPayBinding

    /**
     * Starts as "alipay" to match cardView1, and is sent as the type parameter. Each card's click
     * listener overwrites it.
     */
    private var payWay = "alipay"

    companion object {
        /**
         * The browser screen's result code is compared against this value. It is a var, so any
         * code can change it.
         */
        var PAYSUCCESS = 999
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts. Any result code
     * other than PAYSUCCESS is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == PAYSUCCESS) {
                PaySuccess()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.textView6.text = "￥${MainActivity.appInfoData.tasksvipprice}"
        binding.textView10.text = "￥${MainActivity.appInfoData.tasksvipprice}"

        binding.button4.setOnClickListener {
            // The qqapi_qq template is filled with kfqq, and the result is handed to any app that
            // can view it.
            val url = String.format(getString(R.string.qqapi_qq), MainActivity.appInfoData.kfqq)
            println(url)
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        binding.button5.setOnClickListener { v ->
            val outTradeNo = generateOrderNumber()
            // Saved before launching the browser, so the query in onResume can find the order
            // after the user returns, even if this activity is recreated.
            MainActivity.getSharedPreferences(this).edit().putString("tradeNo", outTradeNo).apply()
            // Uses the channel chosen at the time of the click. The price and the amounts shown
            // above both come from tasksvipprice.
            val payUrl =
                "${MainActivity.appInfoData.payapi}/epayapi.php?WIDout_trade_no=${outTradeNo}&WIDsubject=永久会员&WIDtotal_fee=${MainActivity.appInfoData.tasksvipprice}&type=${payWay}"
            val browserIntent = Intent(v.context, BrowserActivity::class.java)
            browserIntent.putExtra("title", "会员购买")
            browserIntent.putExtra("url", payUrl)
            activityResultLauncher.launch(browserIntent)
        }

        binding.cardView1.setOnClickListener {
            payWay = "alipay"
            binding.cardView1.strokeColor = getColor(R.color.md_theme_primary)
            binding.cardView2.strokeColor = android.R.color.transparent
            binding.cardView3.strokeColor = android.R.color.transparent
        }

        binding.cardView2.setOnClickListener {
            payWay = "wxpay"
            binding.cardView1.strokeColor = android.R.color.transparent
            binding.cardView2.strokeColor = Color.parseColor("#15B911")
            binding.cardView3.strokeColor = android.R.color.transparent
        }

        binding.cardView3.setOnClickListener {
            payWay = "qqpay"
            binding.cardView1.strokeColor = android.R.color.transparent
            binding.cardView2.strokeColor = android.R.color.transparent
            binding.cardView3.strokeColor = getColor(R.color.md_theme_primary)
        }
    }

    /**
     * Gives a 17-digit string from the year down to milliseconds. Two calls within the same
     * millisecond give the same number.
     */
    fun generateOrderNumber(): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the activity resumes, including on return from the payment page.
        lifecycleScope.launch {
            payVipOrderQuery()
        }
    }

    private suspend fun payVipOrderQuery() {
        // A missing or empty value means no order is pending, so no request is sent.
        val outTradeNo = MainActivity.getSharedPreferences(this).getString("tradeNo", "") ?: ""
        if (outTradeNo.isNotEmpty()) {
            // The network work runs on IO. Any error is printed and ends the flow without changing
            // preferences.
            RxHttp.get(
                "${MainActivity.appInfoData.payqueryapi}/api.php?act=order&pid=${MainActivity.appInfoData.paypid}&key=${MainActivity.appInfoData.paykey}&out_trade_no=${outTradeNo}"
            )
                .toAwait<PayOrderInfo>()
                .toFlow()
                .flowOn(Dispatchers.IO)
                .catch { it.printStackTrace() }
                .collect {
                    // Only status "1" counts as paid. Any other status keeps tradeNo, so the next
                    // resume queries the same order again.
                    if (it.status == "1") {
                        val sharedPreferences = MainActivity.getSharedPreferences(this@PayActivity)
                        sharedPreferences.edit().putBoolean("vipPay", true).apply()
                        // Clearing the number stops later resumes from querying an order that is
                        // already paid.
                        sharedPreferences.edit().putString("tradeNo", "").apply()
                    }
                }
        }
    }

    //支付成功弹窗
    private fun PaySuccess() {
        // If app info is not initialized, the activity closes with no dialog.
        if (MainActivity.initAppInfoState()) {
            val taskSuccess = MainActivity.appInfoData.tasksuccess
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(taskSuccess.title)
            builder.setMessage(taskSuccess.content)
            builder.setCancelable(false)

            // "group" is checked before "qq", so an event containing both opens the group link.
            builder.setPositiveButton("确定") { d, _ ->
                if (taskSuccess.event.contains("group")) {
                    val url =
                        String.format(getString(R.string.qqapi_qun), taskSuccess.eventContent)
                    Utils.startWeb(this, url)
                } else if (taskSuccess.event.contains("qq")) {
                    val url =
                        String.format(getString(R.string.qqapi_qq), taskSuccess.eventContent)
                    Utils.startWeb(this, url)
                } else {
                    Utils.startWeb(this, taskSuccess.eventContent)
                }
                d.dismiss()
                finish()
            }

            val alertDialog = builder.create()
            alertDialog.setOnShowListener {
                val window = alertDialog.window
                window?.decorView?.apply {
                    // The dialog grows from half size and fully transparent to full size and
                    // opaque over 250 ms.
                    scaleX = 0.5f
                    scaleY = 0.5f
                    alpha = 0f
                    animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(250)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                }
            }
            // toBoolean is true only for "true", in any letter case. Any other value closes the
            // screen without showing the dialog.
            if (taskSuccess.show.toBoolean()) {
                alertDialog.show()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
}
