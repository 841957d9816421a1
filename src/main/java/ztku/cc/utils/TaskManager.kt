/*
 * Allows a "task in" at most once per calendar day by saving its time in milliseconds under the
 * "TaskTime" shared preference. canTaskIn compares the saved day with today, taskIn saves the
 * current time only when that check passes, and clearTaskIn deletes the key. isTask2 reads the
 * same key together with an "isTask2" flag.
 */
package ztku.cc.utils

import android.content.Context
import ztku.cc.MainActivity
import java.text.SimpleDateFormat
import java.util.Date

object TaskManager {
    private var lastTaskInDate: Date? = null

    fun canTaskIn(context: Context): Boolean {
        val nowDate = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        val time = MainActivity.getSharedPreferences(context).getLong("TaskTime", -1L)
        lastTaskInDate = if (time != -1L) Date(time) else null

        // Days are compared as local yyyy-MM-dd strings, so a save at 23:59 and a check at 00:01
        // the next day give different strings and allow a new task in.
        return (lastTaskInDate == null || sdf.format(lastTaskInDate) != sdf.format(nowDate))
    }

    fun taskIn(context: Context) {
        if (canTaskIn(context)) {
            lastTaskInDate = Date()
            MainActivity.getSharedPreferences(context).edit().putLong("TaskTime", lastTaskInDate?.time?: -1L).apply()
        }
    }

    fun clearTaskIn(context: Context) {
        MainActivity.getSharedPreferences(context).edit().remove("TaskTime").apply()
    }

    fun isTask2(context: Context): Boolean {
        if (!MainActivity.appInfoData.taskinfo2.switch) return true
        val nowDate = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        val time = MainActivity.getSharedPreferences(context).getLong("TaskTime", -1L)
        // When nothing is saved, the time counts as today, so the day comparison below makes the
        // result true.
        lastTaskInDate = if (time != -1L) Date(time) else nowDate

        return (MainActivity.getSharedPreferences(context).getBoolean("isTask2", false) || sdf.format(lastTaskInDate) == sdf.format(nowDate))
    }
}
