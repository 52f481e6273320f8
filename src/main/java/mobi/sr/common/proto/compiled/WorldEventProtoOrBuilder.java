package mobi.sr.common.proto.compiled;

/**
 * Declares no members of its own; it is ProtoOrBuilderU, the name the event container returns.
 */
public interface WorldEventProtoOrBuilder extends ProtoOrBuilderU {
}
