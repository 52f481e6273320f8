package mobi.sr.game.car.physics.part.engine;

import mobi.sr.game.car.physics.part.IEngine;

/**
 * Состояние двигателя при ручной КПП. Момент на колёса и обороты считаются как в
 * SemiAutoDriveState; переключение передач по режиму делает TransmissionBlock.
 */
public class ManualDriveState extends SemiAutoDriveState {

    public ManualDriveState(IEngine engine) {
        super(engine);
    }
}
