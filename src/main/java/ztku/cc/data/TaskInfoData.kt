/*
 * A list of TaskInfoDataItem whose overrides each just call the ArrayList version, so size, lookup
 * and removal behave exactly as ArrayList.
 */
package ztku.cc.data

class TaskInfoData : ArrayList<TaskInfoDataItem>(){
    override fun contains(element: TaskInfoDataItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Matching uses the data class equals, so a separate item with identical fields counts as
     * found; returns -1 when absent.
     */
    override fun indexOf(element: TaskInfoDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TaskInfoDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TaskInfoDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TaskInfoDataItem {
        return super.removeAt(index)
    }
}
