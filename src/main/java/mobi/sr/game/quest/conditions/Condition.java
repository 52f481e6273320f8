/*
 * Declares an empty condition type with no fields or behavior.
 */
package mobi.sr.game.quest.conditions;

public class Condition {
}
