package mobi.briderix.racing.android;

/**
 * Engine state with the automatic gearbox. Torque and revs are worked out as in DriveController
 * (the semi-automatic state); the gearbox shifts by itself.
 */
public class DriveState extends DriveController {

    public DriveState(GameController car) {
        super(car);
    }
}
