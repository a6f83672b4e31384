/*
 * Carries a type string; setMode and setFlags accept values but store nothing.
 */
package ad.nativead.support;

public class NotificationType {

    public void setMode(int mode) {

    }

    public void setFlags(int flags) {

    }

    public String type;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
