/*
 * Declares an empty type in the race package, with no members.
 */
package mobi.sr.logic.race;

public class FinishParamsChecker {
}
