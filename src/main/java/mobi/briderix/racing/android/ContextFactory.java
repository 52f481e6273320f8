/*
 * Creates a T from an Android Context and names the other factory classes that this one depends
 * on.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.util.List;

public interface ContextFactory<T> {

    T create(Context context);

    List<Class<? extends ContextFactory<?>>> getDependencies();

}
