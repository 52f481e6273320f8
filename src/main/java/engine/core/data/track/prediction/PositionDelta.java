package engine.core.data.track.prediction;

/**
 * A DeltaVector with the change of position X as the eighth value, index 7.
 */
public class PositionDelta extends DeltaVector {

    private static final double POSITION_SCALE = 7;

    public PositionDelta() {
        super(8);
    }

    @Override
    protected double scale(int index) {
        return index == 7 ? POSITION_SCALE : super.scale(index);
    }

    public void setPositionX(double positionX) {
        values[7] = positionX;
    }
}
