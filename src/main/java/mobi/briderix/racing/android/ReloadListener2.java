/*
 * Inventory action that ignores its argument list and calls reload on GameApp's game session.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ReloadListener2 extends InventoryAction {

    /** {@inheritDoc} */
    @Override
    public void execute(final List<String> args) {
        ServerApi session2 = GameApp.getInstance().getGameSession();
        session2.reload();
    }
}
