/*
 * Builds a clickable clan-upgrades badge: a row of thirteen flag images above a centred title on a
 * stretched nine-patch background. Each flag starts on its "off" region. updateFlags picks every
 * image again from the clan's upgrade state through setFlagImage. A click anywhere on the table
 * goes to the listener when one is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class ClanUpgradesPanel extends Table {
    public Image moneyFlag;
    public Image blueprintsFlag;
    public Image attemptsFlag;
    public Image reputationFlag;
    /**
     * Tier 1 flags use small regions, tier 2 regular ones and tier 3 the max-size ones.
     */
    public Image torqueFlag1;
    public Image frictionFlag1;
    public Image massFlag1;
    public Image torqueFlag2;
    public Image frictionFlag2;
    public Image massFlag2;
    public Image torqueFlag3;
    public Image frictionFlag3;
    public Image massFlag3;

    public UpgradeClickListener listener;


    public interface UpgradeClickListener {
        void onClicked();
    }

    public ClanUpgradesPanel() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        moneyFlag = new Image(atlas.findRegion("flag_off"));
        blueprintsFlag = new Image(atlas.findRegion("flag_off"));
        attemptsFlag = new Image(atlas.findRegion("flag_off"));
        reputationFlag = new Image(atlas.findRegion("flag_off"));
        torqueFlag1 = new Image(atlas.findRegion("flag_small_off"));
        frictionFlag1 = new Image(atlas.findRegion("flag_small_off"));
        massFlag1 = new Image(atlas.findRegion("flag_small_off"));
        torqueFlag2 = new Image(atlas.findRegion("flag_off"));
        frictionFlag2 = new Image(atlas.findRegion("flag_off"));
        massFlag2 = new Image(atlas.findRegion("flag_off"));
        torqueFlag3 = new Image(atlas.findRegion("flag_max_off"));
        frictionFlag3 = new Image(atlas.findRegion("flag_max_off"));
        massFlag3 = new Image(atlas.findRegion("flag_max_off"));

        Table up1Table = new Table();
        // A left pad of -50 makes each flag overlap its neighbour; a pad of 0 starts the tier 3
        // group and then the tier 2 group.
        up1Table.add(moneyFlag).bottom().padLeft(-50);
        up1Table.add(blueprintsFlag).bottom().padLeft(-50);
        up1Table.add(attemptsFlag).bottom().padLeft(-50);
        up1Table.add(reputationFlag).bottom().padLeft(-50);
        up1Table.add(torqueFlag3).bottom().padLeft(0);
        up1Table.add(frictionFlag3).bottom().padLeft(-50);
        up1Table.add(massFlag3).bottom().padLeft(-50);
        up1Table.add(torqueFlag2).bottom().padLeft(0);
        up1Table.add(frictionFlag2).bottom().padLeft(-50);
        up1Table.add(massFlag2).bottom().padLeft(-50);
        // Tier 1 flags sit 20 units after the tier 2 group and do not overlap each other.
        up1Table.add(torqueFlag1).padLeft(20).bottom();
        up1Table.add(frictionFlag1).bottom();
        up1Table.add(massFlag1).bottom();

        AdaptiveLabel label =
                AdaptiveLabel.createColored(
                        GameApp.getInstance().getString("S_CLAN_UPGRADES"),
                        GameApp.getInstance().getUbuntuBoldFont(),
                        Color.WHITE, 28);
        label.setAlignment(Align.center);
        NinePatchDrawable patchDrawable = new NinePatchDrawable(atlas.createPatch("text_bg"));
        // The label background's left and right borders grow by 40 each, leaving extra room around
        // the text.
        patchDrawable.setLeftWidth(patchDrawable.getLeftWidth() + 40);
        patchDrawable.setRightWidth(patchDrawable.getRightWidth() + 40);
        label.getStyle().background = patchDrawable;

        // The flag row spans three columns, and the empty growX cells on either side centre the
        // label in the second row.
        this.add(up1Table).colspan(3).row();
        this.add().growX();
        this.add(label).padBottom(70).padTop(10).fill();
        this.add().growX();

        //bind
        this.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The base listener's click handling runs before the panel's listener is told.
                super.clicked(event, x, y);
                if (listener != null) {
                    listener.onClicked();
                }
            }
        });
    }

    public void setListener(UpgradeClickListener listener) {
        this.listener = listener;
    }

    /**
     * clan must be non-null; each of the thirteen flags is updated with its own off and fine
     * region names.
     */
    public void updateFlags(Clan clan) {
        setFlagImage(clan, FlagType.MONEY_FLAG, moneyFlag, "flag_off", "flag_fine");
        setFlagImage(clan, FlagType.BLUEPRINTS_FLAG, blueprintsFlag, "flag_off", "flag_fine");
        setFlagImage(clan, FlagType.ATTEMPTS_FLAG, attemptsFlag, "flag_off", "flag_fine");
        setFlagImage(clan, FlagType.REPUTATION_FLAG, reputationFlag, "flag_off", "flag_fine");

        setFlagImage(clan, FlagType.TORQUE_FLAG_1, torqueFlag1, "flag_small_off", "flag_small_fine");
        setFlagImage(clan, FlagType.TORQUE_FLAG_2, torqueFlag2, "flag_off", "flag_fine");
        setFlagImage(clan, FlagType.TORQUE_FLAG_3, torqueFlag3, "flag_max_off", "flag_max_fine");

        setFlagImage(clan, FlagType.FRICTION_FLAG_1, frictionFlag1, "flag_small_off", "flag_small_fine");
        setFlagImage(clan, FlagType.FRICTION_FLAG_2, frictionFlag2, "flag_off", "flag_fine");
        setFlagImage(clan, FlagType.FRICTION_FLAG_3, frictionFlag3, "flag_max_off", "flag_max_fine");

        setFlagImage(clan, FlagType.MASS_FLAG_1, massFlag1, "flag_small_off", "flag_small_fine");
        setFlagImage(clan, FlagType.MASS_FLAG_2, massFlag2, "flag_off", "flag_fine");
        setFlagImage(clan, FlagType.MASS_FLAG_3, massFlag3, "flag_max_off", "flag_max_fine");

    }

    /**
     * Creates three drawables on each call: the off region, the fine region, and a region looked
     * up by the FlagType name after StringUtils.toLowerCaseLocale.
     */
    public final void setFlagImage(Clan clan, FlagType type, Image image, String flagoff, String flagOn) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        TextureRegion flagOffRegion = atlas.findRegion(flagoff);
        TextureRegion flagOnRegion = atlas.findRegion(flagOn);
        TextureRegionDrawable flagDrawableOff = new TextureRegionDrawable(flagOffRegion);
        TextureRegionDrawable flagDrawableFine = new TextureRegionDrawable(flagOnRegion);
        TextureRegionDrawable flagDrawable = new TextureRegionDrawable(
                GameUtils.findRegion(atlas,
                        StringUtils.toLowerCaseLocale(type.toString())));
        // getUpgrade must return a non-null upgrade for every type passed, since it is used
        // without a check.
        Event2 upgrade = clan.getUpgrade(type);
        // An inactive upgrade shows the off region, an active one under clan penalty shows the
        // fine region, and otherwise the type-specific region is shown.
        if (upgrade.isActive()) {
            if (clan.hasPenalty()) {
                image.setDrawable(flagDrawableFine);
            } else {
                image.setDrawable(flagDrawable);
            }
        } else {
            image.setDrawable(flagDrawableOff);
        }
    }
}
