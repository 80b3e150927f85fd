package sorting;

import java.util.Comparator;

import media.MediaItem2;

/**
 * Orders status lists newest first by date; kind 6 sorts the documents of a folder tree and kind 7
 * the files of a folder. An item without a date counts as the oldest.
 */
public final class SortComparator implements Comparator<MediaItem2> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MediaItem2 first, MediaItem2 second) {
        long firstDate = first.date != null ? first.date : 0L;
        long secondDate = second.date != null ? second.date : 0L;
        return Long.compare(secondDate, firstDate);
    }
}
