package mobi.briderix.racing.android;

import java.util.List;

/**
 * Action that prints a summary of the model cache.
 */
public class DebugPrintTask extends InventoryAction {

    @Override
    public void execute(List<String> arguments) {
        // The arguments are ignored. The summary goes to standard output.
        System.out.println(GameApp.getInstance().getModelCache().toString());
    }

    @Override
    public String getActionName() {
        return "mi";
    }
}
