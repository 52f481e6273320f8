package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "clear": clears the console's output.
 */
public class ClearCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        ConsoleWidget.clearConsole();
    }

    @Override
    public String getActionName() {
        return "clear";
    }
}
