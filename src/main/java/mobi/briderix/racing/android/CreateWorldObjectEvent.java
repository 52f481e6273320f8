/*
 * A world event of class CREATE_OBJECT that carries the parameters of the object to create. It is
 * built either from an id and a params source or from a message. The params travel through the
 * message's world params field, rebuilt by WorldFactory on read and copied onto the base event's
 * message on write.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class CreateWorldObjectEvent extends WorldEventObject {

    public WorldParamsSource params;

    public CreateWorldObjectEvent(long id, WorldParamsSource params) {
        super(id, WorldDataContainer$WorldEventProto.EventClass.CREATE_OBJECT);

        this.params = params;
    }

    public CreateWorldObjectEvent(WorldDataContainer$WorldEventProto proto) {
        super(proto);
    }

    public WorldParamsSource getParams() {
        return params;
    }

    @Override
    public void applyProto(WorldDataContainer$WorldEventProto worldEventProto) {
        super.applyProto(worldEventProto);
        this.params = WorldFactory.create(worldEventProto.getWorldParams());
    }

    @Override
    public WorldDataContainer$WorldEventProto toProto() {
        WorldDataContainer$WorldEventProto.WorldEventBuilder builder = super.toProto().toBuilder();
        // Base event fields are copied first, then the params are added on top.
        builder.setWorldParams(this.params.getWorldParams());
        return builder.build();
    }

    @Override
    public String toString() {
        return "CreateWorldObjectEvent{" +
                "params=" + params +
                ", id=" + id +
                "} " + super.toString();
    }
}
