package ad.nativead.support;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** openFile(path), as the file lists call it, picks a file's kind by its extension in any case. */
@RunWith(RobolectricTestRunner.class)
public class FilePathTest {

    @Test
    public void kindFollowsTheExtension() {
        assertTrue(FilePathKtKt.openFile("/sdcard/Download/Report.PDF") instanceof PdfDocument);
        assertTrue(FilePathKtKt.openFile("/sdcard/v1.2/clip.mp4") instanceof VideoFileHandler);
        assertTrue(FilePathKtKt.openFile("/sdcard/a.b/README") instanceof UnknownFileType);
    }
}
