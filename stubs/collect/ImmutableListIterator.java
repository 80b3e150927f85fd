// Stand-in for Guava's UnmodifiableListIterator as ImmutableList's private empty iterator.
package collect;

/**
 * Not an iterator here, unlike Guava's UnmodifiableListIterator.
 */
public final class ImmutableListIterator {
}
