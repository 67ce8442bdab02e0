/*
 * Stand-in for androidx.databinding's DataBindingComponent (an .aar library that cannot be used
 * here). The app declares no binding adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
