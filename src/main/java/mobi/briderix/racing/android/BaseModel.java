/*
 * Abstract base type with no members, so subclasses supply all state.
 */
package mobi.briderix.racing.android;

public abstract class BaseModel {

}
