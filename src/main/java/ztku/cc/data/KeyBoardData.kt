/*
 * A mutable list of KeyBoardItem whose overrides each delegate straight to ArrayList, adding no
 * behaviour.
 */
package ztku.cc.data

class KeyBoardData : ArrayList<KeyBoardItem>(){
    override fun contains(element: KeyBoardItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: KeyBoardItem): Int {
        return super.indexOf(element)
    }

    override fun remove(element: KeyBoardItem): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: KeyBoardItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index falls outside zero until size, as ArrayList
     * does.
     */
    override fun removeAt(index: Int): KeyBoardItem {
        return super.removeAt(index)
    }

}
