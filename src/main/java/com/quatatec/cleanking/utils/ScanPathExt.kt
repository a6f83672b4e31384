/*
 * Supplies two lookup tables whose keys and values come from StringDecoder.decode calls made at
 * run time, and nothing is cached, so every call decodes its strings again. getAdExtPath returns a
 * map built from four decoded key and value pairs through MapUtils and PairUtils. getScanExtPath
 * looks a package name up in a LinkedHashMap that initScanExtPath rebuilds on each call, mapping
 * decoded keys, plus one literal key, to their own ArrayList instances. The two public methods
 * share no state and need no particular call order.
 */
package com.quatatec.cleanking.utils

import lib.shared.support.MapUtils
import lib.shared.support.PairUtils
import ad.nativead.support.StringDecoder

object ScanPathExt {

    /**
     * JvmStatic lets Java callers write ScanPathExt.getAdExtPath() without going through INSTANCE;
     * the four pairs are decoded afresh and a new map is built on every call.
     */
    @JvmStatic
    fun getAdExtPath(): Map<String, String> {
        return MapUtils.mapOf(
            PairUtils.pairOf(
                StringDecoder.decode(
                    ByteArray(0),
                    ByteArray(0)
                ), StringDecoder.decode(ByteArray(0), ByteArray(0))
            ),
            PairUtils.pairOf(
                StringDecoder.decode(
                    ByteArray(0),
                    ByteArray(0)
                ), StringDecoder.decode(ByteArray(0), ByteArray(0))
            ),
            PairUtils.pairOf(
                StringDecoder.decode(
                    ByteArray(0),
                    ByteArray(0)
                ), StringDecoder.decode(ByteArray(0), ByteArray(0))
            ),
            PairUtils.pairOf(
                StringDecoder.decode(
                    ByteArray(0),
                    ByteArray(0)
                ), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
        )
    }

    /**
     * Returns null when packageName matches no key; because the whole map is rebuilt per call, a
     * caller that edits the returned list changes nothing that later calls see.
     */
    @JvmStatic
    fun getScanExtPath(packageName: String) = initScanExtPath()[packageName]

    /**
     * The LinkedHashMap keeps insertion order, so iteration follows the order of the puts below;
     * if a decoded key equals an earlier one, the later put replaces that list while the entry
     * keeps its first position.
     */
    private fun initScanExtPath(): LinkedHashMap<String, List<String>> {
        val scanExtensionMaps = linkedMapOf<String, List<String>>()
        // Each key gets its own new ArrayList, so no two entries share a list instance.
        val extensionList0 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList0

        val extensionList1 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList1

        val extensionList2 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList2

        val extensionList3 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList3

        val extensionList4 = arrayListOf<String>()
        // This key is a literal rather than a decoded value; a later decoded key equal to it would
        // replace extensionList4.
        scanExtensionMaps[""] = extensionList4

        val extensionList5 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList5

        val extensionList6 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList6

        val extensionList7 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList7

        val extensionList8 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList8

        val extensionList9 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList9

        val extensionList10 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList10

        val extensionList11 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList11

        val extensionList12 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList12

        val extensionList13 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList13

        val extensionList14 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList14

        val extensionList15 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList15

        val extensionList16 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList16

        val extensionList17 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList17

        val extensionList18 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList18

        val extensionList19 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList19

        val extensionList20 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList20

        val extensionList21 = arrayListOf<String>()
        scanExtensionMaps[StringDecoder.decode(ByteArray(0), ByteArray(0))] =
            extensionList21

        // The caller receives the mutable map itself, holding at most 22 entries, with fewer if
        // any keys collide.
        return scanExtensionMaps
    }
}
