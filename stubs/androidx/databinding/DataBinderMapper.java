// Stand-in for AndroidX Data Binding's DataBinderMapper (not served): the base of the generated
// layout-to-binding mappers; the app's mapper maps no layouts and nothing calls it.
package androidx.databinding;

/**
 * Declares none of the abstract mapping methods that AndroidX's DataBinderMapper has.
 */
public abstract class DataBinderMapper {
}
