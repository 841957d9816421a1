/*
 * Shows a scrolling grid of images for one category named by the "title" and "id" intent extras,
 * fetched page by page over HTTP with pull-to-refresh and load-more. Four fixed titles fetch
 * avatar or background lists from one service into a 3-column grid; any other title fetches
 * wallpapers for the "id" category into a 2-column grid. Refresh loaders fill maplist and build a
 * new adapter over it, while load-more loaders collect one batch in maplist2, append it to maplist
 * and announce only the inserted range. The avatar paging values are carried between calls in
 * avatarNextStart and currentPageNum.
 */
package ztku.cc.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.color.DynamicColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import ztku.cc.adapter.WallpaperAdapter
import ztku.cc.data.MeiTuAvatar
import ztku.cc.data.MeiTuWallpaper
import ztku.cc.databinding.ActivityWallpaperBinding

class WallpaperActivity : AppCompatActivity() {
    /**
     * Last path segment of avatar load-more URLs; reset to 30 on refresh and raised by 20 per
     * avatar load-more, never touched by the wallpaper branch.
     */
    private var currentPageNum = 30
    /**
     * Start offset for the next avatar page, copied from each avatar response's nextStart; refresh
     * does not reset it, but a successful refresh overwrites it.
     */
    private var avatarNextStart = 20
    private var wallpaperAdapter: WallpaperAdapter? = null
    private lateinit var binding: ActivityWallpaperBinding
    /**
     * Rows on screen, each a map with "img" and, for wallpapers only, "wp".
     */
    private val maplist = ArrayList<HashMap<String, Any>>()
    /**
     * Holds only the batch from the current load-more, so its size is the count of newly inserted
     * rows.
     */
    private val maplist2 = ArrayList<HashMap<String, Any>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        DynamicColors.applyIfAvailable(this)
        setContentView(binding.root)

        // Missing extras become empty strings, which select the default subtitle and the wallpaper
        // branch.
        val id = intent.getStringExtra("id") ?: ""
        val title = intent.getStringExtra("title") ?: ""

        setSupportActionBar(binding.toolbar)
        binding.ctl.title = title
        // Substring test: "头" matches all three avatar titles, so only an exact "背景图" title or
        // other titles reach the later cases.
        binding.ctl.subtitle = if (title.contains("头")) "各种精选头像" else if (title.contains("背景图")) "背景图大全" else "精品壁纸大全"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // 下拉刷新数据
        binding.srl.setOnRefreshListener {
            lifecycleScope.launch {
                // The list is cleared before the request, so a failed refresh leaves it empty and
                // tells the adapter that still holds it. Paging starts over with the first count.
                maplist.clear()
                currentPageNum = 30
                // Unlike the subtitle, the loader is chosen by exact title match.
                when (title) {
                    "女头" -> avatarLoad("http://spare.maibaapp.com/bbs/newUgc/category/info/0/1/0/30")
                    "男头" -> avatarLoad("http://spare.maibaapp.com/bbs/newUgc/category/info/0/2/0/30")
                    "情侣头" -> avatarLoad("http://spare.maibaapp.com/bbs/newUgc/category/info/0/3/0/30")
                    "背景图" -> avatarLoad("http://spare.maibaapp.com/bbs/newUgc/category/info/0/6/0/30")
                    else -> wallpaperLoad(id)
                }
            }
        }

        // 上拉加载更多数据，实际上同上 刷新的网络请求仅改了url 图片列表都是同一个变量(maplist)
        // 刷新的时候先清空原列表，加载更多时是在原列表基础上继续添加 通过notifyItemRangeInserted显示“加载更多”的数据
        binding.srl.setOnLoadMoreListener {
            lifecycleScope.launch {
                // Cleared first so a batch never mixes with rows from an earlier load-more.
                maplist2.clear()
                when (title) {
                    "女头" -> moreAvatarLoad("http://spare.maibaapp.com/bbs/newUgc/category/info/0/1/${avatarNextStart}/${currentPageNum}")
                    "男头" -> moreAvatarLoad("http://spare.maibaapp.com/bbs/newUgc/category/info/0/2/${avatarNextStart}/${currentPageNum}")
                    "情侣头" -> moreAvatarLoad("http://spare.maibaapp.com/bbs/newUgc/category/info/0/3/${avatarNextStart}/${currentPageNum}")
                    "背景图" -> moreAvatarLoad("http://spare.maibaapp.com/bbs/newUgc/category/info/0/6/${avatarNextStart}/${currentPageNum}")
                    else -> moreWallpaperLoad(id)
                }
            }
        }

