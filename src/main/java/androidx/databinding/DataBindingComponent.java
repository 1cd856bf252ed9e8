package androidx.databinding;

/**
 * Holder of instance binding adapters. The app has none (its bindings call static adapters), so
 * it declares no methods.
 */
public interface DataBindingComponent {
}
