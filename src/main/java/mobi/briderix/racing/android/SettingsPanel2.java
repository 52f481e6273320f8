/*
 * Scrollable table that lists an editor for each cached setting, picked by the setting's type
 * string. It rebuilds the list whenever a GroupFrame event arrives on the event bus and stops
 * listening on dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.logic.settings.BaseSetting;

public class SettingsPanel2 extends Table implements Disposable {
    public final EventBus eventBus;
    /**
     * Kept as a field so dispose can unsubscribe the same listener instance that was subscribed.
     */
    public ChangeListener4 refreshListener;
    public final VerticalGroup itemList;

    public SettingsPanel2(EventBus eventBus) {
        refreshListener = event -> rebuildItems();
        this.eventBus = eventBus;
        defaults().space(20).pad(20);

        this.itemList = new VerticalGroup().align(Align.topLeft).space(20).fill();
        // The group itself ignores touches but passes them on to its child editors.
        this.itemList.setTouchable(Touchable.childrenOnly);

        rebuildItems();
        add(new ScrollPane(this.itemList)).grow().row();

        this.eventBus.subscribe(GroupFrame.class, refreshListener);
    }

    private void rebuildItems() {
        // Clearing first means each rebuild replaces the editors instead of appending to them.
        itemList.clear();

        for (final BaseSetting setting : SettingsCache.getSettings()) {
            LabeledField2 actor;

            switch (setting.getType()) {
                case "bool":
                    actor = new CheckBoxBooleanSetting(setting);
                    break;
                case "int":
                    actor = new IntegerSetting(setting);
                    break;
                case "float":
                    actor = new NitroSettingsModel(setting);
                    break;
                case "string":
                    actor = new NameEntryList(setting);
                    break;
                case "enum":
                    actor = new StringListLoader(setting);
                    break;
                case "money":
                    actor = new LayerPickerPanel(setting);
                    break;
                default:
                    // An unknown type aborts the rebuild midway and leaves the editors added so
                    // far in the list. A null type throws NullPointerException at the switch.
                    throw new RuntimeException("Undefended value type!");
            }
            itemList.addActor(actor);
        }
    }

    @Override
    public void dispose() {
        eventBus.unsubscribe(GroupFrame.class, refreshListener);
    }
}
