package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Menu button with a checkbox toggle.
 */
public class CheckboxSettingsPanel extends MenuButton2 {
    /**
     * Checkbox.
     */
    public final RaceCountCell toggle;
    /**
     * Constructor.
     *
     * @param parent button style
     * @param type button type
     */
    public CheckboxSettingsPanel(final Button.ButtonStyle parent, final MenuButton2.MenuButtonType type) {
        super(parent, type);

        toggle = new RaceCountCell(type);

        // This empty, growing first row takes up the spare height, so the toggle and label below
        // it stay at the bottom-left of the button.
        add()
                .grow()
                .row();
        add(toggle)
                .padBottom(prefWidth)
                .padLeft(prefHeight)
                .left()
                .row();
        add(label)
                .padLeft(prefHeight)
                .padBottom(prefWidth)
                .left()
        ;
        // Both handlers act on the toggle's background, so their registration order decides which
        // background call comes second.
        addObserver((actual, eventType) -> { if (eventType == 5) disableToggle(this, actual); });
        addObserver((actual, eventType) -> { if (eventType == 4) enableToggle(this, actual); });
    }

    /**
     * Force off.
     *
     * @param stack  stack
     * @param actual actual result
     */
    public static void disableToggle(final CheckboxSettingsPanel stack,
                                     final Object actual) {
        stack.toggle.showSelectedBackground();
    }

    /**
     * Force on.
     *
     * @param stack  stack
     * @param actual actual result
     */
    public static void enableToggle(final CheckboxSettingsPanel stack,
                                    final Object actual) {
        stack.toggle.showNormalBackground();
    }

    @Override
    public void update() {
        final boolean locked = isLocked();
        final boolean lockDirty = toggle.updateColors(locked);

        // The button stays enabled only while it is not locked and updateColors returns false;
        // either condition failing disables it.
        this.setDisabled(locked || lockDirty);
    }
}
