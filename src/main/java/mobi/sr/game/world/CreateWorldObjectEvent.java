package mobi.sr.game.world;

import mobi.sr.a.d.a.bb;

/**
 * Event that carries the parameters of the object to create. They are rebuilt from the proto
 * through WorldParamsFactory.
 */
public class CreateWorldObjectEvent extends WorldObjectEvent {

    private WorldParams params;

    public CreateWorldObjectEvent(bb.u proto) {
        super(proto);
    }

    /**
     * params must be non-null before toProto(), which calls params.toBaseProto().
     */
    public CreateWorldObjectEvent(long id, WorldParams params) {
        super(id, bb.u.b.CREATE_OBJECT);
        this.params = params;
    }

    public WorldParams getParams() {
        return params;
    }

    @Override
    public void fromProto(bb.u proto) {
        super.fromProto(proto);
        this.params = WorldParamsFactory.create(proto.m());
    }

    @Override
    public bb.u toProto() {
        bb.u.a builder = super.toProto().toBuilder();
        builder.a(this.params.toBaseProto());
        return builder.build();
    }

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
