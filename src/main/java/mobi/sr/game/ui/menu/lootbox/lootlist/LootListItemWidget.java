/*
 * Holds one display actor sized to fill the widget, with a scaled-down chance badge drawn over it
 * in the bottom-right corner. setActor swaps the actor and layout keeps it matched to the widget's
 * size, while showChances and setChance control the badge.
 */
package mobi.sr.game.ui.menu.lootbox.lootlist;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ui.utils.ChanceWidget;

public class LootListItemWidget extends Table {

    private Actor actor;
    private Table root;
    private ChanceWidget chanceWidget;

    public LootListItemWidget() {
        super();
        // Only children can receive touches; the widget's own bounds do not.
        setTouchable(Touchable.childrenOnly);

        root = new Table();
        root.setFillParent(true);

        chanceWidget = new ChanceWidget(1, 0.1f, 99.9f);
        chanceWidget.setOrigin(Align.center);
        chanceWidget.setScale(0.8f);
        chanceWidget.setVisible(true);

        root.add(chanceWidget).expand().bottom().right();
        super.addActor(root);
    }

    public Actor getActor() {
        return actor;
    }

    /**
     * The actor must not be null. Any previous actor is detached before the new one is added.
     */
    public LootListItemWidget setActor(Actor actor) {
        if(this.actor != null) {
            this.actor.remove();
        }

        this.actor = actor;
        this.actor.setSize(getWidth() , getHeight());
        super.addActor(this.actor);
        // Keeps the badge layer above the newly added actor.
        root.toFront();
        return this;
    }

    /**
     * Ignores outside addActor calls; children enter only through setActor and the constructor,
     * which call the parent version.
     */
    @Override
    public void addActor(Actor actor) {
    }

    public void showChances(boolean show) {
        chanceWidget.setVisible(show);
    }

    public void setChance(float chance) {
        chanceWidget.setChance(chance);
    }

    @Override
    public void layout() {
        super.layout();
        if(actor != null) {
            // Resizes on every layout because the actor is a free child, not a table cell.
            actor.setSize(getWidth() , getHeight());
        }
    }
}
