/*
 * Marker type naming a List of Strings, adding no members of its own.
 */
package ad.nativead.support;

import java.util.List;

public interface StringList extends List<String> {}
