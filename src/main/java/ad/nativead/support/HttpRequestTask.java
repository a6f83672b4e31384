/*
 * Holds the state of one HTTP request in public mutable fields: body bytes, headers, target file,
 * an open stream and the running, paused and done flags. Setters return the same instance so calls
 * can be chained, and the with* methods return this without storing their argument. start and stop
 * flip running, and stop also hands the held stream off through closeStream.
 */
package ad.nativead.support;

import java.io.Closeable;
import java.io.File;
import java.util.Date;

import org.apache.http.Header;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

public class HttpRequestTask {
    public byte[] body;
    public boolean running;
    public Closeable stream;
    public boolean done;
    public boolean paused;
    public File file;
    /**
     * Defaults to 200 until setBufferSize changes it.
     */
    public int bufferSize = 200;
    public Header[] headers;
    public String tag = "";
    public int priority = 1;
    public long startTime;

    public HttpRequestTask() {
        // Creation time in epoch milliseconds, fixed when the task is built.
        this.startTime = System.currentTimeMillis();
        new Date();
    }

    public HttpRequestTask withVerbose(boolean verboseMode) {
        return this;
    }

    public void setStream(Closeable stream) {
        this.stream = stream;
    }

    public byte[] getBody() {
        return body;
    }

    public HttpRequestTask withEncoding(String encoding) {
        return this;
    }

    public HttpRequestTask withUserAgent(String userAgent) {
        return this;
    }

    public HttpRequestTask withDate(Date date) {
        return this;
    }

    public HttpRequestTask withClient(DefaultHttpClient client) {
        return this;
    }

    public HttpRequestTask withContext(HttpContext context) {
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public HttpRequestTask setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Passes the current stream to StreamReleaser.setStream and then clears the field, so a second
     * call passes null.
     */
    public void closeStream() {
        StreamReleaser.setStream(stream);
        stream = null;
    }

    public HttpRequestTask setPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

    /**
     * Sets running and clears paused; done is not touched here.
     */
    public HttpRequestTask start() {
        System.currentTimeMillis();
        this.running = true;
        this.paused = false;
        return this;
    }

    /**
     * Clears running and releases the stream; paused keeps its last value.
     */
    public HttpRequestTask stop() {
        System.currentTimeMillis();
        this.running = false;
        closeStream();
        return this;
    }

    public boolean isPaused() {
        return paused;
    }

    public File getFile() {
        return file;
    }

    public HttpRequestTask setFile(File file) {
        this.file = file;
        return this;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public HttpRequestTask setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    /**
     * Linear scan with a case-insensitive name match, returning the first hit's value. For
     * example, with a header "Content-Type: text/html", getHeader("content-type") gives
     * "text/html". Returns null when no headers are set or none match; header must be non-null
     * whenever headers is non-empty.
     */
    public String getHeader(String header) {
        if (headers == null)
            return null;
        for (int i = 0; i < headers.length; i++)
            if (header.equalsIgnoreCase(headers[i].getName()))
                return headers[i].getValue();
        return null;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up in getHeader.
     */
    public HttpRequestTask setHeaders(Header[] headers) {
        this.headers = headers;
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isDone() {
        return done;
    }

    public String getTag() {
        return tag;
    }

    public HttpRequestTask setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public HttpRequestTask setBody(byte[] body) {
        this.body = body;
        return this;
    }
}
