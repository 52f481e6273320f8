/*
 * Pairs a LazyField, which holds a message's bytes and an extension registry, with a ProtoMessage3
 * passed to getValue2 when the value is resolved. equals, hashCode and toString all use the
 * resolved message. LazyEntryIterator wraps map entries whose value is a LazyMessageField in
 * LazyMapEntry. As a result, callers iterating the map see the resolved message through getValue,
 * and setValue accepts only ProtoMessage3 values.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;

import java.util.Iterator;
import java.util.Map;

public class LazyMessageField extends LazyField {
    public final ProtoMessage3 message;

    public LazyMessageField(ProtoMessage3 message, ExtensionRegistry2 extensionRegistry, ByteString bytes) {
        super(extensionRegistry, bytes);
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both go through the resolved message, so they agree with each
        // other.
        return resolveMessage().equals(obj);
    }

    public ProtoMessage3 resolveMessage() {
        return getValue2(message);
    }

    @Override
    public int hashCode() {
        return resolveMessage().hashCode();
    }

    @Override
    public String toString() {
        return resolveMessage().toString();
    }

    public static class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {

        public Iterator<Map.Entry<K, Object>> delegate;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> entry = delegate.next();
            // Only entries holding a LazyMessageField are wrapped, and other entries pass through
            // unchanged. The raw cast is sound because the value type was just checked.
            if (entry.getValue() instanceof LazyMessageField) {
                return new LazyMapEntry<K>((Map.Entry) entry);
            }
            return entry;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public void remove() {
            // Removal goes to the underlying iterator, so it removes the entry from the backing
            // map.
            delegate.remove();
        }
    }

    public static class LazyMapEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyMessageField> entry;

        public LazyMapEntry(Map.Entry<K, LazyMessageField> entry) {
            this.entry = entry;
        }

        public LazyMessageField getLazyValue() {
            return entry.getValue();
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyMessageField field = entry.getValue();
            // A null field yields null instead of failing on resolveMessage.
            if (field == null)
                return null;
            return field.resolveMessage();
        }

        @Override
        public Object setValue(Object value) {
            // Any value that is not a ProtoMessage3, null included, is rejected. Otherwise the
            // result of setValue2 on the stored field is returned.
            if (value instanceof ProtoMessage3 == false) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            return entry.getValue().setValue2((ProtoMessage3) value);
        }
    }
}
