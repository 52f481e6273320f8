/*
 * Draws a clan flag card: a tinted background, a padded table of region flag images above the clan
 * name, and shadow and light overlays on top. Region info accumulates through addFlags, while
 * setClan stores the clan and its name; both rebuild the table. The rebuild shows only the regions
 * whose info carries this clan's id. The card's size always follows the background image.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class ClanFlagWidget extends BaseGroup {

    public ImageWidget background;
    public AdaptiveLabel title;

    public Clan clan;

    public Array<ClanRegionInfo> flags;
    public Table table;

    public ImageWidget light;

    public ImageWidget shadow;

    public ClanFlagWidget(SkinAccess skin) {
        background = new ImageWidget(skin.getDrawable("atlas/ClanGarage.pack", "clan_flag_bg"));
        light = new ImageWidget(skin.getDrawable("atlas/ClanGarage.pack", "clan_flag_light"));
        shadow = new ImageWidget(skin.getDrawable("atlas/ClanGarage.pack", "clan_flag_shadow"));
        title = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("f6f9a8"), 32f);
        title.setWrap(true);
        title.setAlignment(Align.center);

        flags = new Array<>();

        background.setColor(Color.DARK_GRAY);

        table = new Table();
        table.setFillParent(true);
        table.pad(15).padTop(50).padBottom(50);
        // Add order is draw order: background first, then the flag table, then shadow and light
        // above it.
        addActor(background);
        addActor(table);
        addActor(shadow);
        addActor(light);

        setSize(background.getWidth(), background.getHeight());
        table.setSize(background.getWidth(), background.getHeight());
    }

    public void setClan(Clan clan) {
        this.clan = clan;
        title.setText(clan.getInfo().getClanName());
        rebuildFlags();
    }

    public final void rebuildFlags() {
        // With no region info collected, the table is left untouched, title included.
        if (flags.size == 0) {
            return;
        }
        table.clearChildren();

        // An empty growing cell takes the free space above the flags and title.
        table.add().grow().row();

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        for (ClanRegionInfo flag : flags) {
            // Reads clan.getId(), so setClan must have run before any non-empty addFlags call.
            if (flag.getInfo() != null && flag.getInfo().getClanId() == clan.getId()) {
                table.add(new ImageWidget(atlas.findRegion("set_flag", flag.getRegionId()))).row();
                // Each matching region retints the background, so the last match in flags order
                // sets the final color.
                background.setColor(Colors.darkColorById.get(Integer.valueOf(flag.getRegionId())));
            }
        }

        table.add(title).grow();
        table.pack();
    }

    public void addFlags(Array<ClanRegionInfo> flags) {
        if (flags != null && flags.size > 0) {
            // Flags are appended and never cleared, so repeated calls accumulate regions.
            this.flags.addAll(flags);
            rebuildFlags();
        }
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return background.getWidth();
    }

    @Override
    public float getHeight() {
        return background.getHeight();
    }
}
