/*
 * Panel on a car card showing the car's name, power-to-weight figure, class icon and subclass
 * text. Labels sit in stacked rows, and an empty expanding row pushes the class row to the bottom.
 * update fades the panel out, fills the labels through setData at the midpoint, and fades it back
 * in, so the text never changes while it is visible.
 */
package mobi.sr.game.ui.menu.bossraid.carselectmenu.carlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;

public class InfoWidget extends Table {

    private TextureAtlas atlasCommon;
    private Table tName;
    private Table tHpt;
    private Table tCarClass;

    private AdaptiveLabel carNameLabel;
    private AdaptiveLabel hptLabel;
    private AdaptiveLabel subClassLabel;

    private Image classIcon;

    public InfoWidget() {
        super();
        atlasCommon = SRGame.getInstance().getAtlasCommon();

        tName = new Table();
        tHpt = new Table();
        tCarClass = new Table();

        carNameLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.WHITE, 32f);

        hptLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.WHITE, 28f);
        hptLabel.getStyle().background = new RoundedColorDrawable(Color.valueOf("2f2f2f"));

        subClassLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.WHITE, 26f);

        // Placeholder region; setData replaces it with the icon for the car's actual class.
        classIcon = new Image(atlasCommon.findRegion("car_class_a"));

        tName.add(carNameLabel).expandX().left();
        tHpt.add(hptLabel).expandX().left();
        tCarClass.add(classIcon).size(36).padRight(10);
        tCarClass.add(subClassLabel).expandX().left();

        pad(25, 25, 35, 25);
        add(tName).growX().left().row();
        add(tHpt).growX().left().row();
        // Takes all spare height, pinning the name and power rows to the top and the class row to
        // the bottom.
        add().expand().row();
        add(tCarClass).expandX().left().row();
    }

    /**
     * clearActions cancels a running fade, so only the latest car's data is applied. Each phase
     * takes 0.35 s.
     */
    public void update(final UserCar car) {
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.35f, Interpolation.sine),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        setData(car);
                    }
                }), Actions.alpha(1.0f, 0.35f, Interpolation.sine)));
    }

    /**
     * The icon region name is built from the lowercased safety cage name, so "A" looks up
     * "car_class_a". The subclass label is a string key that is resolved and then uppercased.
     */
    private void setData(UserCar car) {
        final String name = SRGame.getInstance().getCarName(car.getBaseId());
        final float hpt = car.getPowerToWeight();
        final String carClass = car.getSafetyCageName();
        final SubClass subClass = car.getSubClass();

        carNameLabel.setText(name);
        hptLabel.setText(SRUtils.formatNumber(hpt) + " " + SRGame.getInstance().getString("L_HEADER_HP").toUpperCase());
        classIcon.setRegion(atlasCommon.findRegion("car_class_" + carClass.toLowerCase()));
        subClassLabel.setText(SRGame.getInstance().getString(subClass.getLabel()).toUpperCase());
    }
}
