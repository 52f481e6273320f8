/*
 * Shows the current engine upgrade level as a label on a rounded background and updates its text
 * whenever the given level state changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EngineUpgradeHeader extends Table {

    public final AdaptiveLabel levelLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 22);

    public EngineUpgradeHeader(StateHolder4<Integer> currentLevelState, final SkinAccess skinAccess) {
        ImageWidget background = new ImageWidget(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f));
        // Fills the whole table, so it stays behind the padded label as the table resizes.
        background.setFillParent(true);
        addActor(background);

        add(levelLabel).pad(5f, 16f, 5f, 16f);
        currentLevelState.replaceListener(new StateHolder4.StateListener<Integer>() {
            @Override
            public void onStateChanged(Integer level) {
                levelLabel.setText(skinAccess.formatString("L_ENGINE_UPGRADE_LVL", level));
                // Repacking after each text change resizes the table to fit the new label width.
                pack();
            }
        });
    }
}
