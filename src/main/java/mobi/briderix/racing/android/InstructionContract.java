/*
 * Adds no members of its own and only extends Sized4.
 */
package mobi.briderix.racing.android;

public interface InstructionContract extends Sized4 {
   // marker interface
}
