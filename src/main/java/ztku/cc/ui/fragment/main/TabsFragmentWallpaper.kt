/*
 * Hosts two swipeable pages, WallpaperFragment and MeiTuFragment, under a tab strip whose labels
 * come from titles. The pager and the tabs are wired together in onCreateView. Arguments given to
 * newInstance are read back into param1 and param2 in onCreate.
 */
package ztku.cc.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import ztku.cc.adapter.PagerAdapter
import ztku.cc.databinding.FragmentTabsWallpaperBinding
import ztku.cc.ui.fragment.wallpaper.MeiTuFragment
import ztku.cc.ui.fragment.wallpaper.WallpaperFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 壁纸 / 美图
 */
class TabsFragmentWallpaper : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentTabsWallpaperBinding
    /**
     * Indexed by page position, so its order and size must match the fragments list in
     * onCreateView.
     */
    private val titles: ArrayList<String> = arrayListOf("壁纸", "美图")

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
        binding = FragmentTabsWallpaperBinding.inflate(inflater, container, false)
        val fragments: ArrayList<Fragment> = arrayListOf(
            WallpaperFragment.newInstance("", ""),
            MeiTuFragment.newInstance("", ""),
        )
        // childFragmentManager and the view lifecycle tie the pages to this fragment's view. The
        // adapter is set before attach() because the mediator reads it there.
        binding.viewPager2.adapter = PagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.attach()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TabsFragmentWallpaper().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
