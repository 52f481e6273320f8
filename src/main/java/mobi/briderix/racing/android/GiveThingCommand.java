/*
 * Console command that asks the game session to give the player a thing: the second argument names
 * the item type (upper-cased before lookup), the third is the tier, and an optional fourth is the
 * amount, which defaults to 1. On the server's response it parses a things list and creates one
 * inventory item widget for each entry.
 */
package mobi.briderix.racing.android;

import java.util.List;

import mobi.sr.common.proto.compiled.Inventory$ThingsListProto;
import mobi.briderix.common.exception.GameException;

/**
 * Console command that gives a thing to the player.
 */
public class GiveThingCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        // The first argument is not read, so at least three entries are needed to reach the tier.
        if (args.size() < 3) {
            System.out.println("Missing args! Usage: giveThing CHIP_1 8");
            return;
        }

        ItemType type = ItemTypeRegistry.parseType(StringUtils.toUpperCaseLocale(
                args.get(1)));

        if (type == null) {
            System.out.println("Incorrect type: " + args.get(1));
            return;
        }

        // Integer.parseInt throws NumberFormatException for a non-numeric tier or amount, and
        // nothing here catches it.
        int tier = Integer.parseInt(args.get(2));
        int amount = 1;
        if (args.size() > 3) {
            amount = Integer.parseInt(args.get(3));
        }

        try {
            GameApp.getInstance().getGameSession().giveThing(type, tier, amount,
                    new RequestCallback(GameApp.getInstance().getScreen().currentStage()) {

                @Override
                public void onResponse(Packet packet) {
                    try {
                        final Inventory$ThingsListProto things =
                                Inventory$ThingsListProto.parseFrom(packet.readBytes());
                        for (int i = 0; i < things.getThingsCount(); ++i) {
                            ItemWidgets.createInventoryItem(things.getThings(i));
                        }
                    } catch (GameException | com.google.protobuf.InvalidProtocolBufferException e) {
                        AnalyticsReporter.reportException(e);
                    }
                }

            });
        } catch (GameException e) {
            AnalyticsReporter.reportException(e);
        }
    }
}
