/*
 * Does nothing without a game session. Otherwise it registers a listener that reads strings from a
 * response packet and filters them on the executor through the platform settings store. It then
 * calls the callback and stores up to four of the remaining messages, each followed by a newline,
 * as the launch parameter.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageListLoader {

    public static void loadMessages(GameApp app, Callbacks callback) {
        if (app.getGameSession() == null) return;

        ProbeRequest packetListener = new ProbeRequest() {
            @Override
            public void onResponse(Packet pk) {
                List<String> res = new ArrayList<>();
                // Strings are read for as long as isCompressed reports true.
                while (pk.isCompressed()) {
                    res.add(pk.readString());
                }

                // A zero delay still moves filtering and the callback off the packet handler and
                // onto the executor.
                app.getExecutor().schedule(() -> {
                    SettingsStore filter = app.getPlatformApi().getSettingsStore();
                    List<String> messages = filter.filterNames(res);

                    // The callback runs even when filtering leaves nothing, before the empty check
                    // returns.
                    if (callback != null) callback.invoke();

                    if (messages.isEmpty()) return;

                    // At most the first four messages go into the summary
                    StringBuilder summary = new StringBuilder();
                    for (int i = 0; i < messages.size(); i++) {
                        // With six messages, indexes 0 to 3 are appended and the loop stops at
                        // index 4, giving four lines.
                        if (i > 3) break;
                        summary.append(messages.get(i));
                        summary.append('\n');
                    }
                    app.setLaunchParam(summary.toString());
                }, 0L, TimeUnit.MILLISECONDS);
            }
        };
        app.getGameSession().addListener(packetListener);
    }
}
