/*
 * Runs text commands typed into a console, keeps a bounded history of submitted lines and cycles
 * through completions of command names. Commands are InventoryAction objects kept by name in the
 * commands map, and the constructor registers two of them, list and help. contains trims and
 * tokenizes a line, records it in history and runs the action named by its first token, logging
 * failures through libGDX. translate walks the matches from findMatchingCommands and remembers the
 * last input and the last suggestion, so repeated calls step to the next candidate.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommandConsole implements StringTable {

    public static final String TAG = "BS";
    /**
     * The prefix the user actually typed. A repeated completion request is matched against this
     * prefix rather than against the previous suggestion.
     */
    public String lastInput = "";
    public String lastCompletion = "";
    /**
     * Position of the last suggestion in the current match list. A value of -1 means no cycle is
     * in progress.
     */
    public int completionIndex = -1;
    public final HashMap<String, InventoryAction> commands = new HashMap<>();
    /**
     * Once history holds this many lines, the oldest line is dropped before a new one is added.
     */
    public int historyLimit = 32;
    public ArrayList<String> history = new ArrayList<>();

    public CommandConsole() {
        // Built-in "list" command. It logs every registered name in HashMap iteration order, so
        // the order of the listing is not fixed.
        registerCommand(new InventoryAction() {
                    @Override
                    public void execute(List<String> fullCommand) {
                        for (String cmd : commands.keySet()) {
                            Gdx.app.log(TAG, cmd);
                        }
                    }

                    @Override
                    public String getTitle() {
                        return null;
                    }

                    @Override
                    public String getActionName() {
                        return "list";
                    }
                }
        );
        // Built-in "help" command. With no argument it describes itself; its title is null, so
        // "help" alone logs that help has no help. With one argument it looks up that command, and
        // more arguments are rejected.
        registerCommand(new InventoryAction() {
                            @Override
                            public void execute(List<String> fullCommand) {
                                int len = fullCommand.size();
                                if (len == 1) {
                                    showHelp(getActionName());
                                } else if (len == 2) {
                                    showHelp(fullCommand.get(1));
                                } else {
                                    Gdx.app.error(TAG, "Invalid number of arguments!");
                                }
                            }

                            @Override
                            public String getTitle() {
                                return null;
                            }

                            private void showHelp(String command) {
                                InventoryAction commandAction = commands.get(command);
                                if (commandAction == null) {
                                    Gdx.app.error(TAG, String.format("Command \"%s\" not found!", command));
                                } else {
                                    // A null title means the command has no help text. All three
                                    // outcomes, including real help text, are logged at error
                                    // level.
                                    if (commandAction.getTitle() == null) {
                                        Gdx.app.error(TAG, String.format("Command \"%s\" have no help!", command));
                                    } else {
                                        Gdx.app.error(TAG, commandAction.getTitle());
                                    }
                                }
                            }

                            @Override
                            public String getActionName() {
                                return "help";
                            }
                        }
        );
    }

    @Override
    public boolean contains(String str) {
        // Null is rejected before trimming, which would otherwise fail on it.
        if (str == null) {
            throw new IllegalArgumentException("str cannot be null");
        }

        str = str.trim();
        List<String> tokenizedCommand = QuotedTokenizer.tokenize(str, false);
        Gdx.app.log(TAG, str);
        // If the line yields no tokens, nothing is recorded and the method returns false.
        if (!tokenizedCommand.isEmpty()) {
            // Together with the add below, this keeps history no longer than historyLimit as long
            // as it only grows here. For example, at 32 entries the entry at index 0 is removed
            // first.
            if (history.size() == historyLimit) {
                history.remove(0);
            }
            // The line is recorded before lookup, so unknown commands also appear in history.
            history.add(str);
            String name = tokenizedCommand.get(0);
            InventoryAction action = commands.get(name);
            if (action != null) {
                // An exception thrown by the command is logged and swallowed. The method still
                // returns true because the command was found.
                try {
                    action.execute(tokenizedCommand);
                } catch (Exception e) {
                    reportCommandFailure(action, e);
                }
            } else {
                Gdx.app.error(TAG, String.format("Command %s not found!", name));
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public String getKey(int index) {
        // Index 0 is the oldest kept line. An index outside 0 to size()-1 throws
        // IndexOutOfBoundsException.
        return history.get(index);
    }

    @Override
    public String translate(String str) {
        // If the argument equals the last suggestion, the caller is asking again. Matching then
        // restarts from the stored prefix and the index advances. Example with only list and help
        // registered: "l" returns "list", and calling again with "list" resets to "l", moves the
        // index from 0 to 1, wraps it back to 0, and returns "list" again.
        if (lastCompletion.equals(str)) {
            str = lastInput;
        } else {
            lastInput = str;
            completionIndex = -1;
        }

        List<String> matching = findMatchingCommands(str);

        // The index wraps to 0 after the last match. With no matches, size-1 is -1, so it also
        // becomes 0 and is then reset to -1 below.
        if (++completionIndex > (matching.size() - 1)) {
            completionIndex = 0;
        }

        // With no match, the input is returned unchanged and stored as both input and suggestion.
        // A repeated call with the same text therefore takes the first branch above.
        if (matching.size() < 1) {
            completionIndex = -1;
            lastInput = str;
            lastCompletion = str;
        } else {
            lastCompletion = matching.get(completionIndex);
        }

        return lastCompletion;
    }

    @Override
    public int size() {
        return history.size();
    }

    /**
     * Registering a name that is already present replaces the earlier action. An empty name
     * throws, and a null name fails at isEmpty.
     */
    public void registerCommand(InventoryAction action) {
        String name = action.getActionName();
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name of the command is missing");
        }
        commands.put(name, action);
        action.attach(this);
    }

    public void reportCommandFailure(InventoryAction action, Exception e) {
        Gdx.app.error(TAG, String.format(
                "Command \"%s\" threw exception \"%s\"",
                action.getActionName(), e.getClass().getSimpleName())
        );
        // The stack trace goes to standard error, in addition to the one-line log.
        e.printStackTrace();
    }

    public final List<String> findMatchingCommands(String partialCommandName) {
        List<String> matchingCommands = new ArrayList<>();

        // Both sides are lowercased, so matching is a case-insensitive prefix test. An empty
        // prefix matches every command.
        partialCommandName = StringUtils.toLowerCaseLocale(partialCommandName);

        for (String cmd : commands.keySet()) {
            if (StringUtils.toLowerCaseLocale(cmd).startsWith(partialCommandName))
                matchingCommands.add(cmd);
        }

        return matchingCommands;
    }
}
