/*
 * An abstract generic base with no members. It ties a value type to a containing ProtoMessage
 * type.
 */
package mobi.briderix.racing.android;

public abstract class TypedExtensionBase<ContainingType extends ProtoMessage, Type> {

}
