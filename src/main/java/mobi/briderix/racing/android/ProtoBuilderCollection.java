package mobi.briderix.racing.android;

/**
 * Builder over a RouteMessage that sets its list, map, options and field-value parts through
 * RouteMessage's static setters. Each setter returns this for chaining.
 */
public final class ProtoBuilderCollection extends MessageBuilder2 implements ValueHolder10 {

    // Not meant to be called; always fails.
    public ProtoBuilderCollection() {
        super(null);
        throw null;
    }

    public final ProtoBuilderCollection setPayload(ProgressProto payload) {
        // Each setter calls ensureMutable before writing to message, and new setters need the same
        // order.
        ensureMutable();
        RouteMessage.setListValue((RouteMessage) this.message, payload);
        return this;
    }

    public final ProtoBuilderCollection setConfig(ProtoMessage config) {
        ensureMutable();
        RouteMessage.setMapValue((RouteMessage) this.message, config);
        return this;
    }

    public final ProtoBuilderCollection setMeta(PlateInfo meta) {
        ensureMutable();
        RouteMessage.setOptions((RouteMessage) this.message, meta);
        return this;
    }

    public final ProtoBuilderCollection setExtra(FieldValue extra) {
        ensureMutable();
        RouteMessage.setFieldValue((RouteMessage) this.message, extra);
        return this;
    }

    /**
     * The builder starts from RouteMessage's default instance.
     */
    public ProtoBuilderCollection(RouteMessageAccess access) {
        super(RouteMessage.getDefaultInstance());
    }
}
