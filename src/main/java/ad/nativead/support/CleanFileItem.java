package ad.nativead.support;

import java.io.File;

/**
 * A file found by a clean scan, as the clean lists show it.
 */
public class CleanFileItem {
    private File file;
    private String time;
    private long size;
    private boolean select;

    public CleanFileItem(File file, String time, long size) {
        this.file = file;
        this.time = time;
        this.size = size;
    }

    public File getFile() {
        return file;
    }

    public String getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
