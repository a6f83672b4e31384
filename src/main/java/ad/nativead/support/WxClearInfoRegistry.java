/*
 * Holds two shared static lists and a factory method that assembles a fixed, ordered table of
 * WxClearItem entries, each pairing a numeric category code with a string produced by
 * StringDecoder.decode. The method keeps no state of its own: every call runs all the decode calls
 * again and returns a new ArrayList, so a caller may change its copy without affecting later
 * calls. The static lists hold CleanWxClearInfo objects, a different type from the entries built
 * here, and the built table is not stored in them.
 */
package ad.nativead.support;

import com.quatatec.cleanking.ui.tool.qq.bean.CleanWxClearInfo;

import java.util.ArrayList;
import java.util.List;

public class WxClearInfoRegistry {

    /**
     * Being static, this single list is shared by every user of the class, and it stays null until
     * some code assigns it.
     */
    public static List<CleanWxClearInfo> clearInfoList;

    /**
     * A second shared static list of the same type, also null until assigned, kept separate from
     * clearInfoList.
     */
    public static List<CleanWxClearInfo> extraClearInfoList;

    // Each entry pairs a category code with a string decoded from the two byte arrays.
    public static List<WxClearItem> buildClearInfoList() {
        // The order of the add calls below is exactly the order callers see, with 56 entries in
        // all; nothing is sorted or deduplicated.
        ArrayList<WxClearItem> infoItem = new ArrayList<>();

        // The 25 entries with code 101 come first, so codes repeat and a caller that groups or
        // looks up by code must expect several strings for one code rather than a unique key.
        infoItem.add(new WxClearItem(101,
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101,
                StringDecoder.decode(new byte[]{},new byte[]{})));

        infoItem.add(new WxClearItem(101,
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101,
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101,
                StringDecoder.decode(new byte[]{},new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{},new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Fifteen entries with code 102 follow as one contiguous run, directly after the last 101
        // entry.
        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{},new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{},new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{},new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{},new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Code 103 has just this one entry, placed between the 102 and 104 runs.
        infoItem.add(new WxClearItem(103, StringDecoder.decode(new byte[]{},new byte[]{})));

        // Eight entries with code 104 form the last contiguous run of a repeated code.
        infoItem.add(new WxClearItem(104, StringDecoder.decode(new byte[]{},new byte[]{})));

        infoItem.add(new WxClearItem(104, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(104, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(104, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(104, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(104, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(104, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(104, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // From here on each code appears once and not in numeric order: 107 precedes 105, 106,
        // 109, 110 and 111, and 108 comes last, so a caller that needs ascending codes must sort
        // the list itself.
        infoItem.add(new WxClearItem(107, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(105, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(106, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(109, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(110, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(111, StringDecoder.decode(new byte[]{}, new byte[]{})));

        infoItem.add(new WxClearItem(108, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Each string is decoded eagerly while the list is built, not when an entry is first read,
        // so every call pays for all 56 decode calls before it returns.
        return infoItem;
    }
}
