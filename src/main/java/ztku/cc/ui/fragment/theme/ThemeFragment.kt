/*
 * Lists themes fetched from the app's server and hands a tapped theme's address to a download
 * helper. Each refresh of srl launches a coroutine that requests theme.json under Config.API and
 * parses it as ThemeData. On success, rv gets a fresh ThemeAdapter; on failure, the refresh only
 * ends as failed. ThemeAdapter reads ThemeData as an indexed list whose items carry img, title and
 * url.
 */
package ztku.cc.ui.fragment.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import ztku.cc.Config
import ztku.cc.data.ThemeData
import ztku.cc.databinding.FragmentThemeBinding
import ztku.cc.databinding.ItemBzBinding
import ztku.cc.utils.LanZouDownload.lanzouDomain

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 主题
 */
class ThemeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentThemeBinding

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
        binding = FragmentThemeBinding.inflate(layoutInflater)
        initData()
        return binding.root
    }

    private fun initData() {
        binding.srl.autoRefresh()
        // Every successful refresh replaces rv's layout manager and adapter instead of updating
        // the old list.
        binding.srl.setOnRefreshListener {
            lifecycleScope.launch {
                // flowOn(Dispatchers.IO) moves the request and parsing off the main thread.
                // collect still runs in lifecycleScope on the main thread, so it may touch views.
                RxHttp.get("${Config.API}/theme.json")
                    .toAwait<ThemeData>()
                    .toFlow()
                    .flowOn(Dispatchers.IO)
                    .catch {
                        it.printStackTrace()
                        binding.srl.finishRefresh(false)
                    }
                    .collect {
                        binding.srl.finishRefresh(true)
                        TransitionManager.beginDelayedTransition(binding.srl, AutoTransition())
                        binding.rv.layoutManager = LinearLayoutManager(requireContext())
                        // 点击下载主题并解压到华为/荣耀主题目录
                        binding.rv.adapter = ThemeAdapter(it) { url ->
                            requireActivity().lanzouDomain(url, "huawei")
                        }
                    }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ThemeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/**
 * File-private adapter whose count is data.size; each row shows its item's img in tp1 and title in
 * txt1.
 */
private class ThemeAdapter(val data: ThemeData, val onClick: (String) -> Unit) :
    RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        return ThemeViewHolder(ItemBzBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        holder.binding.apply {
            Glide.with(root).load(data[position].img).into(tp1)
            txt1.text = data[position].title
            // data[position] is read at tap time, so onClick gets the url of the item at the
            // position this row was bound with.
            cardview1.setOnClickListener { onClick(data[position].url) }
        }
    }

    class ThemeViewHolder(val binding: ItemBzBinding) : RecyclerView.ViewHolder(binding.root)
}
