package ztku.cc.data

/**
 * The overrides only forward to ArrayList and leave the element type fixed, so a parsed list keeps
 * plain list behaviour.
 */
class IosData : ArrayList<IosDataItem>(){
    override fun contains(element: IosDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: IosDataItem): Int {
        return super.indexOf(element)
    }

    /**
     * Named remove with an Int index, it forwards to removeAt and returns the removed item; an
     * out-of-range index throws.
     */
    fun remove(i: Int): IosDataItem {
        return removeAt(i)
    }

    override fun remove(element: IosDataItem): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: IosDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): IosDataItem {
        return super.removeAt(index)
    }

}
