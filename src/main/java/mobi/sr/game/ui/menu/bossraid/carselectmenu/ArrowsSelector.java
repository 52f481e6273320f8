/*
 * Draws a left and a right arrow button and turns their clicks into previous/next calls on one
 * listener. The arrows sit in the outer cells of a single row and are pushed apart by an empty
 * expanding cell between them. Each button's observer drops every event except type 1. It then
 * forwards the click to whatever listener was last set through setListener.
 */
package mobi.sr.game.ui.menu.bossraid.carselectmenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;

public class ArrowsSelector extends Table {

    public interface ArrowsSelectorListener {

        void onNext();

        void onPrev();
    }

    /**
     * May stay null, in which case clicks are silently ignored; only the most recent listener set
     * receives calls.
     */
    private ArrowsSelectorListener listener;

    public ArrowsSelector() {
        super();

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        Button.ButtonStyle style1 = new Button.ButtonStyle();
        style1.up = new TextureRegionDrawable(atlasCommon.findRegion("button_shop_next"));
        style1.down = new TextureRegionDrawable(atlasCommon.findRegion("button_shop_next_down"));
        // The disabled state reuses the normal image, so a disabled arrow looks the same as an
        // idle one.
        style1.disabled = new TextureRegionDrawable(atlasCommon.findRegion("button_shop_next"));

        Button.ButtonStyle style2 = new Button.ButtonStyle();
        style2.up = new TextureRegionDrawable(atlasCommon.findRegion("button_shop_prev"));
        style2.down = new TextureRegionDrawable(atlasCommon.findRegion("button_shop_prev_down"));
        style2.disabled = new TextureRegionDrawable(atlasCommon.findRegion("button_shop_prev"));

        final SRButton next = SRButton.newInstance(style1);
        final SRButton prev = SRButton.newInstance(style2);

        // The empty expanding middle cell takes all spare width, keeping prev at the left edge and
        // next at the right edge when the table fills its parent.
        add(prev).center();
        add().expand();
        add(next).center();

        next.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int type, Object... args) {
                // event type 1 is a click
                if (type != 1) {
                    return;
                }

                if (listener != null) {
                    listener.onNext();
                }
            }
        });

        prev.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int type, Object... args) {
                // event type 1 is a click
                if (type != 1) {
                    return;
                }

                if (listener != null) {
                    listener.onPrev();
                }
            }
        });

    }

    public void setListener(ArrowsSelectorListener listener) {
        this.listener = listener;
    }
}
