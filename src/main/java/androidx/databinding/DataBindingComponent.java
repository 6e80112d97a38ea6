package androidx.databinding;

/**
 * The component interface a data-binding build generates. The app declares no binding adapters,
 * so it has no methods.
 */
public interface DataBindingComponent {
}
