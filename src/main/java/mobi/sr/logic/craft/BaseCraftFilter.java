/*
 * Implements the IBaseLoader contract for Craft$Filter messages, but parse returns null for any
 * buffer and fromProto keeps nothing from the message, so an instance carries no data.
 */
package mobi.sr.logic.craft;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Craft$Filter;

/**
 * Фильтр базового крафта.
 */
public class BaseCraftFilter implements IBaseLoader<Craft$Filter> {

    /**
     * Загрузка из буфера.
     */
    @Override
    public Craft$Filter parse(byte[] buffer) throws InvalidProtocolBufferException {
        return null;
    }

    /**
     * Загрузка из протобуфа.
     */
    public void fromProto(Craft$Filter obj) {

    }
}
