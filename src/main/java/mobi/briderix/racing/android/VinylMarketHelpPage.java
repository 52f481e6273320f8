/*
 * Help panel with a spray icon and title that lists numbered text rows. Three of the rows are
 * formatted with values read from VinylBlockCache, and the others use plain localized keys.
 */
package mobi.briderix.racing.android;

public class VinylMarketHelpPage extends TitledPanel {

    public VinylMarketHelpPage() {
        super("spray_icon", "L_VINYL_MARKET_HELP");
    }

    @Override
    public void onBuild() {
        int size = 10;
        NumberedLabelRow contentRow = null;
        // With size 10 the loop runs for i from 1 to 9, giving nine rows.
        for (int i = 1; i < size; i++) {
            if (i == 2) {
                // Row 2 shows the price of the first inactive block.
                int price = VinylBlockCache.getFirstInactive().getPrice().getMoney();
                contentRow = new NumberedLabelRow(i, GameApp.getInstance().formatString("L_VINYL_MARKET_HELP_2", price));
            } else if (i == 6) {
                // Row 6 names the first inactive block and the active block.
                String firstBlock = VinylBlockCache.getFirstInactive().name;
                String secondBlock = VinylBlockCache.getItem(VinylBlockCache.getActiveId()).name;
                contentRow = new NumberedLabelRow(i, GameApp.getInstance().formatString("L_VINYL_MARKET_HELP_6", firstBlock, secondBlock));
            } else if (i == 7) {
                // Row 7 shows the depth of the active block.
                int maxLevel = VinylBlockCache.getItem(VinylBlockCache.getActiveId()).depth;
                contentRow = new NumberedLabelRow(i, GameApp.getInstance().formatString("L_VINYL_MARKET_HELP_7", maxLevel));
            } else {
                // Every other row uses a plain key built from its index, so i = 3 reads
                // L_VINYL_MARKET_HELP_3.
                contentRow = new NumberedLabelRow(i, GameApp.getInstance().getString("L_VINYL_MARKET_HELP_" + i));
            }
            // Each row gets its own table row, left-aligned and stretched to full width, with 20
            // units of left padding and 30 below.
            add(contentRow).padLeft(20).padBottom(30).left().growX().row();
        }
    }
}
