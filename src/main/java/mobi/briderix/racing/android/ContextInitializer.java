/*
 * One-step initialization taking an Android Context and a result callback; it may throw anything.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public interface ContextInitializer
{
    void initialize(Context context, ResultCallback6 resultCallback) throws Throwable;
}
