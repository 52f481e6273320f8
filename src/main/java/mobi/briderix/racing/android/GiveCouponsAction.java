/*
 * Reads an optional count from a list of string arguments. For each registered coupon it asks the
 * game session to add that many IT_COUPON items, and it turns each item returned by the server
 * into an inventory widget.
 */
package mobi.briderix.racing.android;

import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Inventory$ThingsListProto;

public class GiveCouponsAction extends InventoryAction {
  @Override
  public void execute(List<String> args) {
    int count = 1;

    // The count is taken from the second argument and defaults to 1. Text that is not a number
    // throws NumberFormatException.
    if (args.size() >= 2) count = Integer.parseInt(args.get(1));

    // Clamps the count to the range 0 to 100. For example, "250" gives 100 and "-3" gives 0.
    count = Math.max(0, Math.min(count, 100));

    // Sends one request per registered coupon, passing that coupon's sort order.
    for (MarketCoupon ticket : CouponRegistry.entries.values()) {
      try {
        GameApp.getInstance().getGameSession().addInventoryItems(
            ItemType.IT_COUPON,
            ticket.getSortOrder(),
            count,
            new RequestCallback(GameApp.getInstance().getScreen().currentStage()) {
              @Override
              public void onResponse(Packet packet) {
                try {
                  Inventory$ThingsListProto list = Inventory$ThingsListProto.parseFrom(packet.readBytes());

                  for (int i = 0; i < list.getThingsCount(); ++i) {
                    ItemWidgets.createInventoryItem(list.getThings(i));
                  }
                } catch (CarIdException | InvalidProtocolBufferException ex) {
                  AnalyticsReporter.reportException(ex);
                }
              }
            }
        );
      } catch (CarIdException ex) {
        AnalyticsReporter.reportException(ex);
      }
    }
  }
}
