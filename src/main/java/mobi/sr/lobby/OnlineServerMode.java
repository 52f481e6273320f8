/*
 * Server run modes; sent as ordinals, so constant order must stay fixed.
 */
package mobi.sr.lobby;

public enum OnlineServerMode {
    STANDALONE,
    TEACH_PREDICTOR
}
