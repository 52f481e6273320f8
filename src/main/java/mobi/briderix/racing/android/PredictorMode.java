/*
 * Two predictor modes; all() builds a new array of both, in declaration order, on each call.
 */
package mobi.briderix.racing.android;

public enum PredictorMode {
    STANDALONE,
    TEACH_PREDICTOR;


    public static PredictorMode[] all() {
        return new PredictorMode[] {
                PredictorMode.STANDALONE,
                PredictorMode.TEACH_PREDICTOR,
        };
    }
}
