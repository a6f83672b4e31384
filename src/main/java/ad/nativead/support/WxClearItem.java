package ad.nativead.support;

/** A WeChat clear entry: its category code and the path it names. */
public class WxClearItem {
    public final int type;
    public final String path;

    public WxClearItem(int type, String path) {
        this.type = type;
        this.path = path;
    }
}
