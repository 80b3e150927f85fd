/*
 * Holds one process-wide ArrayList of untyped items; ArrayList is unsynchronized, so reads and
 * changes should stay on one thread.
 */
package app.adapter;

import java.util.ArrayList;

/**
 * The phone's images and videos that the gallery shows, as MediaReloadAction last read them.
 * Static list shared by the whole process. All callers read and change the same instance.
 */
public abstract class GalleryMedia {
    public static ArrayList<Object> items = new ArrayList<>();
}
