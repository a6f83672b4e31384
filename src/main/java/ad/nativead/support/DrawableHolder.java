/*
 * Holds two optional drawables, a list of wrapped items, and visible and dirty flags. The setters
 * and add mark the holder dirty, reset returns it to an empty, clean, hidden state, and copyTo
 * merges this holder into another.
 */
package ad.nativead.support;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DrawableHolder {
    public Drawable firstDrawable = null;
    public Drawable secondDrawable = null;
    public final LinkedList<ItemWrapper> items;
    public boolean visible;
    public boolean dirty;

    public DrawableHolder() {
        this.items = new LinkedList<>();
        this.visible = false;
        this.dirty = false;
    }

    public void reset() {
        this.firstDrawable = null;
        this.secondDrawable = null;
        this.items.clear();
        this.dirty = false;
        this.visible = false;
    }

    public Drawable getSecondDrawable() {
        return secondDrawable;
    }

    /**
     * Each item gets a new ItemWrapper, so the same object added twice gives two entries.
     */
    public void add(@NonNull Object item) {
        if (items != null) {
            items.add(new ItemWrapper(item));
            dirty = true;
        }
    }

    /**
     * Read-only view backed by items, so it reflects later adds and resets.
     */
    public List<ItemWrapper> getItems() {
        return Collections.unmodifiableList(items);
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Rejects null at runtime even though the annotation already forbids it.
     */
    public void setSecondDrawable(@NonNull Drawable secondDrawable) {
        if (secondDrawable == null){
            throw new IllegalArgumentException("Cannot be null");
        }
        this.secondDrawable = secondDrawable;
        dirty = true;
    }

    /**
     * Only non-null drawables overwrite dest's, items are appended after dest's own with the
     * wrappers shared rather than copied, dirty is ORed in and visible is overwritten; for
     * example, a clean source copied into a dirty dest leaves dest dirty.
     */
    public void copyTo(DrawableHolder dest) {
        if (secondDrawable != null) {
            dest.setSecondDrawable(secondDrawable);
        }

        if (firstDrawable != null) {
            dest.setFirstDrawable(firstDrawable);
        }

        dest.items.addAll(items);
        dest.dirty |= this.dirty;
        dest.visible = this.visible;
    }

    public boolean isDirty() {
        return dirty;
    }

    public Drawable getFirstDrawable() {
        return firstDrawable;
    }

    public void setFirstDrawable(@NonNull Drawable firstDrawable) {
        if (firstDrawable == null){
            throw new IllegalArgumentException("Cannot be null");
        }
        this.firstDrawable = firstDrawable;
        this.dirty = true;
    }

    public static class ItemWrapper {
        public final Object value;

        public ItemWrapper(Object value) {
            this.value = value;
        }
    }
}
