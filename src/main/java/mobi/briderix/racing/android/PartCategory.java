package mobi.briderix.racing.android;

/**
 * The car part a group of recorded race events belongs to (PartsRegistry keeps one queue per
 * category; the gear shifts go under TRANSMISSION).
 */
public enum PartCategory {
    TRANSMISSION
}
