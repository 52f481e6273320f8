/*
 * Event that creates a world object and carries its WorldParams. fromProto rebuilds the params
 * through WorldParamsFactory after the base fields are read, and toProto adds them to the base
 * message.
 */
package mobi.sr.game.world;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class CreateWorldObjectEvent extends WorldObjectEvent {

    private WorldParams params;

    public CreateWorldObjectEvent(WorldDataContainer$WorldEventProto proto) {
        super(proto);
    }

    public CreateWorldObjectEvent(long id, WorldParams params) {
        super(id, WorldDataContainer$WorldEventProto.EventClass.CREATE_OBJECT);
        this.params = params;
    }

    public WorldParams getParams() {
        return params;
    }

    @Override
    public void fromProto(WorldDataContainer$WorldEventProto proto) {
        super.fromProto(proto);
        this.params = WorldParamsFactory.create(proto.getWorldParams());
    }

    @Override
    public WorldDataContainer$WorldEventProto toProto() {
        WorldDataContainer$WorldEventProto.WorldEventBuilder builder = super.toProto().toBuilder();
        // params must be non-null here. The id constructor takes it from its argument, and
        // fromProto sets it from the message.
        builder.setWorldParams(this.params.toBaseProto());
        return builder.build();
    }

    /**
     * Only the base state is reset; params is kept.
     */
    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public String toString() {
        return "CreateWorldObjectEvent{" +
                "params=" + params +
                ", id=" + id +
                "} " + super.toString();
    }
}
