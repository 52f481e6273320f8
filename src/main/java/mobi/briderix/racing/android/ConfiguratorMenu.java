/*
 * Builds a row of three numbered slot buttons and a wider save button. Each slot handler checks
 * its own button and posts an IntHolder7 carrying the slot number on the game event bus; the save
 * handler posts a SpareHolderA. selectSlot sets the checked state from outside, and disabling,
 * like the disabled query, acts on the save button alone.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ConfiguratorMenu extends AttentionHeaderRow {
    public final ChatHeaderButton slot1Button, slot2Button;
    public final ChatHeaderButton slot3Button, saveButton;

    public ConfiguratorMenu() {
        super(new Button.ButtonStyle());
        // Runs before any button is added, so the clearing it does cannot touch the table and
        // listeners set up below.
        initialize();
        slot1Button = ChatHeaderButton.create("1");
        slot1Button.setPrefWidth(130f);
        slot1Button.setPrefHeight(100f);
        slot1Button.pack();
        slot2Button = ChatHeaderButton.create("2");
        slot2Button.setPrefWidth(130f);
        slot2Button.setPrefHeight(100f);
        slot2Button.pack();
        slot3Button = ChatHeaderButton.create("3");
        slot3Button.setPrefWidth(130f);
        slot3Button.setPrefHeight(100f);
        slot3Button.pack();
        GameApp game = GameApp.getInstance();
        String labelName = game.getString("L_CONFIGURATOR_MENU_SAVE");
        saveButton = ChatHeaderButton.create(labelName);
        saveButton.setPrefWidth(360f);
        saveButton.getStyle().checked = null;
        saveButton.pack();
        Table table = new Table();
        table.defaults().space(8f);
        table.add(slot1Button);
        table.add(slot2Button);
        table.add(slot3Button);
        table.add(saveButton);
        setUseContentSize(true);
        add(table);

        // The row itself ignores touches; only its buttons receive them.
        setTouchable(Touchable.childrenOnly);
        pack();

        bindListeners();
    }

    /**
     * Drops the listeners and layout the button brings, so only the slot and save buttons respond
     * and lay out (as BoostSelector).
     */
    private void initialize() {
        clearListeners();
        reset();
    }

    /**
     * Each slot button gets a listener object bound to this menu, while the save button's listener
     * takes no menu reference.
     */
    private void bindListeners() {
        slot1Button.setClickListener(new Slot1ClickListener(this));
        slot2Button.setClickListener(new CarResultForwarder(this));
        slot3Button.setClickListener(new Slot3ClickListener(this));
        saveButton.setClickListener(new DefaultObserver());
    }

    /**
     * Checks only the second slot; other slots keep their checked state unless selectSlot is
     * called.
     */
    public static void onSlot2Clicked(ConfiguratorMenu self, Object src) {
        self.slot2Button.setChecked(true);
        GameApp game = GameApp.getInstance();
        game.getEventBus().post(new IntHolder7(2)).now();
    }

    public static void onSlot3Clicked(ConfiguratorMenu self, Object src) {
        self.slot3Button.setChecked(true);
        GameApp game = GameApp.getInstance();
        game.getEventBus().post(new IntHolder7(3)).now();
    }

    public static void onSlot1Clicked(ConfiguratorMenu self, Object src) {
        self.slot1Button.setChecked(true);
        GameApp game = GameApp.getInstance();
        game.getEventBus().post(new IntHolder7(1)).now();
    }

    public static void onSaveClicked(Object src) {
        GameApp game = GameApp.getInstance();
        game.getEventBus().post(new SpareHolderA()).now();
    }

    @Override
    public boolean isDisabled() {
        // Falls back to the superclass while saveButton is still unassigned, as it is until the
        // constructor reaches that assignment.
        return (saveButton != null) ? saveButton.isDisabled() : super.isDisabled();
    }

    /**
     * Unchecks all three slots, then checks one; 1 and any other value, such as 0 or 7, select the
     * first slot.
     */
    public void selectSlot(int index) {
        slot1Button.setChecked(false);
        slot2Button.setChecked(false);
        slot3Button.setChecked(false);
        switch (index) {
            case 3:
                    slot3Button.setChecked(true);
                    break;
            case 2:
                    slot2Button.setChecked(true);
                    break;
            case 1:
            default:
                    slot1Button.setChecked(true);
        }
    }

    @Override
    public void setDisabled(boolean value) {
        // The slot buttons stay enabled whatever the value.
        saveButton.setDisabled(value);
    }
}
