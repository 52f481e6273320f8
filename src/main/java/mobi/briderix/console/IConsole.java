/*
 * Contract for a command console: registering and removing named commands, running a command line,
 * cycling name completions and reading input history.
 */
package mobi.briderix.console;

public interface IConsole {

	public abstract void addCommand(Command command);

	public abstract void removeCommand(String name);

	public abstract void removeCommand(Command command);

	public abstract boolean existCommand(String commandName);

	public abstract boolean execute(String commandString);

	public abstract String getNextCommand(String str);

	public abstract int getHistorySize();

	public abstract String getHistory(int index);

}
