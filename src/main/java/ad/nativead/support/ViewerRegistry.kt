/*
 * Holds a single shared playlist cursor: the items plus an index that starts before the first
 * element and moves forward on each next call.
 */
package ad.nativead.support

class ViewerRegistry private constructor() {

    var items = arrayOf<PlaylistItem>()
    var index = -1

    /**
     * Pre-increments, so with three items successive calls return items 0, 1 and 2, then null. The
     * index keeps growing past the end.
     */
    fun next(): PlaylistItem? =
        if (++index < items.size) items[index] else null

    companion object {
        @Volatile
        private var instance: ViewerRegistry? = null

        /**
         * The volatile field is read without a lock, then checked again inside synchronized, so
         * only one instance is created.
         */
        fun getInstance(): ViewerRegistry =
            instance ?: synchronized(ViewerRegistry) {
                instance ?: ViewerRegistry().also { instance = it }
            }
    }
}
