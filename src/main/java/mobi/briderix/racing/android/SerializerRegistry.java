/*
 * Looks up message factories by class, and separately checks whether a class has one.
 */
package mobi.briderix.racing.android;

public interface SerializerRegistry
{
    MessageInfo3 findFactory(final Class paramClass);
    
    boolean hasFactory(final Class paramClass);
}
