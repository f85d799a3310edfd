/*
 * Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime,
 * not served by Maven Central): the app declares no binding adapters that need instances, so the
 * component carries no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
