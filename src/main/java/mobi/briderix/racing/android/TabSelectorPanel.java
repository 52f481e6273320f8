/*
 * Tab bar with a TabButton for every ConfiguratorCategory except ASSEMBLE_SWAP, all in one
 * ButtonGroup. setTabListener gives each button a DispatchBridge carrying the listener, and
 * onTabChanged turns a button's checked state into onSelected or onCleared. hide and show animate
 * the bar down off its position and back.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Iterator;

public class TabSelectorPanel extends Table {
    public ButtonGroup<TabButton> tabGroup;
    public TabListener listener;

    public TabSelectorPanel() {
        super();

        setBackground(new RoundedColorDrawable(Colors.color1C1D30));

        padLeft(5).padRight(5);
        defaults().space(5).height(90);

        tabGroup = new ButtonGroup<>();
        // A minimum of 0 lets every tab be unchecked, which uncheckAll in clearSelection and hide
        // relies on; the group's default maximum of one still allows a single checked tab.
        tabGroup.setMinCheckCount(0);

        for (ConfiguratorCategory category : ConfiguratorCategory.values()) {
            // ASSEMBLE_SWAP gets no tab, so this panel never reports it through onSelected.
            if (category == ConfiguratorCategory.ASSEMBLE_SWAP) {
                continue;
            }
            TabButton button = new TabButton(category);
            tabGroup.add(button);
            this.add(button).growX();
        }
    }

    public void setTabListener(TabListener listener) {
        this.listener = listener;
        Iterator<TabButton> iter = tabGroup.getButtons().iterator();
        while (iter.hasNext()) {
            TabButton button = iter.next();
            button.setClickListener(new DispatchBridge(button, listener));
        }
    }

    public void clearSelection() {
        tabGroup.uncheckAll();
    }

    /**
     * Reads the button's state after the change: an unchecked button reports onCleared, and a
     * checked one reports its category. A null listener hears neither.
     */
    public static void onTabChanged(TabButton btn, TabListener listener, Object source) {
        if (!btn.isChecked() && listener != null) {
            listener.onCleared();
        } else if (listener != null) {
            listener.onSelected(btn.getTab());
        }
    }

    public void hide() {
        clearActions();
        // Touch is disabled first so no tab can be hit during the 0.2 s fade. Once faded, the bar
        // jumps down by its own height with no duration.
        addAction(Actions.sequence(
            Actions.touchable(Touchable.disabled),
            Actions.alpha(0, 0.2f, Interpolation.pow2Out),
            Actions.moveTo(0, -getHeight())
        ));

        // Unchecking happens right away, not after the animation ends.
        tabGroup.uncheckAll();
    }

    public void show() {
        // Clears any running hide sequence so its fade and move cannot finish after show.
        clearActions();
        setVisible(true);
        addAction(Actions.sequence(
            Actions.touchable(Touchable.enabled),
            Actions.moveTo(0, 0, 0.2f, Interpolation.pow2Out)
        ));

        // Alpha is reset at once because hide faded it to 0 and show has no fade-in.
        getColor().a = 1;
    }

    public interface TabListener {
        void onSelected(ConfiguratorCategory category);

        void onCleared();
    }

    public static class TabButton extends SoundButtonContainer {
        public ConfiguratorCategory tab;

        public TabButton(ConfiguratorCategory tab) {
            this.tab = tab;

            Button.ButtonStyle style = new Button.ButtonStyle();
            style.up = RoundedColorDrawable.createUniform(Colors.color323655, 3);
            style.checked = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3);
            style.down = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3);
            setStyle(style);
            
            AdaptiveLabel caption = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 20);
            caption.setText(GameApp.getInstance().getString(tab.getName()));
            caption.setAlignment(Align.center);
            setContent(caption);
            
            setPayload(new TintableStyle()
                .setUpColor(Colors.colorD7EFFC)
                .setOverColor(Colors.color151B31)
                .setDisabledColor(Colors.color151B31));
        }

        /**
         * The empty override stops this button from running its own actions or child updates each
         * frame.
         */
        @Override
        public void act(float delta) {
        }

        public ConfiguratorCategory getTab() {
            return this.tab;
        }
    }
}
