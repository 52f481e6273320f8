package mobi.briderix.racing.android;

/**
 * Builder over a ProtoMessage that starts from the default instance. Its single setter writes an
 * int level after calling ensureMutable.
 */
public final class ProtoBuilderSetValue extends MessageBuilder2 implements ValueHolder10 {

    // Not meant to be called; always fails.
    public ProtoBuilderSetValue() {
        super(null);
        throw null;
    }

    public final ProtoBuilderSetValue setValue(int value) {
        ensureMutable();
        ProtoMessage.setLevel((ProtoMessage) this.message, value);
        return this;
    }

    public ProtoBuilderSetValue(ProtoMessageAccess access) {
        super(ProtoMessage.getDefaultInstance());
    }
}
