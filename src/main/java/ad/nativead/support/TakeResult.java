/*
 * Holds the photos taken by a PhotoPicker. getImages returns the same list the constructor was
 * given, not a copy, so changes to it reach every holder.
 */
package ad.nativead.support;

import org.devio.takephoto.model.TImage;

import java.util.ArrayList;

/** The photos a PhotoPicker took. */
public class TakeResult {
    private final ArrayList<TImage> images;

    public TakeResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
