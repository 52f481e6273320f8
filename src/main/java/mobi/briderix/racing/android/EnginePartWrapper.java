/*
 * Adapts an engine part to the protobuf parameter contract. It decodes bytes into a base engine
 * part message and loads such a message into the part after clearing it. It writes itself out
 * through the parent's toProto4. Byte parsing and merging go through ProtoCodec2, and any
 * throwable from them is rethrown unchecked.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEnginePartProto;

/**
 * Обертка для запчасти двигателя
 * 
 */
public class EnginePartWrapper extends EnginePart implements ProtoParam {

    /**
     * Конструктор
     */
    public EnginePartWrapper(EnginePart.EnginePartType partType) {
        super(partType);
    }

    /**
     * Конструктор
     */
    public EnginePartWrapper(BaseCarContainer$BaseEnginePartProto proto) {
        // Building from a message goes through the same reset-then-load path as a later reload.
        loadProto(proto);
    }

    @Override
    public BaseCarContainer$BaseEnginePartProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseEnginePartProto.parseFrom(bytes);
    }

    @Override
    public BaseCarContainer$BaseEnginePartProto toProto() {
        return super.toProto4();
    }

    @Override
    public void loadProto(Object proto) {
        // Any object that is not a base engine part message fails this cast with
        // ClassCastException.
        loadProto((BaseCarContainer$BaseEnginePartProto) proto);
    }

    /**
     * Загрузка из прото-объекта
     */
    public void loadProto(BaseCarContainer$BaseEnginePartProto proto) {
        // The reset runs first, so the load starts from the cleared state and not from whatever
        // the part held before.
        reset();

        super.loadFromProto(proto);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // The original throwable, including a checked InvalidProtocolBufferException, escapes
            // unwrapped. The throw keyword only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(e);
        }
    }

	@Override
	public Object applyProto(Object other) {
		return ProtoCodec2.applyProto(this, other);
	}

    // Пробрасывает проверяемое исключение без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so this cast checks nothing and the throwable is
        // rethrown as it is.
        throw (T) thrown;
    }

}
