// Stand-in for Firebase components' LazySet (not served): providers kept until their
// values are asked for.
package components;

import java.util.HashSet;
import java.util.Set;

public final class LazyCollection {
    public volatile Set values;
    public final Set providers = new HashSet();
}
