/*
 * Holds a car's smoke, front-arc and rear-arc points plus an ordered border list, and converts
 * them to and from CarPhysicsPointsProto. loadProto casts into the typed applyProto, which first
 * resets every point to the origin and empties the border, so no earlier state survives a load.
 * toProto writes the same fields back, keeping border order. Observer registration and event
 * dispatch go to a transient EventDispatcher5. Byte parsing and the untyped applyProto go through
 * ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.CarPhysicsPoints$CarPhysicsPointsProto;
import mobi.sr.common.proto.compiled.CarPhysicsPoints$Vector2Proto;

public class PhysicsPointsState implements EventSource, ProtoParam {
    public boolean[] changedFlags = {true, true, true, true, true, true, true, true, true};
    public boolean active = true;
    public Vector2 smokePoint = new Vector2();
    public Vector2 frontArcPoint = new Vector2();
    public Vector2 rearArcPoint = new Vector2();
    public Array<Vector2> border = new Array<>();
    /**
     * Being transient, the dispatcher and its observers are left out of Java serialization.
     */
    public transient EventDispatcher5 listeners = new EventDispatcher5();

    public static PhysicsPointsState create() {
        return new PhysicsPointsState();
    }

    @Override
    public void addObserver(Dispatcher5 dispatcher) {
        this.listeners.addObserver(dispatcher);
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object proto) {
        // The cast picks the typed overload below rather than the Object overload, which would
        // route back through ProtoCodec2.
        applyProto((CarPhysicsPoints$CarPhysicsPointsProto) proto);
    }

    public void applyProto(CarPhysicsPoints$CarPhysicsPointsProto carPhysicsPointsProto) {
        // Resetting first keeps the border from growing across loads: loading a message with 4
        // border points twice leaves 4 entries, not 8.
        reset();
        this.smokePoint.set(carPhysicsPointsProto.getSmokePoint().getX(),
                carPhysicsPointsProto.getSmokePoint().getY());
        this.frontArcPoint.set(carPhysicsPointsProto.getFrontArcPoint().getX(),
                carPhysicsPointsProto.getFrontArcPoint().getY());
        this.rearArcPoint.set(carPhysicsPointsProto.getRearArcPoint().getX(),
                carPhysicsPointsProto.getRearArcPoint().getY());
        for (CarPhysicsPoints$Vector2Proto vectorProto : carPhysicsPointsProto.getBorderList()) {
            // A fresh Vector2 is made for each entry, so the border shares no objects with the
            // message.
            this.border.add(new Vector2(vectorProto.getX(), vectorProto.getY()));
        }
    }


    public Array<Vector2> getBorder() {
        return this.border;
    }

    /**
     * Returns the live field, not a copy, so changing the result changes this state. A null part
     * throws IllegalArgumentException.
     */
    public Vector2 getPoint(CarPart carPart) {
        if (carPart == null) {
            throw new IllegalArgumentException("point cannot be null");
        }

        switch (carPart) {
            case SMOKE:
                return smokePoint;
            case FRONT_ARC:
                return frontArcPoint;
            case REAR_ARC:
                return rearArcPoint;
        }

        // Reached for any CarPart constant other than the three handled cases.
        throw new UnsupportedOperationException(
                "Unknown point: " + carPart.name());
    }

    @Override
    public CarPhysicsPoints$CarPhysicsPointsProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return CarPhysicsPoints$CarPhysicsPointsProto.parseFrom(bytes);
    }

    @Override
    public CarPhysicsPoints$CarPhysicsPointsProto toProto() {
        CarPhysicsPoints$CarPhysicsPointsProto.Builder builder = CarPhysicsPoints$CarPhysicsPointsProto
                .newBuilder();
        builder.setSmokePoint(CarPhysicsPoints$Vector2Proto
                .newBuilder().setX(this.smokePoint.x).setY(this.smokePoint.y).build());
        builder.setFrontArcPoint(CarPhysicsPoints$Vector2Proto
                .newBuilder().setX(this.frontArcPoint.x).setY(this.frontArcPoint.y).build());
        builder.setRearArcPoint(CarPhysicsPoints$Vector2Proto
                .newBuilder().setX(this.rearArcPoint.x).setY(this.rearArcPoint.y).build());

        for (int i = 0; i < this.border.size; i++) {
            final Vector2 vector = this.border.get(i);
            CarPhysicsPoints$Vector2Proto vectorProto = CarPhysicsPoints$Vector2Proto.newBuilder().setX(vector.x)
                    .setY(vector.y).build();
            builder.addBorder(vectorProto);
        }

        return builder.build();
    }

    @Override
    public void dispatchEvent(Object source, int eventId) {
        this.listeners.dispatchEvent(source, eventId);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // sneakyThrow itself throws, so the throw keyword here only satisfies the compiler. A
            // checked parse failure reaches the caller as its original type even though parseBytes
            // declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void reset() {
        // Points are zeroed in place rather than replaced, so vectors already returned by getPoint
        // stay bound to this state.
        this.smokePoint.set(0, 0);
        this.frontArcPoint.set(0, 0);
        this.rearArcPoint.set(0, 0);
        this.border.clear();
    }

    // Rethrows the original throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
