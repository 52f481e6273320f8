/*
 * Maps a DamageType to the string key of its failure message, with front and rear tyre damage
 * sharing one key.
 */
package mobi.briderix.racing.android;

public class FailureMessages {

    public String failureKey(DamageType type) {
        switch (type) {
            case OVERHEATING:
                return "L_OVERHEATING";
            case OVERPRESSURE:
                return "L_CRITICAL_PSI";
            case FRONT_TYRES:
            case REAR_TYRES:
                return "L_TYRES_PROBLEM";
            case DETONATION:
                return "L_DETONATION";
            // Any damage type not listed gets the generic failure key.
            default:
                return "L_FAILURE";
        }
    }

}
