package androidx.databinding;

/**
 * The app's binding component type that the data binding compiler writes for each app. This app
 * declares no instance binding adapters, so the interface has no getters.
 */
public interface DataBindingComponent {
}
