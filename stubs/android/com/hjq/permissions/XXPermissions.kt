// Stand-in for XXPermissions (not served): all-files access read from Android and requested through Android's own settings screen.
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val activity: FragmentActivity) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions += permission }

    fun request(callback: OnPermissionCallback) {
        if (permissions.all { isGranted(activity, it) }) return callback.onGranted(permissions, true)
        val fragment = RequestFragment()
        fragment.permissions = permissions
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    /** Headless: opens the settings screen, and on return re-checks and answers the callback. */
    class RequestFragment : Fragment() {
        internal var permissions = mutableListOf<String>()
        internal var callback: OnPermissionCallback? = null
        private val settings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val ctx = context ?: return@registerForActivityResult
            if (permissions.all { isGranted(ctx, it) }) callback?.onGranted(permissions, true)
            else callback?.onDenied(permissions, false)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else settings.launch(settingsIntent(requireContext()))
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity) = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean {
            if (permission != Permission.MANAGE_EXTERNAL_STORAGE) return granted(context, permission)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
            }
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE) && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: MutableList<String>) {
            activity.startActivity(settingsIntent(activity))
        }

        private fun granted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        private fun settingsIntent(context: Context) = Intent(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            else Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${context.packageName}"),
        )
    }
}
