package ad.nativead.support;

// A record of two words of a binary file (ChunkHeader).
public abstract class WordPairRecord {
    public long firstWord;
    public long secondWord;
}
