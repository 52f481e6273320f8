/*
 * Text console that keeps commands in a map keyed by name. execute splits a line into tokens,
 * echoes it, records it in a bounded history and runs the command named by the first token.
 * getNextCommand cycles through the command names that start with the typed prefix, using
 * savedPrefix, savedCommand and cursor kept between calls. Two built-in commands, list and help,
 * are registered at construction.
 */
package mobi.briderix.console;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.briderix.racing.android.QuotedTokenizer;

public class Console implements IConsole {
	private String savedPrefix = "";
	private String savedCommand = "";
	private int cursor = -1;
	/**
	 * Adding a second command with the same name replaces the first in this map.
	 */
	private final HashMap<String, Command> commands = new HashMap<String, Command>();
	private int maxHistory = 32;
	/**
	 * Oldest entry first, capped at maxHistory by dropping index 0.
	 */
	private ArrayList<String> history = new ArrayList<String>();

	public Console() {
		// Стандартная команда показа списка
		addCommand(new Command() {
			@Override
			public void execute(List<String> args) {
				for (String command : commands.keySet()) {
					System.out.println(command);
				}
			}

			@Override
			public String getHelp() {
				return null;
			}

			@Override
			public String getName() {
				return "list";
			}
		});

		// Стандартная команда помощи (help)
		addCommand(new Command() {
			@Override
			public void execute(List<String> args) {
				// args holds the command name at index 0, so size 1 means a bare "help", which
				// looks up help's own text; that is null, so it prints the no-help message.
				if (args.size() == 1)
					help(getName());
				else if (args.size() == 2)
					help(args.get(1));
				else
					System.out.println("Invalid number of arguments!");
			}

			private void help(String command) {
				Command cmd = commands.get(command);
				if (cmd == null)
					System.out.println(String.format(
							"Command \"%s\" not found!", command));
				else {
					String helpText = cmd.getHelp();
					if (helpText == null)
						System.out.println(String.format(
								"Command \"%s\" have no help!", command));
					else
						System.out.println(cmd.getHelp());
				}
			}

			@Override
			public String getHelp() {
				return null;
			}

			@Override
			public String getName() {
				return "help";
			}
		});
	}

	@Override
	public void addCommand(Command command) {
		String name = command.getName();
		// Anonymous Command subclasses get an empty name from Command.getName, so they must
		// override it or they are rejected here.
		if (name.isEmpty())
			throw new IllegalArgumentException("name of the command is missing");

		commands.put(name, command);
		command.setConsole(this);
	}

	@Override
	public void removeCommand(String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		if (!commands.containsKey(name))
			throw new IllegalArgumentException("command " + name + " not found");

		// Unlinks the removed command from this console as well.
		commands.remove(name).setConsole(null);
	}

	@Override
	public void removeCommand(Command command) {
		removeCommand(command.getName());
	}

	@Override
	public boolean existCommand(String name) {
		return commands.containsKey(name);
	}

	@Override
	public boolean execute(String str) {
		if (str == null) {
			throw new IllegalArgumentException("str cannot be null");
		}

		str = str.trim();

		List<String> list = QuotedTokenizer.tokenize(str, false);

		// The line is echoed before the empty check, so blank input is printed but not stored in
		// history.
		System.out.println(str);

		if (list.isEmpty())
			return false;

		// With 32 entries, the oldest is dropped before the 33rd is added.
		if (history.size() == maxHistory)
			history.remove(0);

		history.add(str);

		String name = list.get(0);
		Command cmd = commands.get(name);
		if (cmd == null) {
			System.out.println(String.format("Command %s not found!", name));
			return false;
		} else {
			try {
				// The whole token list is passed, the name included.
				cmd.execute(list);
			} catch (Exception e) {
				// A command that throws is reported through handleException and still counts as
				// executed.
				handleException(cmd, e);
			}
			return true;
		}
	}

	@Override
	public String getNextCommand(String str) {
		// If str is the last suggestion, the original prefix is reused and the cursor advances.
		// With commands help and list: "" returns one name, passing that name back returns the
		// other, and a third call wraps to the first. Order follows HashMap iteration.
		if (savedCommand.equals(str)) {
			str = savedPrefix;
		} else {
			savedPrefix = str;
			cursor = -1;
		}

		List<String> list = makeCommandList(str);

		// Увеличиваем курсор
		cursor++;
		if (cursor > list.size() - 1) {
			cursor = 0;
		}

		// With no match the input is returned unchanged and becomes both the prefix and the saved
		// suggestion.
		if (list.size() < 1) {
			cursor = -1;
			savedPrefix = str;
			savedCommand = str;
		} else
			savedCommand = list.get(cursor);

		return savedCommand;
	}

	private List<String> makeCommandList(String prefix) {
		List<String> list = new ArrayList<String>();

		for (String command : commands.keySet()) {
			// Case-insensitive prefix test; an empty prefix matches every command.
			if (command.toLowerCase().startsWith(prefix.toLowerCase())) {
				list.add(command);
			}
		}

		return list;
	}

	@Override
	public int getHistorySize() {
		return history.size();
	}

	@Override
	public String getHistory(int index) {
		// Index 0 is the oldest entry.
		return history.get(index);
	}

	/**
	 * Вызывается в случае исключения в команде
	 * 
	 * @param e
	 *            исключение
	 */
	protected void handleException(Command cmd, Exception e) {
		System.out.println(String.format("Command \"%s\" threw exception \"%s\"",
				cmd.getName(), e.getClass().getSimpleName()));
		e.printStackTrace();
	}

}
