/*
 * Builds a fixed table of 31 WxClearItem entries, each pairing an integer code with a string
 * produced by StringDecoder.decode from a pair of byte arrays. The single static method keeps no
 * state, so every call decodes all strings again and returns a new list in the same order.
 */
package ad.nativead.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only a static method and has no fields, so nothing is shared between calls.
 */
public class EntryTable {

    /**
     * Returns a new mutable ArrayList on each call, so a caller may add or remove entries without
     * affecting later calls. Every string is decoded here, once per entry, and not later when an
     * item is read.
     */
    public static List<WxClearItem> buildEntries() {
        List<WxClearItem> items = new ArrayList<>();

        // The first 18 entries all use code 1. Codes repeat freely, so an entry cannot be picked
        // out by its code alone.
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(1, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        // From here the codes are not ascending (3, 3, 3, 4, 6, 6, 5, 9, 8, 2, 10, 10, 10), so a
        // caller that scans by position sees this insertion order, not a sorted one.
        items.add(new WxClearItem(3, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(3, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(3, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(4, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(6, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(6, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(5, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(9, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(8, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(2, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(10, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(10, StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        items.add(new WxClearItem(10, StringDecoder.decode(
                new byte[]{}, new byte[]{})));

        // Holds exactly 31 items once every decode call has returned normally. An exception from
        // decode propagates out, and no partial list is returned.
        return items;
    }

}
