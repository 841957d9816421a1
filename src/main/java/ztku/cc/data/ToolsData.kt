/*
 * A list of ToolsItemData whose overrides only forward to ArrayList, so behaviour matches a plain
 * ArrayList.
 */
package ztku.cc.data

class ToolsData : ArrayList<ToolsItemData>(){
    override fun contains(element: ToolsItemData): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ToolsItemData): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ToolsItemData): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ToolsItemData): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is negative or not below size; later items shift
     * down by one.
     */
    override fun removeAt(index: Int): ToolsItemData {
        return super.removeAt(index)
    }
}
