/*
 * Defines an immutable chain where each node keeps only its parent and subclasses write their
 * share into a BitArray through encode. ROOT starts chains, and child and derive append
 * SimpleChainNode or SpanEncoder nodes.
 */
package mobi.briderix.racing.android;

public abstract class ChainNode {
    public static final ChainNode ROOT = new SimpleChainNode(null, 0, 0);

    public final ChainNode parent;

    public ChainNode(ChainNode parent) {
        this.parent = parent;
    }

    public abstract void encode(BitArray bits, byte[] values);

    public final ChainNode getParent() {
        return parent;
    }

    public final ChainNode child(int value, int bits) {
        return new SimpleChainNode(this, value, bits);
    }

    public final ChainNode derive(int value, int bits) {
        return new SpanEncoder(this, value, bits);
    }
}
