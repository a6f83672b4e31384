// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): the slot an ad is loaded for.
package com.mcto.sspsdk;

public class QyAdSlot {
}
