/*
 * A pre-race overlay that places the transmission choice button and a hint label at the top
 * centre. In boss races it also adds a boss health bar and a "be faster than" timer widget. The
 * boss flag is fixed in the constructor and decides both which children are attached and where
 * layout puts them. Children are positioned by hand in layout, not as table cells. show lays out,
 * starts the timer widget's animation on the first call only, and fades the container in; hide
 * fades it out.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.menu.bossraid.BossHPBar;
import mobi.sr.game.ui.menu.bossraid.RaceRedWidget;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public class PreRaceWidgetContainer extends Table {
    private GearSelectButton gearSelectButton;

    private RaceRedWidget raceRedWidget;
    private BossHPBar bossHPBar;
    private WorldViewer viewer;
    private AdaptiveLabel gearSelectHint;

    /**
     * Package-private; set on the first show so the timer widget's animation starts only once per
     * container.
     */
    boolean hasShownBeFaster = false;

    private boolean isBoss = false;

    public PreRaceWidgetContainer(TextureAtlas atlas, boolean isBoss) {
        super();

        this.isBoss = isBoss;
        // The bar and the timer widget are created even for normal races, but attached only when
        // isBoss; the getters return them either way.
        bossHPBar = BossHPBar.newInstanceForRace();

        gearSelectButton = GearSelectButton.newInstance();
        raceRedWidget = new RaceRedWidget();
        // Nothing in this class makes it visible again.
        raceRedWidget.setVisible(false);

        AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        adaptiveLabelStyle.font = SRGame.getInstance().getFontTahoma();
        adaptiveLabelStyle.fontColor = Color.WHITE;
        adaptiveLabelStyle.fontSize = 52f;
        adaptiveLabelStyle.background = new TextureRegionDrawable(atlas.findRegion("round_button_text_bg"));
        gearSelectHint = AdaptiveLabel.newInstance(adaptiveLabelStyle);
        gearSelectHint.setText(SRGame.getInstance().getString("L_SELECT_TRANSMISSION"));
        gearSelectHint.pack();

        addActor(gearSelectButton);
        addActor(gearSelectHint);

        if (isBoss) {
            addActor(raceRedWidget);
            addActor(bossHPBar);
        }

        // The container itself takes no touches; only its children, such as the button, do.
        setTouchable(Touchable.childrenOnly);
    }

    public void setViewer(WorldViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // Boss layout puts the bar 50 below the top edge and the button 200 below it. With a
        // height of 1080 and a 433-tall button, y = 1080 - 433 - 200 = 447, against 597 in the
        // normal case.
        if (isBoss) {
            bossHPBar.setPosition(width * 0.5f - bossHPBar.getWidth() * 0.5f,
                    height - bossHPBar.getHeight() - 50f);

            gearSelectButton.setPosition(width * 0.5f - gearSelectButton.getWidth() * 0.5f,
                    height - gearSelectButton.getHeight() - 200f);
        } else {
            gearSelectButton.setPosition(width * 0.5f - gearSelectButton.getWidth() * 0.5f,
                    height - gearSelectButton.getHeight() - 50f);
        }

        // The hint is centred with its top touching the button's bottom edge, so it must follow
        // the button placement above.
        gearSelectHint.setPosition(width * 0.5f - gearSelectHint.getWidth() * 0.5f,
                gearSelectButton.getY() - gearSelectHint.getHeight());

    }

    @Override
    public boolean isVisible() {
        return super.isVisible();
    }

    public void show() {
        // The first show starts the animation with an empty callback, even in normal races where
        // the widget is not attached.
        if (!hasShownBeFaster) {
            raceRedWidget.startAnim(() -> {
            });

            hasShownBeFaster = true;
        }

        clearActions();

        // Laid out directly so positions are correct before the fade starts, even if the size
        // changed while the container was hidden.
        layout();

        addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.35f, Interpolation.sine)));
    }

    public void hide() {
        clearActions();

        addAction(Actions.sequence(Actions.alpha(0f, 0.35f, Interpolation.sine), Actions.hide()));
    }

    public GearSelectButton getGearSelectButton() {
        return gearSelectButton;
    }

    public AdaptiveLabel getGearSelectHint() {
        return gearSelectHint;
    }

    public BossHPBar getBossHPBar() {
        return bossHPBar;
    }

    public RaceRedWidget getRaceRedWidget() {
        return raceRedWidget;
    }

    /**
     * Passes t to the timer widget along with two localized strings: the lead text and the seconds
     * unit.
     */
    public void setBossTime(float t) {
        raceRedWidget.setValue(t);
        raceRedWidget.setText(SRGame.getInstance()
                .getString("L_BE_FASTER_THAN"), SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC"));
    }

}
