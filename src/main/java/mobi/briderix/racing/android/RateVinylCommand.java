/*
 * A console command that takes a vinyl id and a rating. With fewer than three arguments it prints
 * usage; otherwise it parses both and refreshes the current stage.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class RateVinylCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        if(args.size() < 3) {
            System.out.println("Missing args!");
            System.out.println("Usage: rateVinyl 1 2");
            System.out.println("where 1 is id of the desired vinyl, 2 is the chosen rating");
            return;
        }
        // Index 0 is not read, and a non-numeric value throws NumberFormatException out of
        // execute.
        long vinylId = Long.parseLong(args.get(1));
        float rating = Float.parseFloat(args.get(2));
        GameApp.getInstance().getScreen().currentStage().refresh();
    }
}
