/*
 * Reward card for killing the boss. A car preview fills the widget, and a 118-pixel banner pinned
 * to the bottom shows the lootbox art, a reward caption and the car's name. Atlas, region and
 * string keys come from the nested RES enum, and nothing changes after construction.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.lootbox.base.BaseLootbox;

/**
 * Виджет для отображения награды за убийство босса
 */
public class CarRewardWidget extends Table {


    public CarRewardWidget(BaseCar car, BaseLootbox chest) {

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName(RES.ATLAS.value);
        Image title = new Image(atlas.findRegion(RES.IMG_CAR_TITLE.value));
        // Fills the banner table as a background actor behind its cells.
        title.setFillParent(true);
        AdaptiveLabel carName = AdaptiveLabel.newInstance(SRGame.getInstance().getFontMicraBold(), Color.valueOf("3a4045"), 30);
        carName.setText(SRGame.getInstance().getCarName(car.getBaseId()));
        AdaptiveLabel rewardText = AdaptiveLabel.newInstance(SRGame.getInstance().getString(RES.STRING_REWARD.value), SRGame.getInstance().getFontMicraBold(), Color.valueOf("ab8d1b"), 20);

        CarPreviewWidget carPreview = new CarPreviewWidget();
        carPreview.setFillParent(true);
        carPreview.setBaseCar(car);
        // Only the lootbox widget's background drawable is shown, scaled into a 150-wide cell; the
        // -5 top and bottom pads let it reach 5 pixels past the banner's height on each side.
        AdaptiveScaleContainer lootboxContainer = new AdaptiveScaleContainer(new LootboxWidget().setBaseLootbox(chest).getBg());


        Table textTAble = new Table();
        textTAble.add(rewardText).expandX().left().row();
        textTAble.add(carName).expandX().left().row();


        Table titleTable = new Table();
        titleTable.addActor(title);
        titleTable.add(lootboxContainer).padLeft(20).width(150).padTop(-5).padBottom(-5).growY();
        titleTable.add(textTAble).padLeft(20).grow();
        Table root = new Table();
        root.setFillParent(true);
        // expand with bottom pins the banner to the widget's lower edge, and fillX stretches it
        // across the full width.
        root.add(titleTable).fillX().height(118).expand().bottom();
        // The preview is added first so the banner, added next, draws over it.
        addActor(carPreview);
        addActor(root);

    }

    /**
     * Lookup keys for this widget: the constructor reads ATLAS, IMG_CAR_TITLE and STRING_REWARD.
     */
    enum RES {
        ATLAS("Map"),
        LOOTBOX_ATLAS("LootBox"),

        IMG_BG_MAIN("createclantour_bg_main"),
        IMG_CAR_TITLE("createclantour_car_title"),
        IMG_DIVIDER("createclantour_divider"),
        IMG_BG_FOOTER("createclantour_message_footer_bg"),
        IMG_BG_HEADER("createclantour_message_header_bg"),
        IMG_MSG_BG("createclantour_text_bg"),
        STRING_HEADER("S_CREATE_CLAN_TOURNAMENT_HEADER_BOSS"),
        STRING_MESSAGE("S_CREATE_CLAN_TOURNAMENT_MESSAGE"),
        STRING_CANCEL("S_CREATE_CLAN_TOURNAMENT_CANCEL"),
        STRING_ACCEPT("S_CREATE_CLAN_TOURNAMENT_YES"),
        STRING_OK("S_CREATE_CLAN_TOURNAMENT_OK"),
        STRING_TEAM_REQUIRED("S_CREATE_CLAN_TOURNAMENT_TEAM_REQUIRED"),
        STRING_REWARD("S_CREATE_CLAN_TOURNAMENT_REWARD"),;


        /**
         * The atlas name, region name or string key passed to SRGame lookups.
         */
        public final String value;

        RES(String value) {
            this.value = value;
        }
    }
}
