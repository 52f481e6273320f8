package mobi.sr.game.car.physics.part.engine;

import mobi.sr.game.car.physics.part.IEngine;

/**
 * Состояние двигателя при автоматической КПП. Момент на колёса и обороты считаются как в
 * SemiAutoDriveState; переключение передач по режиму делает TransmissionBlock.
 */
public class DriveState extends SemiAutoDriveState {

    public DriveState(IEngine engine) {
        super(engine);
    }
}
