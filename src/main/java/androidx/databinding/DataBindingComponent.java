package androidx.databinding;

/**
 * The databinding runtime refers to this interface, which the databinding compiler would generate.
 * Its binding adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
