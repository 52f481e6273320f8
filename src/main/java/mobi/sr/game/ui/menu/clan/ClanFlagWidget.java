/*
 * Draws a clan flag: a tinted background, a table of owned-region flags with the clan name under
 * them, and shadow and light overlays on top. updateClan must run before updateRegions, because
 * updateRegions compares region owners with clan.getId(). The size overrides pin the widget to the
 * background texture's size.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.region.RegionInfo;

public class ClanFlagWidget extends Container {

    private Image bg;
    private Image light;
    private Image shadow;
    private AdaptiveLabel name;
    private Table flagsTable;

    private Clan clan;

    private int reg = 1;

    ClanFlagWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");

        bg = new Image(atlas.findRegion("clan_flag_bg"));
        light = new Image(atlas.findRegion("clan_flag_light"));
        shadow = new Image(atlas.findRegion("clan_flag_shadow"));

        name = AdaptiveLabel.newInstance("", SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("f6f9a8"), 32);
        name.setWrap(true);
        name.setAlignment(Align.center);

        // Dark grey stays as the tint until updateRegions finds a region owned by this clan.
        bg.setColor(Color.DARK_GRAY);

        flagsTable = new Table();
        flagsTable.setFillParent(true);
        flagsTable.pad(15).padTop(50).padBottom(50);

        // The order of adding sets the draw order: flags and name over bg, then shadow and light
        // over everything.
        addActor(bg);
        addActor(flagsTable);
        addActor(shadow);
        addActor(light);
        setSize(bg.getWidth(), bg.getHeight());
        // flagsTable also has fillParent set, so this size is its starting size until the parent
        // lays it out.
        flagsTable.setSize(bg.getWidth(), bg.getHeight());
    }


    /**
     * Stores the clan for later updateRegions calls and sets the name label's text; flag images
     * are placed only by updateRegions.
     */
    public void updateClan(Clan clan, List<RegionInfo> regions) {
        this.clan = clan;
        TextureAtlas atlas = SRGame.getInstance().getResource().get("atlas/MapRegions.pack");
        name.setText(clan.getInfo().getName());
    }


    public void updateRegions(List<RegionInfo> regions) {
        TextureAtlas atlas = SRGame.getInstance().getResource().get("atlas/MapRegions.pack");

        flagsTable.clearChildren();

        // A growing empty first row pushes the flags and the name towards the bottom.
        flagsTable.add().grow().row();

        if (regions != null && !regions.isEmpty()) {
            for (RegionInfo region : regions) {
                // Every region owned by this clan adds an image named "flag" plus its id, and the
                // background takes that region's colour, so the last owned region wins. For
                // example, owning regions 3 then 5 gives region 5's colour. With none owned, the
                // tint stays as it was.
                if (region.getClan() != null && region.getClan().getClanId() == clan.getId()) {
                    flagsTable.add(new Image(atlas.findRegion("flag" + region.getRegionId()))).row();
                    bg.setColor(ColorSchema.REGIONS_COLOR.get(region.getRegionId()));
                }
            }
        }

        flagsTable.add(name).grow();
        flagsTable.pack();
    }

    @Override
    public float getWidth() {
        // Width and height come from the background image, not from setSize, so layout always sees
        // the texture's size.
        return bg.getWidth();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return bg.getHeight();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

}
