/*
 * Key-to-value lookup contract with create-on-miss, removal and plain lookup operations.
 */
package mobi.briderix.racing.android;

public interface KeyResolver<K, V>
{
    V getOrCreate(K key);
    V remove(K key);
    V find(K key);
}
