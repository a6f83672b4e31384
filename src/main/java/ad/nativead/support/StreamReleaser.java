package ad.nativead.support;

import java.io.Closeable;
import java.io.IOException;

// Closes the stream a task hands over (HttpRequestTask.closeStream), ignoring a failure to close.
public final class StreamReleaser {
    public static void setStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
