// Stand-in for the androidx data-binding runtime (not served to this build): only the members this app calls.
package androidx.databinding;

/** Holder of binding adapters; this app has none. */
public interface DataBindingComponent {
}
