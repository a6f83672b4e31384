package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MediaScannerTest {

    private static File put(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** The storage page's scan walks external storage into its subfolders and totals what it finds. */
    @Test
    public void recalculateScansTheExternalStorageTree() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        File photo = put(new File(root, "DCIM/Camera"), "a.jpg", 3000);
        File song = put(new File(root, "Music"), "b.mp3", 500);
        File note = put(root, "c.txt", 20);

        MediaScanner.INSTANCE.recalculate();

        // The extension is what PathUtils' getFileName cuts after a hidden separator: with it empty,
        // no file matches a category and all of them count as others.
        assertEquals(3, MediaScanner.INSTANCE.getOthers().size());
        assertTrue(MediaScanner.INSTANCE.getOthers().contains(photo));
        assertTrue(MediaScanner.INSTANCE.getOthers().contains(song));
        assertTrue(MediaScanner.INSTANCE.getOthers().contains(note));
        assertEquals(3520L, MediaScanner.INSTANCE.getOthersSize());
        assertEquals(0L, MediaScanner.INSTANCE.getKnownSize());

        // A second scan starts from empty lists.
        note.delete();
        MediaScanner.INSTANCE.recalculate();
        assertEquals(3500L, MediaScanner.INSTANCE.getOthersSize());
    }
}
