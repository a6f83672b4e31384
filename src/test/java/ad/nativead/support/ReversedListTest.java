/*
 * The assertions look at the backing list to show that ReversedList writes through to it.
 */
package ad.nativead.support;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** ReversedList reads, inserts and removes at mirrored indexes of the list it wraps. */
public class ReversedListTest {

    @Test
    public void indexesAreMirrored() {
        List<Integer> backing = new ArrayList<>(Arrays.asList(1, 2, 3));
        ReversedList<Integer> reversed = new ReversedList<>(backing);
        assertEquals(Arrays.asList(3, 2, 1), new ArrayList<>(reversed));
        // Inserting at reversed index 0 appends to the backing list, and inserting at reversed
        // size prepends, giving [0,1,2,3,4]. remove(4) then takes backing index 0.
        reversed.add(0, 4);
        reversed.add(reversed.size(), 0);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), backing);
        assertEquals(Integer.valueOf(0), reversed.remove(4));
        assertEquals(Arrays.asList(1, 2, 3, 4), backing);
    }
}
