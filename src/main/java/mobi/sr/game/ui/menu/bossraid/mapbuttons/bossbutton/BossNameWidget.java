/*
 * Shows the boss name in one left-aligned label, breaking it onto a new line at each space, with a
 * minimum height of 80.
 */
package mobi.sr.game.ui.menu.bossraid.mapbuttons.bossbutton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class BossNameWidget extends Table {

    private AdaptiveLabel labelName;

    /**
     * Виджет с именем босса
     */
    public BossNameWidget() {
        labelName = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32f);
        add(labelName).expandX().left().pad(2);
    }

    /**
     * Устанавливаем имя босса
     */
    @Override
    public void setName(String name) {
        // Each space becomes a line break, so "Iron Duke" shows on two lines; a null name throws.
        labelName.setText(name.replaceAll(" ", "\n"));
    }

    @Override
    public float getMinHeight() {
        return 80;
    }
}
