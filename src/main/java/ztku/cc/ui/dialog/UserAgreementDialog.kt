/*
 * Shows a bottom sheet that blocks the screen until the user answers the agreement. The button
 * stores acceptance in shared preferences and closes the sheet, one text finishes the host
 * activity, and two texts open the agreement page. The binding is set in onCreateView, and
 * onViewCreated uses it to attach the click listeners.
 */
package ztku.cc.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ztku.cc.MainActivity
import ztku.cc.databinding.DialogUserAgreementBinding
import ztku.cc.ui.activity.BrowserActivity

class UserAgreementDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogUserAgreementBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer dismiss the sheet, so only the button or
        // finishing the activity ends it.
        isCancelable = false
        binding.apply {
            textView8.setOnClickListener {
                // If the fragment has no activity, the safe call makes this tap do nothing.
                activity?.finish()
            }
            bt.setOnClickListener {
                // apply() writes the flag asynchronously. Any code that reads it must use the
                // exact key "UserAgreement".
                MainActivity.getSharedPreferences(requireContext()).edit()
                    .putBoolean("UserAgreement", true).apply()
                dismiss()
            }
            textView3.setOnClickListener { openWeb() }
            textView5.setOnClickListener { openWeb() }
        }
    }

    private fun openWeb() {
        // The page title and address go to BrowserActivity as the extras "title" and "url".
        val intent = Intent(activity, BrowserActivity::class.java)
        intent.putExtra("title", "用户隐私协议")
        intent.putExtra("url", "http://agreement.example/")
        startActivity(intent)
    }
}
