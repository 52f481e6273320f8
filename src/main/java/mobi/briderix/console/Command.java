/*
 * Base for console commands, named from the class name unless overridden; the Console sets itself
 * as owner when the command is registered.
 */
package mobi.briderix.console;

import java.util.List;

public abstract class Command implements ICommand {
	private Console console;

	public Command() {

	}

	public abstract void execute(List<String> args);

	/**
	 * Тексовое описание команды
	 * 
	 * @return the help
	 */
	public String getHelp() {
		return null;
	}

	/**
	 * Возвращает имя команды
	 * 
	 * @return the name
	 */
	public String getName() {
		// Lower-cases only the first letter, so ListAll becomes listAll; an anonymous class yields
		// an empty name.
		String name = getClass().getSimpleName();
		if (name.length() <= 1)
			return name.toLowerCase();
		else
			return name.substring(0, 1).toLowerCase()
					+ name.substring(1, name.length());
	}

	public final Console getConsole() {
		return console;
	}

	final void setConsole(Console console) {
		this.console = console;
	}
}
