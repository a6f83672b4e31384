// Stand-in for TakePhoto's TImage (org.devio.takephoto, not served): a taken photo's paths.
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    public String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
