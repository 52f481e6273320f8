/*
 * Fixed-size card for one clan upgrade flag. It stacks a scaled title, a wrapped description, a
 * flag image and a ClanUpgradeWidget over a background from the clan atlas. Text keys come from
 * the flag name, and the image region from its lower-case form. Image size comes from two switch
 * tables that must cover every flag used, because any other flag throws during construction.
 * updateUpgrade passes clan and user data on to the widget.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.utils.Align;

public class UpgradeCard extends Table {

    /**
     * Callback passed on to the ClanUpgradeWidget together with the card's flag.
     */
    public interface FlagListener {

        void onFlagSelected(FlagType flag);

    }

    public final FlagType flag;
    public final Label titleLabel;
    public final Label descLabel;
    public final ClanUpgradeWidget upgradePanel;

    public UpgradeCard(FlagType flag, FlagListener listener) {
        super();
        this.flag = flag;
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        // The region name is the flag's text in lower case, so a flag printed as MONEY_FLAG needs
        // a region named money_flag.
        final Drawable imageDrawable = new TextureRegionDrawable(GameUtils.findRegion(atlas, StringUtils.toLowerCaseLocale(flag.toString())));
        final Image image = new Image(imageDrawable);

        final GameApp game = GameApp.getInstance();
        // The flag text itself is the title key, and the description key adds _DESC to it, for
        // example MONEY_FLAG and MONEY_FLAG_DESC.
        final String title = StringUtils.toUpperCaseLocale(game.getString(flag.toString()));

        titleLabel = AdaptiveLabel.createColored(title, game.getUbuntuBoldFont(), Colors.colorD7EFFC, 27);
        descLabel = AdaptiveLabel.createColored(game.getString(flag + "_DESC"), game.getUbuntuRegularFont(), Colors.colorD7EFFC, 23);
        descLabel.setWrap(true);
        descLabel.setAlignment(3);
        final Cell titleCell = add(new ScaleContainer(titleLabel)).padTop(44).padLeft(25).padRight(25).expandX();
        titleCell.row();
        final Cell descCell = add(descLabel).padTop(20).padLeft(25).padRight(25).grow();
        descCell.row();
        // Image size comes from the per-flag tables below.
        add(image).padBottom(30).height(getImageHeight()).width(getImageWidth()).expand().align(Align.bottom).row();
        upgradePanel = new ClanUpgradeWidget(flag, listener);
        add(upgradePanel).height(151).padLeft(3).padRight(3).padBottom(3).fill();

        applyBackground();
    }

    private void applyBackground() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        final TextureRegionDrawable bgDrawable = new TextureRegionDrawable(atlas.findRegion("buy_clan_upgrade_bg"));
        setBackground(bgDrawable);
    }

    public final float getImageHeight() {
        // Level 1 flags get 297. Level 2 flags and the blueprints, attempts, reputation and money
        // flags get 430. Level 3 flags get 474. getImageWidth groups the flags the same way, with
        // 123, 138 and 132.
        switch (flag) {
            case MASS_FLAG_1:
            case TORQUE_FLAG_1:
            case FRICTION_FLAG_1: {
                return 297;
            }
            case MASS_FLAG_2:
            case TORQUE_FLAG_2:
            case FRICTION_FLAG_2:
            case BLUEPRINTS_FLAG:
            case ATTEMPTS_FLAG:
            case REPUTATION_FLAG:
            case MONEY_FLAG: {
                return 430;
            }
            case MASS_FLAG_3:
            case TORQUE_FLAG_3:
            case FRICTION_FLAG_3: {
                return 474;
            }
            // A flag missing here makes the constructor throw, so a new flag needs entries in both
            // this switch and the width switch.
            default:
                throw new RuntimeException(flag + " need add flag height from layout!");
        }
    }

    public final float getImageWidth() {
        switch (flag) {
            case MASS_FLAG_1:
            case TORQUE_FLAG_1:
            case FRICTION_FLAG_1:
                return 123;
            case MASS_FLAG_2:
            case TORQUE_FLAG_2:
            case FRICTION_FLAG_2:
            case BLUEPRINTS_FLAG:
            case ATTEMPTS_FLAG:
            case REPUTATION_FLAG:
            case MONEY_FLAG:
                return 138;
            case MASS_FLAG_3:
            case TORQUE_FLAG_3:
            case FRICTION_FLAG_3:
                return 132;
            default:
                throw new RuntimeException(flag + " need add flag height from layout!");
        }
    }

    public void updateUpgrade(final Clan clan, final User user) {
        upgradePanel.refresh(clan, user);
    }

    /**
     * Fixed height that ignores layout. getPrefHeight returns it too, so parent layouts always
     * give the card 900.
     */
    @Override
    public float getHeight() {
        return 900;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * Fixed width of 580, also reported as the preferred width through getPrefWidth.
     */
    @Override
    public float getWidth() {
        return 580;
    }

}
