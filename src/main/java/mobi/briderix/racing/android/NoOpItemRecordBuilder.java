/*
 * Fixes the item record builder to the no-op serializer type and passes all four constructor
 * arguments straight to the superclass.
 */
package mobi.briderix.racing.android;

public class NoOpItemRecordBuilder extends ItemRecordBuilder<NoOpSerializer> {

  public NoOpItemRecordBuilder(ItemSettings itemSettings, NoOpSerializerList itemListener,
                               RequestHandler2 renderingService, SlotFactory2 slotFactory) {
    super(itemSettings, itemListener, renderingService, slotFactory);
  }
}
