// Stands in for Guava's Ints.IntArrayAsList (private in Guava): a fixed-size List<Int> view of
// array[start, end).
package primitives

class IntArrayAsList(@JvmField val array: IntArray, @JvmField val start: Int, @JvmField val end: Int) :
    AbstractList<Int>(), RandomAccess {
    override val size: Int get() = end - start

    /**
     * No range check, unlike Guava's checkElementIndex.
     */
    override fun get(index: Int): Int = array[start + index]
}
