package mobi.sr.game.car.physics.part.engine;

import mobi.sr.game.car.physics.part.IEngine;

/**
 * Состояние двигателя при автоматической КПП. Момент на колёса и обороты считаются как в
 * SemiAutoDriveState; передачу повышает сама КПП, когда двигатель под газом упирается в отсечку.
 */
public class DriveState extends SemiAutoDriveState {

    private final IEngine engine;

    public DriveState(IEngine engine) {
        super(engine);
        this.engine = engine;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (engine.isAccelerate() && !engine.isNeutral() && engine.getEngineBlock().isCutOff()) {
            engine.getTransmissionBlock().shiftUp();
        }
    }
}
