/*
 * Shows a non-cancellable Material dialog with a download's size, speed and percentage. show()
 * puts the size and speed into the fragment arguments and displays it, and onCreateDialog fills
 * those views from the arguments. The caller then pushes updates through setProgress and
 * setDownloadSize on the returned instance, and the last percentage is kept so onStart can redraw
 * it.
 */
package ztku.cc.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator

import ztku.cc.R

class DownloadProgressDialogFragment : DialogFragment() {

    /**
     * Assigned only in onCreateDialog, and both public setters write to these views, so they may
     * only be called after the dialog has been created.
     */
    private lateinit var progressBar: LinearProgressIndicator
    private lateinit var progressTextView: TextView
    private lateinit var downloadSizeTextView: TextView
    private lateinit var downloadSpeedTextView: TextView
    private lateinit var title: TextView


    /**
     * Last percentage given to setProgress, starting at 0, so onStart can repaint it each time the
     * dialog becomes visible again.
     */
    private var progress: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.dialog_download_progress, null)

        progressBar = view.findViewById(R.id.progress_bar)
        progressTextView = view.findViewById(R.id.progress_text)
        downloadSizeTextView = view.findViewById(R.id.download_size)
        downloadSpeedTextView = view.findViewById(R.id.download_speed)
        title = view.findViewById(R.id.title)

        // Set initial values
        downloadSizeTextView.text = arguments?.getString(ARG_DOWNLOAD_SIZE)
        downloadSpeedTextView.text = arguments?.getString(ARG_DOWNLOAD_SPEED)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(view)
            .setCancelable(false) // Dialog should not be cancelled
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Initial update
        updateProgress()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        updateProgress()
    }

    /**
     * The size goes to the size field and is appended to the title.
     */
    fun setDownloadSize(downloadSize: String) {
        downloadSizeTextView.text = downloadSize
        // The title is rebuilt from a fixed prefix each call, so repeated calls don't pile up: "12
        // MB" gives "正在下载中...12 MB".
        title.text = "正在下载中..."+downloadSize
    }

    /**
     * With progress 45 the bar animates to 45 and the text reads "下载进度：%45", because the literal %
     * is passed as the %s argument and the number is printed after it.
     */
    private fun updateProgress() {
        // Update progress bar
        progressBar.setProgressCompat(progress,true)
        // Update progress text
        progressTextView.text = String.format("下载进度：%s%d", "%", progress)
    }

    companion object {
        const val TAG = "DownloadProgressDialogFragment"
        const val ARG_DOWNLOAD_SIZE = "download_size"
        const val ARG_DOWNLOAD_SPEED = "download_speed"
        const val ARG_PROGRESS = "progress"

        fun show(
            fragmentManager: FragmentManager,
            downloadSize: String,
            downloadSpeed: String = "0 KB/s"
        ): DownloadProgressDialogFragment {
            val args = Bundle().apply {
                putString(ARG_DOWNLOAD_SIZE, downloadSize)
                putString(ARG_DOWNLOAD_SPEED, downloadSpeed)
                putInt(ARG_PROGRESS, 0)
            }
            val dialog = DownloadProgressDialogFragment().apply {
                arguments = args
                // Sets the fragment's own cancelable flag, which DialogFragment applies to its
                // dialog, so a back press or a touch outside doesn't dismiss it.
                isCancelable = false
            }
            dialog.show(fragmentManager, TAG)
            // Returned so the caller can keep the instance and send it progress and size updates
            // later.
            return dialog
        }
    }
}
