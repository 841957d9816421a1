/*
 * Checks the two gates that decide whether the app is unlocked: Utils.isTask for the task system
 * and TaskManager's daily check-in. Both read the app's SharedPreferences, where TaskTime holds
 * the check-in time in milliseconds and successTask the finished task ids. They also read the
 * switches in MainActivity.appInfoData and taskInfoData, which the tests replace in place.
 * midnight is the start of the current day, so midnight - 1 is the last millisecond of yesterday.
 */
package ztku.cc

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ztku.cc.utils.TaskManager
import ztku.cc.utils.Utils

class TaskGateTest : AppTest() {
    private val prefs get() = MainActivity.getSharedPreferences(app)
    /**
     * A new Calendar is built on every read, so the value always matches the current day.
     */
    private val midnight get() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun checkedInAt(time: Long) = prefs.edit().putLong("TaskTime", time).commit()
    /**
     * Stores the ids as a JSON string array, so done("a", "b") writes ["a","b"].
     */
    private fun done(vararg tasks: String) = prefs.edit().putString("successTask", tasks.joinToString(",", "[", "]") { "\"$it\"" }).commit()

    @Test
    fun isTaskPassesWithTheTaskSystemOffOrAllSwitchedOnTasksDoneAndCheckedIn() {
        startMain()
        // Kept so that later steps can switch a part off in a copy while every other field stays
        // as it was.
        val info = MainActivity.appInfoData
        assertFalse(Utils.isTask(app))
        done("task-001")
        assertFalse(Utils.isTask(app))
        // A task switched off is not left.
        MainActivity.taskInfoData[1] = MainActivity.taskInfoData[1].copy(taskswitch = false)
        assertTrue(Utils.isTask(app))
        MainActivity.taskInfoData[1] = MainActivity.taskInfoData[1].copy(taskswitch = true)
        done("task-001", "task-002")
        assertTrue(Utils.isTask(app))
        // All done, but today's check-in is missing.
        checkedInAt(midnight - 1)
        assertFalse(Utils.isTask(app))

        MainActivity.appInfoData = info.copy(taskinfo = info.taskinfo.copy(switch = false))
        // Clearing the preferences removes the finished tasks, so only the switched-off task
        // system can make isTask pass.
        prefs.edit().clear().commit()
        checkedInAt(midnight - 1)
        assertTrue(Utils.isTask(app))
    }

    @Test
    fun checkInHappensOncePerCalendarDay() {
        assertTrue(TaskManager.canTaskIn(app))
        TaskManager.taskIn(app)
        // taskIn stores the current time, which is at or after today's midnight.
        assertTrue(prefs.getLong("TaskTime", -1) >= midnight)
        assertFalse(TaskManager.canTaskIn(app))
        // Earlier today counts as today, and a second check-in keeps the first time.
        checkedInAt(midnight)
        assertFalse(TaskManager.canTaskIn(app))
        TaskManager.taskIn(app)
        assertEquals(midnight, prefs.getLong("TaskTime", -1))
        // Just before midnight counts as yesterday, however near.
        checkedInAt(midnight - 1)
        assertTrue(TaskManager.canTaskIn(app))
        TaskManager.taskIn(app)
        assertFalse(TaskManager.canTaskIn(app))
        TaskManager.clearTaskIn(app)
        assertFalse(prefs.contains("TaskTime"))
        assertTrue(TaskManager.canTaskIn(app))
    }

    @Test
    fun isTask2HoldsWithTheFlagOrTodaysCheckIn() {
        startMain()
        val info = MainActivity.appInfoData
        // Nothing stored yet counts as today.
        assertTrue(TaskManager.isTask2(app))
        checkedInAt(midnight)
        assertTrue(TaskManager.isTask2(app))
        checkedInAt(midnight - 1)
        assertFalse(TaskManager.isTask2(app))
        prefs.edit().putBoolean("isTask2", true).commit()
        assertTrue(TaskManager.isTask2(app))
        prefs.edit().remove("isTask2").commit()
        MainActivity.appInfoData = info.copy(taskinfo2 = info.taskinfo2.copy(switch = false))
        // With the second task system switched off, isTask2 passes even though the check-in is
        // from yesterday.
        assertTrue(TaskManager.isTask2(app))
    }
}
