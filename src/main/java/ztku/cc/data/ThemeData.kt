/*
 * A list of ThemeDataItem whose overrides only forward to ArrayList, so every listed operation
 * keeps the standard ArrayList behaviour.
 */
package ztku.cc.data

class ThemeData : ArrayList<ThemeDataItem>(){
    override fun contains(element: ThemeDataItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ThemeDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ThemeDataItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes just the first item whose three fields all match and returns false when none does.
     */
    override fun remove(element: ThemeDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ThemeDataItem {
        return super.removeAt(index)
    }
}
