/*
 * Declares an empty deprecated class with no members and no race logic.
 */
package mobi.sr.logic.race.strategy;

@Deprecated
public class ChallengeRaceStrategy {}
