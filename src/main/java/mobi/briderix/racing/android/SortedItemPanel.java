/*
 * Scrollable table that lists clan boss raid instances, one numbered BossRegionPanel each, under a
 * fixed header and over a background image. setItems sorts the given array, rebuilds the vertical
 * group and first disposes whatever is in disposables.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

public class SortedItemPanel extends Table implements Disposable {
    public final SkinAccess host;
    public final VerticalGroup itemGroup;
    public final Array<Disposable> disposables;

    public SortedItemPanel(SkinAccess host) {
        this.host = host;
        this.itemGroup = new VerticalGroup().grow().top();
        this.disposables = new Array<>();

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        ImageWidget bg = new ImageWidget(atlas.findRegion("bg"));
        // The background fills the table's width, sits at the bottom and is sized to the whole
        // panel.
        bg.setScaling(Scaling.fillX);
        bg.setAlign(Align.bottom);
        bg.setFillParent(true);

        addActor(bg);
        // Clipping keeps the background and the scrolled rows inside the table's bounds.
        setClip(true);

        BossInfoHeader header = new BossInfoHeader();
        ScrollPane pane = new ToggleableScrollPane(itemGroup);
        pane.setOverscroll(false, false);
        // Overscroll is off on both axes, and only vertical scrolling is allowed.
        pane.setScrollingDisabled(true, false);

        // Header row is 71 high and full width; the pane takes the remaining space.
        add(header).height(71).growX().row();
        add(pane).grow();
    }

    public void setItems(Array<ClanBossRaidInstance> bossRaidInstances) {
        itemGroup.clear();
        dispose();


        int i = 0;

        // Sorts the caller's array in place. An alive instance goes before one that is not. Two
        // alive instances go by hp, highest first, so hp 30 and 80 give 80 then 30. Two defeated
        // ones go by last change time, latest first, because the compared value is negated.
        bossRaidInstances.sort((o1, o2) -> {
            int value;

            if (o1.isDefeated() && o2.isDefeated()) {
                value = Long.compare(o1.getLastChangeTime(), o2.getLastChangeTime());
            } else if (o1.isAlive() && o2.isAlive()) {
                value = Integer.compare(o1.getHp(), o2.getHp());
            } else {
                return o1.isAlive() ? -1 : 1;
            }

            return -value;
        });

        while (i < bossRaidInstances.size) {
            ClanBossRaidInstance line = bossRaidInstances.get(i);
            // ++i gives each panel its 1-based position and also advances the loop.
            BossRegionPanel bossRegionPanel = new BossRegionPanel(line, ++i, this.host);
            itemGroup.addActor(bossRegionPanel);
        }
    }

    @Override
    public void dispose() {
        for (int i = 0; i < disposables.size; i++) {
            disposables.get(i).dispose();
        }

        disposables.clear();
    }


}
