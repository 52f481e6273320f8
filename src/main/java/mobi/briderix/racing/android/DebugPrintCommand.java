package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "loadedResource": prints the names of the assets the asset manager holds
 * (GameApp runs it in dev builds before the assets are disposed).
 */
public class DebugPrintCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        RestrictedAssetManager assets = GameApp.getInstance().getAssetManager();
        if (assets == null) {
            System.out.println("No assets loaded");
            return;
        }
        for (String name : assets.getAssetNames()) {
            System.out.println(name);
        }
    }

    @Override
    public String getActionName() {
        return "loadedResource";
    }
}