        // Starts the refresh listener above, which performs the first load.
        binding.srl.autoRefresh()
    }

    private suspend fun wallpaperLoad(id: String) {
        RxHttp.get("http://service.picasso.adesk.com/v1/vertical/category/$id/vertical?limit=30")
            .toAwait<MeiTuWallpaper>()
            .toFlow()
            .flowOn(Dispatchers.IO)
            .catch { e: Throwable ->
                e.printStackTrace()
                // A failure ends the refresh indicator as unsuccessful and shows the emptied list.
                // No retry is made.
                binding.srl.finishRefresh(false)
                binding.rv.adapter?.notifyDataSetChanged()
            }.collect { wallpaper ->
                binding.srl.finishRefresh(true)
                // An exception thrown inside collect is not handled by the catch above, which only
                // sees upstream failures.
                for (vertical in wallpaper.res.vertical) {
                    println(vertical.wp)
                    HashMap<String,Any>().apply {
                        put("img",vertical.thumb)
                        put("wp",vertical.wp)
                    }.let(maplist::add)
                }
                TransitionManager.beginDelayedTransition(binding.srl, AutoTransition())
                // Each successful refresh installs a new adapter and layout manager, so scroll
                // position starts from the top.
                wallpaperAdapter = WallpaperAdapter(maplist)
                binding.rv.layoutManager = GridLayoutManager(this@WallpaperActivity, 2)
                binding.rv.adapter = wallpaperAdapter
            }
    }
    private suspend fun moreWallpaperLoad(id: String) {
        // Skips the rows already shown, so each load-more asks for the page after them.
        RxHttp.get("http://service.picasso.adesk.com/v1/vertical/category/$id/vertical?limit=30&skip=${maplist.size}")
            .toAwait<MeiTuWallpaper>().toFlow()
            .flowOn(Dispatchers.IO)
            .catch { e: Throwable ->
                e.printStackTrace()
                // Nothing is appended on failure; maplist keeps its rows and the adapter gets no
                // notification.
                binding.srl.finishLoadMore(false)
            }.collect { wallpaper ->
                binding.srl.finishLoadMore(true)
                for (listItem in wallpaper.res.vertical) {
                    HashMap<String,Any>().apply {
                        put("img",listItem.thumb)
                        put("wp",listItem.wp)
                    }.let { maplist2.add(it) }
                }
                // Example: 30 rows shown and a batch of 30 makes maplist 60, so the insert starts
                // at 60 - 30 = 30 for 30 items.
                maplist.addAll(maplist2)
                TransitionManager.beginDelayedTransition(binding.srl, AutoTransition())
                binding.rv.adapter?.notifyItemRangeInserted(maplist.size - maplist2.size, maplist2.size)
            }
    }

    private suspend fun avatarLoad(url: String) {
        RxHttp.get(url).toAwait<MeiTuAvatar>()
            .toFlow()
            .flowOn(Dispatchers.IO)
            .catch { e: Throwable ->
                e.printStackTrace()
                binding.srl.finishRefresh(false)
                binding.rv.adapter?.notifyDataSetChanged()
            }.collect { avatar ->
                binding.srl.finishRefresh(true)
                // Saved so the next load-more URL asks for the page after this one.
                avatarNextStart = avatar.data.nextStart
                for (listItem in avatar.data.list) {
                    HashMap<String,Any>().apply {
                        put("img",listItem.pic)
                    }.let { maplist.add(it) }
                }
                TransitionManager.beginDelayedTransition(binding.srl, AutoTransition())
                wallpaperAdapter = WallpaperAdapter(maplist)
                // Avatars use three columns where wallpapers use two.
                binding.rv.layoutManager = GridLayoutManager(this@WallpaperActivity, 3)
                binding.rv.adapter = wallpaperAdapter
            }
    }
    private suspend fun moreAvatarLoad(url: String) {
        // The counter goes into the URL's last segment and is raised after the URL is built. With
        // the starting 30, the first avatar load-more sends 30 and the next one 50.
        currentPageNum += 20
        RxHttp.get(url).toAwait<MeiTuAvatar>().toFlow().flowOn(Dispatchers.IO).catch { e: Throwable ->
            e.printStackTrace()
            // On failure currentPageNum has already been raised, so the next attempt sends a
            // larger count.
            binding.srl.finishLoadMore(false)
        }.collect { avatar ->
            binding.srl.finishLoadMore(true)
            // Overwritten with each batch, so repeated load-mores walk forward through the list.
            avatarNextStart = avatar.data.nextStart
            for (listItem in avatar.data.list) {
                HashMap<String,Any>().apply {
                    put("img",listItem.pic)
                }.let { maplist2.add(it) }
            }
            maplist.addAll(maplist2)
            TransitionManager.beginDelayedTransition(binding.srl, AutoTransition())
            binding.rv.adapter?.notifyItemRangeInserted(maplist.size - maplist2.size, maplist2.size)
        }
    }

}
