/*
 * Extends KeyIndexer, mapping type keys to string keys and resolving indices for typed references.
 */
package mobi.briderix.racing.android;

public interface KeyedTypeResolver<StringKey, TypeKey, TypeRef extends TypedCharSequence2> extends KeyIndexer<TypeKey> {

	StringKey getStringKey(TypeKey key);

	int resolveIndex(TypeRef typeRef);
}
