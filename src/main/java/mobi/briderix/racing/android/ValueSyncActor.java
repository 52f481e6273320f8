/*
 * On/off setting built with 9 and a table, whose tick redraws the view's scale animation from the
 * current state value on every call.
 */
package mobi.briderix.racing.android;

public class ValueSyncActor extends OnOffSettingBase {

    public ValueSyncActor(ItemSlotTable2 table) {
        super(9, table);
    }

    @Override
    public void tick(float diff) {
        view.scaleAnimation(0, state.value);
    }

}
