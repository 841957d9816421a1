/*
 * Shows a two-column grid of wallpaper images loaded from a remote API, with pull-to-refresh.
 * onCreateView inflates the binding and then calls initData, which starts a refresh and registers
 * the refresh handler. Each refresh clears the shared maplist and fetches one page of up to 50
 * entries. It turns each entry's file names into full image URLs and installs a new
 * WallpaperAdapter over the same list.
 */
package ztku.cc.ui.fragment.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import ztku.cc.adapter.WallpaperAdapter
import ztku.cc.data.WallPaperData
import ztku.cc.databinding.FragmentWallpaperBinding

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [WallpaperFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WallpaperFragment : Fragment() {
    /**
     * Must be inflated before initData runs, because initData and every refresh callback use it.
     */
    private lateinit var binding: FragmentWallpaperBinding


    private var param1: String? = null
    private var param2: String? = null
    private lateinit var wallpaperAdapter: WallpaperAdapter
    /**
     * Holds one HashMap per image, with its URL under "img". Every new adapter receives this same
     * list instance, so clearing it also empties the data behind the adapter currently shown.
     */
    private val maplist = arrayListOf<HashMap<String, Any?>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, and both params then
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
        // attach the view to container.
        binding = FragmentWallpaperBinding.inflate(layoutInflater)
        initData()
        return binding.root
    }
    private fun initData(){
        // Triggers a refresh in code, so data can load on first display without a pull gesture.
        binding.srl.autoRefresh()
        binding.srl.setOnRefreshListener {
            // The coroutine is tied to the fragment's lifecycle and is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {
                maplist.clear()
                val url = "http://api.17ir.cn"
                RxHttp
                    .get("$url/api/pic?type=7&page=1&limit=50")
                    .toAwait<WallPaperData>()
                    .toFlow()
                    .flowOn(Dispatchers.IO)
                    .catch {
                        it.printStackTrace()
                        // On failure the indicator stops as unsuccessful and the adapter is told
                        // that maplist has been cleared.
                        binding.srl.finishRefresh(false)
                        binding.rv.adapter?.notifyDataSetChanged()
                    }.collect {
                        binding.srl.finishRefresh(true)
                        it.data.forEach {datas ->
                            val list = Gson().fromJson<ArrayList<String>>(datas.path, object : TypeToken<ArrayList<String>>() {}.type
                            )
                            list.forEach { s1 ->
                                val finalUrl = "$url/" + it.path.resource + "/" + s1
                                println(finalUrl)
                                val map = hashMapOf<String, Any?>()
                                map["img"] = finalUrl
                                maplist.add(map)
                            }
                        }
                        TransitionManager.beginDelayedTransition(binding.srl,AutoTransition())
                        // Each refresh builds a fresh adapter and layout manager instead of
                        // notifying the existing adapter.
                        wallpaperAdapter = WallpaperAdapter(maplist)
                        binding.rv.layoutManager = GridLayoutManager(requireContext(),2)
                        binding.rv.adapter = wallpaperAdapter
                    }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment WallpaperFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WallpaperFragment().apply {
                // Storing values in arguments lets the system recreate the fragment with the same
                // parameters.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
