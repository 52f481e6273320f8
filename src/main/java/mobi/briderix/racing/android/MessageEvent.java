/*
 * Immutable value holding a code, a payload, a GraphicsQuality priority and IntValue metadata,
 * read through the AnnotatedValue accessors. The constructor rejects a null payload or priority.
 * Code and productData may be null, and equals, hashCode and toString all handle that.
 */
package mobi.briderix.racing.android;

public final class MessageEvent<T> extends AnnotatedValue<T> {

    public final Integer code;
    public final T payload;
    public final GraphicsQuality priority;
    public final IntValue productData;

    public MessageEvent(Integer code, T payload, GraphicsQuality priority, IntValue productData) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getValue() {
        return this.payload;
    }

    @Override
    public GraphicsQuality getPolicy() {
        return this.priority;
    }

    @Override
    public IntValue getMetadata() {
        return this.productData;
    }

    /**
     * Matches any AnnotatedValue whose getters return equal values, not only another MessageEvent,
     * so the other side is always read through its accessors.
     */
    @Override
    public boolean equals(Object it) {
        if (it == this) {
            return true;
        }
        if (it instanceof AnnotatedValue) {
            AnnotatedValue<?> uf = (AnnotatedValue<?>) it;
            return ((this.code == null)
                    ? (uf.getCode() == null) : this.code.equals(uf.getCode()))
                    && (this.payload.equals(uf.getValue()))
                    && (this.priority.equals(uf.getPolicy()))
                    && ((this.productData == null)
                    ? (uf.getMetadata() == null) : this.productData.equals(uf.getMetadata()));
        }
        return false;
    }

    /**
     * Each step multiplies by 1000003 and then XORs in one field's hash, with a null field
     * counting as 0; a null code, for example, leaves h at 1000003 before the payload step.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= this.payload.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= (this.productData == null) ? 0 : this.productData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + code
                + ", "
                + "payload=" + payload
                + ", "
                + "priority=" + priority
                + ", "
                + "productData=" + productData
                + "}";
    }
}
