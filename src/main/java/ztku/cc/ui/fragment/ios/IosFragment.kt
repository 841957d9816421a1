/*
 * Loads a list of entries from ios.json under Config.API and shows them in a RecyclerView.
 * onCreateView inflates the binding and starts the request. Each item of the response is copied
 * into a map of its six fields in listmap, and a fresh IosAdapter over that list is attached to
 * rv. The two string arguments travel from newInstance through the bundle into param1 and param2.
 */
package ztku.cc.ui.fragment.ios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

import ztku.cc.Config
import ztku.cc.adapter.IosAdapter
import ztku.cc.data.IosData
import ztku.cc.data.IosDataItem
import ztku.cc.databinding.FragmentIosBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class IosFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentIosBinding
    lateinit var iosAdapter: IosAdapter
    /**
     * Each successful collect replaces the rows, so a recreated view does not show them twice.
     */
    val listmap = arrayListOf<HashMap<String,Any>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater and not attached to container. It must
        // exist before initData starts, because the collect block writes to binding.
        binding = FragmentIosBinding.inflate(layoutInflater)
        initData()
        return binding.root
    }

    private fun initData() {
        // Tied to the view lifecycle, so a request still running when the view is destroyed is
        // cancelled and never writes into a stale view.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowOn runs the request on the IO dispatcher, while collect runs on the lifecycle
            // scope's dispatcher, where the views are touched. Only upstream failures reach catch:
            // it prints them and the flow ends without emitting, so no adapter is set.
            RxHttp
                .get("${Config.API}/ios.json")
                .toAwait<IosData>()
                .toFlow()
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    //冲处理数据
                    listmap.clear()
                    for (inneriosdata: IosDataItem in it) {
                        // Values are typed Any so that one map can hold all of an item's fields
                        // under the fixed keys icon, title, img1, img2, img3 and help.
                        val map = hashMapOf<String, Any>()
                        map["icon"] = inneriosdata.icon
                        map["title"] = inneriosdata.title
                        map["img1"] = inneriosdata.img1
                        map["img2"] = inneriosdata.img2
                        map["img3"] = inneriosdata.img3
                        map["help"] = inneriosdata.help
                        listmap.add(map)
                    }
                    iosAdapter = IosAdapter(requireContext(), childFragmentManager, listmap)
                    // Called before the layout manager and adapter are swapped, so the next layout
                    // pass of srl animates from the current state to the new rows.
                    TransitionManager.beginDelayedTransition(binding.srl, AutoTransition())
                    binding.rv.layoutManager = LinearLayoutManager(requireContext())
                    binding.rv.adapter = iosAdapter
                }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            IosFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
