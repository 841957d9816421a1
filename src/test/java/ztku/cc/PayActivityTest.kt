package ztku.cc

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ztku.cc.ui.activity.BrowserActivity
import ztku.cc.ui.activity.PayActivity
import ztku.cc.utils.Utils

class PayActivityTest : AppTest() {
    /**
     * The same preferences the app reads through MainActivity.getSharedPreferences, so the test
     * sees vipPay and tradeNo exactly as the app stores them.
     */
    private val prefs get() = MainActivity.getSharedPreferences(app)

    /**
     * Starts BrowserActivity with the title and url extras that the app's own intents carry.
     */
    private fun browser(title: String, url: String) = Robolectric.buildActivity(
        BrowserActivity::class.java, Intent(app, BrowserActivity::class.java).putExtra("title", title).putExtra("url", url),
    ).setup().get()

    @Test
    fun paidOrderUnlocksVipAndShowsPaySuccess() {
        val main = startMain()
        Utils.taskDialog(main)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button1).performClick()
        // PayActivity is built from the very intent the dialog's button started, so the extras it
        // gets are the app's.
        val controller = Robolectric.buildActivity(PayActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val pay = controller.get()
        assertEquals("￥9.9", pay.findViewById<TextView>(R.id.textView6).text.toString())
        assertEquals("￥9.9", pay.findViewById<TextView>(R.id.textView10).text.toString())

        pay.findViewById<View>(R.id.button5).performClick()
        val no = prefs.getString("tradeNo", "")!!
        val paying = shadowOf(pay).nextStartedActivityForResult.intent
        assertEquals(BrowserActivity::class.java.name, paying.component!!.className)
        assertEquals("会员购买", paying.getStringExtra("title"))
        assertEquals(
            "http://pay.ztku.test/epayapi.php?WIDout_trade_no=$no&WIDsubject=永久会员&WIDtotal_fee=9.9&type=alipay",
            paying.getStringExtra("url"),
        )

        // Back without paying: the order is queried and stays unpaid.
        controller.pause().resume()
        settle(2_000)
        assertFalse(prefs.contains("vipPay"))
        assertEquals(no, prefs.getString("tradeNo", ""))

        // Paid: the pay server leads the page to its return page, and the query says paid.
        server.markPaid(no)
        // The browser is built from the same intent PayActivity started, so its first load must be
        // the pay address.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, paying).setup().get()
        val web = webViewIn(browser.findViewById(R.id.linear))!!
        assertEquals(paying.getStringExtra("url"), shadowOf(web).lastLoadedUrl)
        // A finished page on the pay host's return.php carrying this order's number is what makes
        // the browser finish.
        shadowOf(web).webViewClient.onPageFinished(web, "http://pay.ztku.test/return.php?out_trade_no=$no")
        assertTrue(browser.isFinishing)
        controller.pause()
        // The browser's result is delivered between pause and resume, the order in which Android
        // hands a result back to a returning activity.
        shadowOf(pay).receiveResult(paying, shadowOf(browser).resultCode, shadowOf(browser).resultIntent)
        controller.resume()
        pump { prefs.getBoolean("vipPay", false) }
        assertEquals("", prefs.getString("tradeNo", null))
        val success = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(success.isShowing)
        assertTrue(texts(success.window!!.decorView).containsAll(listOf("恭喜", "已解锁全部功能，感谢支持！")))
    }

    @Test
    fun payWaySetsTheOrderTypeAndContactOpensQq() {
        startMain()
        val pay = Robolectric.buildActivity(PayActivity::class.java, Intent(app, PayActivity::class.java)).setup().get()
        // Picks a card, presses pay and returns what follows &type=, the last parameter of the pay
        // address.
        fun buyWith(card: Int): String {
            pay.findViewById<View>(card).performClick()
            pay.findViewById<View>(R.id.button5).performClick()
            return shadowOf(pay).nextStartedActivityForResult.intent.getStringExtra("url")!!.substringAfter("&type=")
        }
        // The order 2, 3, 1 ends on cardView1, so picking it again after another card must switch
        // the type back to alipay.
        assertEquals(listOf("wxpay", "qqpay", "alipay"), listOf(R.id.cardView2, R.id.cardView3, R.id.cardView1).map(::buyWith))

        pay.findViewById<View>(R.id.button4).performClick()
        assertEquals(Uri.parse("mqqapi://card/show_pslcard?card_type=person&uin=10001"), shadowOf(pay).nextStartedActivity.data)
    }

    @Test
    fun browserShowsItsTitledPageAndFinishesOnlyOnThePayReturnPage() {
        startMain()
        val browser = browser("用户协议", "http://agreement.example/")
        assertEquals("用户协议", browser.findViewById<MaterialToolbar>(R.id.toolbar).title)
        val web = webViewIn(browser.findViewById(R.id.linear))!!
        assertEquals("http://agreement.example/", shadowOf(web).lastLoadedUrl)

        // Neither another page nor another host's return page is the pay server's.
        for (url in listOf("http://pay.ztku.test/epayapi.php?WIDout_trade_no=1", "http://agreement.example/return.php?out_trade_no=1")) {
            shadowOf(web).webViewClient.onPageFinished(web, url)
            assertFalse(browser.isFinishing)
        }

        // Back finishes without a paid result.
        val toolbar = browser.findViewById<MaterialToolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(browser.isFinishing)
        // Leaving by back must not report PAYSUCCESS, so PayActivity gets no paid result.
        assertNotEquals(PayActivity.PAYSUCCESS, shadowOf(browser).resultCode)
    }
}
