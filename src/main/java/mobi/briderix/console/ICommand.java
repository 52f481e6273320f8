/*
 * Marker interface with no members, implemented by Command.
 */
package mobi.briderix.console;

public interface ICommand {
}
