/*
 * A mutable list of IosDataItem whose overrides each just call the ArrayList version, so behaviour
 * is unchanged.
 */
package ztku.cc.data

class IosData : ArrayList<IosDataItem>(){
    override fun contains(element: IosDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: IosDataItem): Int {
        return super.indexOf(element)
    }

    /**
     * Removes only the first item equal by data-class value, returning false when none matches.
     */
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
