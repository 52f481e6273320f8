/*
 * Abstract FieldDescriptor2.Listener that adds no members of its own.
 */
package mobi.briderix.racing.android;

public abstract class BaseEventListener extends FieldDescriptor2.Listener {
}
