/*
 * Deprecated interface extending GU0 with one getLifecycle accessor returning
 * androidx.lifecycle.g.
 */
package mobi.briderix.racing.android;

@Deprecated
public interface LifecycleHost2 extends GU0
{
   androidx.lifecycle.g getLifecycle();
}
