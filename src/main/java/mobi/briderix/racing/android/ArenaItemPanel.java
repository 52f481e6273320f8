package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * The race part of ArenaScene: one button per reward multiplier the race type offers (those the
 * user may not pick now are disabled; the stored choice is checked) and the start button, which
 * reports the choice through onChosen.
 */
public class ArenaItemPanel extends Table implements Disposable {
    public final RaceType2 category;
    public final ValueProvider config;
    public final Runnable onChosen;
    public final Array<ItemButton> buttons = new Array<>();

    public ArenaItemPanel(RaceType2 category, ValueProvider config, Runnable onChosen) {
        this.category = category;
        this.config = config;
        this.onChosen = onChosen;

        ItemButton.ButtonStyle style = new ItemButton.ButtonStyle();
        Table multipliers = new Table();
        for (final SpeedMultiplier value : config.getAll()) {
            ItemButton button = new ItemButton(value, style);
            button.addClickHandler(event -> select(value));
            buttons.add(button);
            multipliers.add(button).size(100, 60).pad(5);
        }
        add(multipliers).row();

        Buttons start = Buttons.createDefaultBlue(GameApp.getInstance().getString("L_CHALLENGE_TRACK_LIST_MENU_START"), 32f);
        start.addClickHandler(event -> this.onChosen.run());
        add(start).growX().height(90).padTop(10);
        pack();
        update();
    }

    public void select(SpeedMultiplier value) {
        config.setValue(value);
        update();
    }

    /**
     * Re-reads which multipliers are allowed and which one is stored.
     */
    public void update() {
        SpeedMultiplier current = config.getValue();
        for (ItemButton button : buttons) {
            // A disabled ItemButton ignores setChecked, so it is enabled first.
            button.setDisabled(false);
            button.setChecked(button.getItem() == current);
            button.setDisabled(!config.isValid(button.getItem()));
        }
    }

    @Override
    public void dispose() {
        buttons.clear();
        clearChildren();
    }
}
