/*
 * Shows one clan building as a clickable tile: its atlas image above a localized name label, with
 * a lock image over it while the tile is disabled. Clicks reach the listener only when the tile is
 * not disabled and a listener is set. The tile starts disabled with the lock showing, the same
 * state setLock(true) gives. setLock keeps the disabled flag and the lock's visibility in step.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class ClanBuildingWidget extends Table {

    private Listener listener;

    /**
     * Starts true, so clicks are ignored until setLock(false) is called.
     */
    private boolean disabled = true;

    private Image lock;

    public ClanBuildingWidget(String regionName, String buildingKey) {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        Image imgLogo = new Image(atlas.findRegion(regionName));

        AdaptiveLabel labelName = AdaptiveLabel.newInstance(SRGame.getInstance().getString(buildingKey),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE,
                48.0f);
        labelName.setAlignment(Align.center);
        labelName.getStyle().background = new NinePatchDrawable(atlas.createPatch("text_bg"));

        lock = new Image(atlas.findRegion("lock_building"));

        // The image spans three columns. The name sits in the middle column between two expanding
        // empty cells, which keep its 500-wide label centered.
        add(imgLogo).colspan(3).row();
        add().expandX();
        add(labelName).padBottom(50).padTop(25).width(500).fill();
        add().expandX();

        // The lock is added as a free actor outside the cells, so layout must place it by hand.
        addActor(lock);

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!isDisabled()) {
                    if (listener != null) {
                        listener.onClicked();
                    }
                }
            }
        });
    }

    @Override
    public void layout() {
        super.layout();
        // Centers the lock horizontally at a fixed y of 250. On a tile 600 wide with a lock 100
        // wide, x is 250.
        lock.setPosition(getWidth() * 0.5f - lock.getWidth() * 0.5f, 250);
    }

    /**
     * Updates both the click gate and the lock image, so the overlay always matches whether clicks
     * pass.
     */
    public void setLock(boolean disable) {
        disabled = disable;
        if (disable) {
            lock.setVisible(true);
        } else {
            lock.setVisible(false);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static interface Listener {
        void onClicked();
    }
}
