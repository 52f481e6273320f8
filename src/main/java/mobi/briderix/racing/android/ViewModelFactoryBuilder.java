package mobi.briderix.racing.android;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder class for creating instances of [ViewModelFactory].
 *
 * The [addInitializer] method takes an initializer and stores it in the
 * internal list of initializers.
 *
 */
public final class ViewModelFactoryBuilder {

    /**
     * Keeps initializers in the order they were added; duplicates for the same class are not
     * filtered here.
     */
    public final List<TypedInitializer<?>> initializers = new ArrayList<>();

    public ViewModelFactoryBuilder() {
        super();
    }

    /**
     * Adds an initializer for creating instances of the specified [ViewModel] class.
     *
     * @param T the type of the [ViewModel] to create
     * @param clazz the [Class] of the [ViewModel] to create
     * @param initializer the function used to initialize the view model
     */
    public final <T extends ScopedResources> void addInitializer(Labeled<T> clazz, UnaryFunction<? super ContextHolder, ? extends T> initializer) {
        Checks2.checkNotNull(clazz, "clazz");
        Checks2.checkNotNull(initializer, "initializer");
        initializers.add(new TypedInitializer<T>(ClassMapping.toJavaClass(clazz), initializer));
    }

    /**
     * The list is copied into a new array, so initializers added after build do not reach the
     * returned factory.
     */
    public final ViewModelProvider.Factory build() {
        return new ViewModelFactory((TypedInitializer[]) initializers.toArray(new TypedInitializer[0]));
    }
}
