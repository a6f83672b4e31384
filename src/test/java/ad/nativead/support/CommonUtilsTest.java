package ad.nativead.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilsTest {

    @Test
    public void bytesToHexTakesAnyLength() {
        assertEquals(64, CommonUtils.bytesToHex(new byte[32]).length());
        assertEquals("0aff", CommonUtils.bytesToHex(new byte[]{10, -1}));
        assertEquals(66, CommonUtils.bytesToHex(new byte[33]).length());
    }
}
