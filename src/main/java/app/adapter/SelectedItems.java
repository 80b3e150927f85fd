package app.adapter;

import java.util.ArrayList;

/**
 * Static list shared by the whole process. All callers read and change the same instance.
 */
public abstract class SelectedItems {
    public static ArrayList<Object> items = new ArrayList<>();
}
