/*
 * A cloneable value holder that exposes both an immutable and a mutable Message2 instance.
 */
package mobi.briderix.racing.android;

public interface ExtendedMessage extends Cloneable, ValueHolder10 {
  Message2 getImmutableInstance();

  Message2 getMutableInstance();
}
