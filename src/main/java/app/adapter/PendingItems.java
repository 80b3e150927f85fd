/*
 * Holds one shared, mutable list in a static field that is reachable without an instance.
 */
package app.adapter;

import java.util.ArrayList;

public abstract class PendingItems {

    public static ArrayList items = new ArrayList();
}
