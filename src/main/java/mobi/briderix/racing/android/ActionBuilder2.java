/*
 * Declares a fluent contract: subclasses take a CallbackMarker configuration and return a builder.
 */
package mobi.briderix.racing.android;

public abstract class ActionBuilder2 {

    public abstract ActionBuilder2 withConfig(CallbackMarker config);
}
