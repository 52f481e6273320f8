/*
 * Checks the device for prohibited apps named in a server packet and shows one error window if any
 * are found. The lookup runs on the game's executor and the window is built on the render thread.
 * game.cheatErrorWindow is shared state that acts as a guard: while it is non-null, new packets
 * are ignored. It is cleared only when the window is closed, which also loads the logout screen.
 */
package mobi.sr.game;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.screens.LogoutScreen;
import mobi.sr.game.ui.windows.ErrorWindow;

class CheatAppPackListener extends GdxPackListener {

    final SRGame game;

    CheatAppPackListener(SRGame game) {
        this.game = game;
    }

    @Override
    public void onReceive(Pack pack) {
        if (game.cheatErrorWindow != null) {
            return;
        }

        final List<String> fileNames = new ArrayList<>();
        // Every remaining string in the packet is a name to search for, so the list is empty when
        // the packet carries none.
        while (pack.isHasBytes()) {
            fileNames.add(pack.readString());
        }

        final CheatAppPackListener listener = this;

        // Zero delay still moves the platform search off the caller's thread. The UI work goes
        // back through postRunnable.
        game.executor.schedule(() -> {
            List<String> foundFiles = listener.game
                    .platformApi
                    .getPlatformSystemApi()
                    .searchProhibitedApps(fileNames);

            if (foundFiles.size() > 0) {
                StringBuilder builder = new StringBuilder();

                // The bound i <= 3 keeps at most four names, indices 0 to 3: with six matches a to
                // f, the message lists a, b, c and d, each followed by a newline.
                for (int i = 0; i < foundFiles.size() && i <= 3; i++) {
                    builder.append(foundFiles.get(i)).append('\n');
                }

                Gdx.app.postRunnable(() -> {
                    // Another scan may have created a window after the early check, so this second
                    // check keeps it to one window.
                    if (listener.game.cheatErrorWindow != null) {
                        return;
                    }
                    listener.game.cheatErrorWindow = new ErrorWindow();
                    listener.game.cheatErrorWindow.setAutoRemove(true);
                    listener.game.cheatErrorWindow.setErrorMessage(
                            listener.game.getString("L_COMMON_CHEAT_APP_DETECTED",
                                    builder.toString()));
                    listener.game.cheatErrorWindow.setListener(() -> {
                        listener.game.cheatErrorWindow.hide();
                        listener.game.cheatErrorWindow = null;

                        LogoutScreen nextScreen = new LogoutScreen(listener.game);
                        SRGame.getInstance().loadScreen(nextScreen);
                    });
                    listener.game.cheatErrorWindow.setVisible(false);
                    listener.game.getScreen().getStage().addActor(listener.game.cheatErrorWindow);
                    listener.game.cheatErrorWindow.show();
                });
            }
        }, 0L, TimeUnit.MILLISECONDS);

    }
}
