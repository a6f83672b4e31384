package ad.nativead.support;

// The header of a binary file: whether its words are big-endian.
public abstract class FileHeader {
    public boolean bigEndian;
}
