package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "rate [COUNT]": requests COUNT vinyls (default 10) for fast rating and prints
 * the answer's status.
 */
public class RateCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        int count = args.size() > 1 ? Integer.parseInt(args.get(1)) : 10;
        GameApp.getInstance().getGameSession().requestFastRating(count,
                new RequestCallback(GameApp.getInstance().getScreen().currentStage()) {
                    @Override
                    public void onResponse(Packet packet) {
                        System.out.println("Fast rating: " + (packet.isOk() ? "ok" : "error"));
                    }
                });
    }

    @Override
    public String getActionName() {
        return "rate";
    }
}
