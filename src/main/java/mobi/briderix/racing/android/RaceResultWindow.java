/*
 * Overlay with an OK button and a next-race button, laid out in a row anchored to the bottom
 * right. The constructor builds each button in its own fixed-size table. showResult decides which
 * tables go into the row and in what order, and showRerace swaps the buttons' contents for a
 * re-race layout. handleOk and handleNext forward to Listener2, and they do nothing until
 * setListener has supplied a listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class RaceResultWindow extends BaseGroup {

    public static interface Listener2 {
        void onOk();

        void onNext();
    }

    public Table root = new Table();

    public SoundButtonContainer okButton;
    public SoundButtonContainer nextButton;
    public Listener2 listener;
    public Table okTable;
    public Table nextTable;

    public RaceResultWindow() {
        super();
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        // One style object backs both buttons, so a change to it shows on both.
        final Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        buttonStyle.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        buttonStyle.disabled = new NinePatchDrawable(atlas.createPatch("button_disabled"));

        okButton = SoundButtonContainer.create(buttonStyle);
        final String okText = StringUtils.getUpperCaseString(GameApp.getInstance(), "L_OK_WINDOW_BASE_OK");
        final AdaptiveLabel okLabel = AdaptiveLabel.createColored(okText, GameApp.getInstance().getUbuntuMediumFont(), Colors.color252424Alt, 24);
        // The label fills the button and centers its text across the whole button face.
        okLabel.setFillParent(true);
        okLabel.setAlignment(Align.center);
        okButton.addActor(okLabel);

        okTable = new Table();
        // Each button sits in its own 410 by 90 table, so showResult can add, reorder or hide it
        // as a unit.
        okTable.add(okButton).size(410, 90);

        final Actor flag = new Image(atlas.findRegion("start_championship_icon"));
        flag.setColor(Colors.color151B31);
        nextButton = SoundButtonContainer.create(buttonStyle);
        final AdaptiveLabel nextText = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_NEXT_RACE"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color252424Alt,
                24
        );
        final Table cont = new Table();
        cont.add(nextText);
        cont.add(flag).padLeft(20);
        nextButton.add(cont).center();

        nextTable = new Table();
        nextTable.add(nextButton).size(410, 90);

        okButton.setClickListener(new ConsumerBridge2(this));
        nextButton.setClickListener(new DelegatingCallback(this));

        root.setFillParent(true);
        // root fills the group and aligns its content to the bottom right, 50 px in from each
        // edge.
        root.bottom().right().padBottom(50).padRight(50);
        addActor(root);
    }

    public void showRerace() {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        final String okText = StringUtils.getUpperCaseString(GameApp.getInstance(), "L_OK_WINDOW_BASE_OK");
        final AdaptiveLabel okLabel = AdaptiveLabel.createColored(okText, GameApp.getInstance().getUbuntuMediumFont(), Colors.color252424Alt, 24);
        okLabel.setAlignment(Align.center);

        final Actor flag = new Image(atlas.findRegion("start_championship_icon"));
        flag.setColor(Colors.color151B31);

        final Table cont = new Table();
        cont.add(okLabel).growX();
        cont.add(flag).padRight(40);

        // clearChildren removes the label added in the constructor before the label-and-flag row
        // goes in; without it both would be drawn. The next button is cleared the same way before
        // its re-race text is added.
        okButton.clearChildren();
        okButton.add(cont).growX();

        final AdaptiveLabel rerace = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_TEAM_COMPETITIONS_RERACE"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color252424Alt,
                24
        );

        rerace.setFillParent(true);
        rerace.setAlignment(Align.center);
        nextButton.clearChildren();
        nextButton.addActor(rerace);
    }

    public void showResult(final ItemDescriptor info) {
        // Running actions on both buttons are stopped before the row is rebuilt.
        okButton.clearActions();
        nextButton.clearActions();

        okTable.setVisible(true);
        // nextTable is hidden whenever the race cannot be repeated. In the
        // TEAM_COMPETITION_REGISTER case it still occupies its cell.
        nextTable.setVisible(info.isCanRepeat());

        // For TEAM_COMPETITION_REGISTER the next table comes first and is added even without a
        // next race, but stays hidden. Otherwise it is added only when a next race exists. root is
        // cleared first, so each call rebuilds the row.
        root.clearChildren();
        if (info.getType() == RaceType2.TEAM_COMPETITION_REGISTER) {
            root.add(nextTable);
            root.add(okTable).padLeft(40);
        } else {
            root.add(okTable);
            if (info.isCanRepeat()) {
                root.add(nextTable).padLeft(40);
            }
        }
        // pack sizes root to the preferred size of the rebuilt row.
        root.pack();
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    public static void handleOk(final RaceResultWindow instance, final Object data) {
        // Without a listener the click is ignored; handleNext below behaves the same way.
        if (instance.listener != null) {
            instance.listener.onOk();
        }
    }

    public static void handleNext(final RaceResultWindow instance, final Object data) {
        if (instance.listener != null) {
            instance.listener.onNext();
        }
    }


    @Override
    public void layout() {
        // Only delegates to the superclass layout.
        super.layout();
    }
}
