package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectSet;

/**
 * The {@linkplain NamedObjectRegistry} extension that tracks looked-up objects implementing Disposable
 * and disposes them on {@link #dispose()}.
 */
public class DisposableRegistry extends NamedObjectRegistry implements Disposable {
    /**
     * Per instance, so disposing a registry disposes only the objects fetched through it.
     */
    public final ObjectSet<Disposable> disposables = new ObjectSet<Disposable>();

    public DisposableRegistry(SkinAccess owner) {
        super(owner);
    }

    @Override
    public void dispose() {
        for(Disposable disposable : disposables) {
            disposable.dispose();
        }

        disposables.clear();
    }

    @Override
    public <T> T get(String name) {
        Object object = super.get(name);
        if(object instanceof Disposable) {
            // Set semantics mean an object fetched repeatedly is disposed once.
            disposables.add((Disposable) object);
        }

        return (T) object;
    }
}
