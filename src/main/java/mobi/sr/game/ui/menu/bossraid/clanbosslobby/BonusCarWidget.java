/*
 * Builds a framed panel that shows the car a clan earns for beating the raid boss. Six full-size
 * tables are stacked in this order: background, divider, car preview, frame, labels and corner
 * ornaments. The preview and label tables start with an empty growing cell, and setCar replaces
 * that cell with a car preview, the car's name and the localized bonus caption. getHelpConfig ties
 * the panel to a help topic with no delay.
 */
package mobi.sr.game.ui.menu.bossraid.clanbosslobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.logic.car.base.BaseCar;

public class BonusCarWidget extends Table implements HelpTarget{

    /**
     * Help topic id passed to HelpConfig in getHelpConfig.
     */
    private final String topicId = "BOSS_RAID_BONUS_CAR_HINT";

    private BaseCar car;

    /**
     * Placeholder text, replaced by the localized car name the first time setCar gets a non-null
     * car.
     */
    private String carName = "carName";
    private String bonus;
    private String hint;

    private TextureAtlas atlasMap;

    private Table carPreviewTable;
    private Table labelTable;

    public BonusCarWidget() {
        bonus = SRGame.getInstance().getString("S_BOSS_RAID_BONUS_CAR");
        hint = SRGame.getInstance().getString("S_BOSS_RAID_BONUS_CAR_HINT");
        atlasMap = SRGame.getInstance().getAtlasByName("Map");

        Image carBgImage = new Image(atlasMap.findRegion("bonus_car_widget_car_bg"));
        Image dividerImage = new Image(atlasMap.findRegion("bonus_car_widget_divider"));
        Image frameImage = new Image(atlasMap.findRegion("bonus_car_widget_frame"));
        Image topLeftCornerImage = new Image(atlasMap.findRegion("bonus_car_widget_corner"));
        // One corner region is reused for all four corners; three copies are rotated to face the
        // other corners.
        Image topRightCornerImage = new Image(atlasMap.findRegion("bonus_car_widget_corner"));
        // The origin is moved to the centre so the rotation below spins the image in place instead
        // of around its bottom-left point, the default origin in scene2d.
        topRightCornerImage.setOrigin(Align.center);
        Image bottomLeftCornerImage = new Image(atlasMap.findRegion("bonus_car_widget_corner"));
        bottomLeftCornerImage.setOrigin(Align.center);
        Image bottomRightCornerImage = new Image(atlasMap.findRegion("bonus_car_widget_corner"));
        bottomRightCornerImage.setOrigin(Align.center);

        bottomLeftCornerImage.rotateBy(90);
        bottomRightCornerImage.rotateBy(180);
        topRightCornerImage.rotateBy(270);


        Table carBgTable = new Table();
        // The background is padded 25 top and bottom and 0 at the sides, while the frame uses
        // 50/25. So the background shows 25 units past the frame on every side, and the corners
        // (35/10) sit between the two.
        carBgTable.pad(25, 0, 25, 0);
        carBgTable.setFillParent(true);
        carBgTable.add(carBgImage).grow();

        Table dividerTable = new Table();
        dividerTable.pad(25, 0, 25, 0);
        dividerTable.setFillParent(true);
        dividerTable.add(dividerImage).left();
        // The empty growing cell takes the spare width and holds the divider against the left
        // edge.
        dividerTable.add().grow();

        carPreviewTable = new Table();
        carPreviewTable.pad(50, 25, 50, 25);
        carPreviewTable.setFillParent(true);
        // The placeholder grow cell keeps the layout sized until setCar puts the preview here.
        carPreviewTable.add().grow();

        Table frameTable = new Table();
        frameTable.pad(50, 25, 50, 25);
        frameTable.setFillParent(true);
        frameTable.add(frameImage).grow();

        labelTable = new Table();
        labelTable.pad(50, 25, 50, 25);
        labelTable.setFillParent(true);
        labelTable.add().grow();

        Table cornerTable = new Table();
        cornerTable.pad(35, 10, 35, 10);
        cornerTable.setFillParent(true);
        cornerTable.add(topLeftCornerImage);
        cornerTable.add().growX();
        cornerTable.add(topRightCornerImage).row();
        cornerTable.add().colspan(3).grow().row();
        cornerTable.add(bottomLeftCornerImage);
        cornerTable.add().growX();
        cornerTable.add(bottomRightCornerImage);

        // Children draw in the order they are added: the car preview sits under the frame, and the
        // labels and corners draw over it.
        this.addActor(carBgTable);
        this.addActor(dividerTable);
        this.addActor(carPreviewTable);
        this.addActor(frameTable);
        this.addActor(labelTable);
        this.addActor(cornerTable);

    }

    /**
     * A null car is stored, but the preview, labels and carName stay as they were.
     */
    public void setCar(BaseCar car) {
        this.car = car;

        if (this.car != null) {
            // Clearing first keeps repeated calls from stacking a second preview and second
            // labels.
            carPreviewTable.clearChildren();
            labelTable.clearChildren();

            carName = SRGame.getInstance().getCarName(this.car.getBaseId());

            CarPreviewWidget widget = new CarPreviewWidget();
            widget.setBaseCar(this.car);
            carPreviewTable.add(widget).grow();

            AdaptiveLabel titleLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(carName,
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.BLACK, 24f);
            titleLabel.setAlignment(Align.center);

            AdaptiveLabel bonusLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(bonus,
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.BLACK, 42f);

            // Row one holds the centred title across both columns. A growing spacer row pushes the
            // bonus caption to the bottom, and the empty growX cell keeps the caption at the left,
            // 15 units in.
            labelTable.add(titleLabel).colspan(2).center().expandX().row();
            labelTable.add().colspan(2).grow().row();
            labelTable.add(bonusLabel).center().padLeft(15f).padBottom(5f);
            labelTable.add().growX();
            // Resizes the widget to the preferred size of its new content.
            pack();
        }

    }

    @Override
    public HelpConfig getHelpConfig(Actor actor) {
        // A delay of zero shows the hint at once.
        return HelpConfig.from(this, topicId).delay(0f);
    }
}
