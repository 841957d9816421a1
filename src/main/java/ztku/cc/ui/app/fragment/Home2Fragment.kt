/*
 * Shows a fixed layout with no logic. onCreateView inflates it into binding and returns its root,
 * so binding is usable only from that point on.
 */
package ztku.cc.ui.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ztku.cc.databinding.FragmentHome2Binding

/**
 * 更多
 */
class Home2Fragment : Fragment() {
    lateinit var binding: FragmentHome2Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHome2Binding.inflate(inflater, container, false)
        return binding.root
    }
}
