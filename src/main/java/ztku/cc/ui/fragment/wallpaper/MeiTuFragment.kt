/*
 * Builds a two-column grid of image tiles on pull-to-refresh. Four avatar requests run one after
 * another, and each successful one adds a single tile with a randomly picked picture. A wallpaper
 * category request then appends one tile per category. Every tile goes into the shared maplist,
 * which is emptied at the start of each refresh. The list is handed to MeiTuAdapter only when the
 * category request succeeds.
 */
package ztku.cc.ui.fragment.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import ztku.cc.adapter.MeiTuAdapter
import ztku.cc.data.MeiTuAvatar
import ztku.cc.data.MeiTuData
import ztku.cc.databinding.FragmentMeituBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 美图
 */
class MeiTuFragment : Fragment() {
    /**
     * newInstance stores the two strings in the arguments Bundle, where onCreate reads them back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MeiTuFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentMeituBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeituBinding.inflate(inflater)
        initData()
        return binding.root
    }

    /**
     * Each entry is a tile map: avatar tiles carry "name" and "cover", while category tiles also
     * carry "id".
     */
    val maplist = ArrayList<HashMap<String, Any>>()
    private fun initData() {
        binding.srl.autoRefresh()
        binding.srl.setOnRefreshListener {
            lifecycleScope.launch {
                // Clearing first stops tiles from earlier refreshes from piling up, since every
                // request below only appends.
                maplist.clear()//先清空数据
                // This call takes the default name of avatarAdd.
                avatarAdd("http://spare.maibaapp.com/bbs/newUgc/category/info/0/1/0/20")//女头像
                avatarAdd(
                    "http://spare.maibaapp.com/bbs/newUgc/category/info/0/2/0/20",
                    "男头"//男头像
                )
                avatarAdd(
                    "http://spare.maibaapp.com/bbs/newUgc/category/info/0/3/0/20",
                    "情侣头"//情侣头像
                )
                avatarAdd(
                    "http://spare.maibaapp.com/bbs/newUgc/category/info/0/6/0/20",
                    "背景图"//背景图
                )
                // This runs only after all four avatarAdd calls finish, because each suspends
                // until its flow completes, so category tiles always follow the avatar tiles.
                RxHttp.get("http://service.picasso.adesk.com/v1/vertical/category")
                    .toAwait<MeiTuData>()
                    .toFlow()
                    .flowOn(Dispatchers.IO)
                    .catch {
                        it.printStackTrace()
                        // On any failure of the category request the refresh ends as failed, and
                        // the adapter is told its list now holds only the avatar tiles.
                        binding.srl.finishRefresh(false)//关闭刷新
                        binding.rv.adapter?.notifyDataSetChanged()
                    }
                    .collect {
                        // The refresh is marked successful before code is checked, so a non-zero
                        // code still ends it as success, and the grid shows only avatar tiles.
                        binding.srl.finishRefresh(true)//关闭刷新
                        it.run {
                            if (code == 0) {
                                for (category in res.category) {
                                    val hashMap = HashMap<String, Any>()
                                    hashMap["id"] = category.id
                                    hashMap["name"] = category.name
                                    hashMap["cover"] = category.cover
                                    maplist.add(hashMap)
                                }
                            }
                        }
                        // This animates the change of layout once the new adapter is set.
                        TransitionManager.beginDelayedTransition(
                            binding.root,
                            AutoTransition()
                        )
                        // Each successful refresh installs a fresh layout manager and a fresh
                        // adapter over the same maplist.
                        binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
                        binding.rv.adapter = MeiTuAdapter(maplist)
                    }
            }
        }
    }

    suspend fun avatarAdd(
        url: String,
        name: String = "女头"
    ) {
        RxHttp.get(url)
            .toAwait<MeiTuAvatar>()
            .toFlow()
            .flowOn(Dispatchers.IO)
            .catch {
                // A failed request adds no tile and lets the refresh go on to the next request.
                it.printStackTrace()
            }
            .collect { avatar ->
                val map = HashMap<String, Any>()
                map["name"] = name
                // The random index falls in 0 until size; for example, with 20 pictures and a
                // random value of 0.57, the product is 11.4, which truncates to 11.
                map["cover"] =
                    avatar.data.list[(Math.random() * avatar.data.list.size).toInt()].pic
                maplist.add(map)
            }
    }

}
