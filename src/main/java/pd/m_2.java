/*
 * A mutable holder: a lambda and the code that made it read and write M on the same instance, so
 * each side sees the other's changes.
 */
package pd;

/** kotlin's Ref.ObjectRef under the app's name: M is the element a lambda shares with its maker. */
public final class m_2 {
   public Object M;
}
