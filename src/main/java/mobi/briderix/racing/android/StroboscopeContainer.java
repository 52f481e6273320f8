/*
 * Client-side stroboscope upgrade that adds front and back model names to the CarUpgrade base data
 * and converts to and from BaseCarContainer$BaseStroboscopeProto. fromProto resets the object,
 * loads the base part, forces the type to STROBOSCOPE, then copies both names. toProto writes the
 * base part and only the names that are non-null. newInstance makes its copy by a round trip
 * through the proto, so the copy holds only what that round trip carries.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseStroboscopeProto;

/**
 * Клиентская версия тюнинга
 */
public class StroboscopeContainer extends CarUpgrade implements ProtoParam {

    /* ----- ----- FIELDS ----- ----- */
    public String spineFront;
    /**
     * Like spineFront, this stays null until fromProto runs and is set back to null by reset.
     */
    public String spineBack;
    /* ----- ----- CONSTRUCTORS ----- ----- */

    public StroboscopeContainer() {
        super();
    }

    public StroboscopeContainer(int itemId) {
        super(itemId);
    }

    public StroboscopeContainer(int itemId, TuningPart type) {
        super(itemId, type);
    }

    /* ----- ----- GETTERS ----- ----- */

    @Override
    public boolean acceptsFilter(UserCar car, CarSlot filter) {
        // Accepts every car and slot, whatever is passed.
        return true;
    }

    /**
     * Получить модель передней части
     * @return модель
     */
    public String getSpineFront() {
        return this.spineFront;
    }

    /**
     * Получить модель задней части
     * @return модель
     */
    public String getSpineBack() {
        return this.spineBack;
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((BaseCarContainer$BaseStroboscopeProto) proto);
    }

    /**
     * Создает объект из прото
     * @param proto прото
     */
    public void fromProto(BaseCarContainer$BaseStroboscopeProto proto) {
        // Resetting first keeps values from an earlier load from surviving.
        reset();

        super.loadFromProto(proto.getBase());

        // Set after the base part is loaded, so this type replaces any type that loading set.
        setType(TuningPart.STROBOSCOPE);

        spineFront = proto.getSpineFront();
        spineBack = proto.getSpineBack();
    }

    @Override
    public BaseCarContainer$BaseStroboscopeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseStroboscopeProto.parseFrom(bytes);
    }

    @Override
    @SneakyThrows
    public Object parseBytes(byte[] bytes) {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public Object applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    /**
     * Сброс параметров
     */
    @Override
    public void reset() {
        // The base state is cleared first, then the two model names.
        super.reset();
        spineFront = null;
        spineBack = null;
    }

    /**
     * Преобразовать объект в прото
     * @return прото
     */
    @Override
    public BaseCarContainer$BaseStroboscopeProto toProto() {
        BaseCarContainer$BaseStroboscopeProto.StroboscopeProtoBuilder builder = BaseCarContainer$BaseStroboscopeProto.newBuilder();

        builder.setBase(super.toBaseProto());
        // The names are skipped when null because protobuf builder setters reject null.
        if (spineFront != null) builder.setSpineFront(spineFront);
        if (spineBack != null) builder.setSpineBack(spineBack);

        return builder.build();
    }

    /**
     * Создает новый объект
     * @return тюнинг
     */
    @Override
    public CarUpgrade newInstance() {
        // The copy is made by writing this object to a proto and reading it back into a fresh
        // instance.
        StroboscopeContainer tuning = new StroboscopeContainer();
        tuning.fromProto(toProto());
        return tuning;
    }
}
