/*
 * A single callback that turns a StreamRequest into an InputStream.
 */
package ad.nativead.support;

import java.io.InputStream;

public interface StreamOpener {
	public InputStream open( StreamRequest request );
}
