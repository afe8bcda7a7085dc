package android.databinding;

/**
 * The component data binding hands to every binding class. The project's bindings call no
 * instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
