/*
 * Builds a developer menu in a scrollable table on a gray background, with two actions: ask the
 * controller for statistics, and start a clan tournament in a region. The tournament button reads
 * the region id field, builds a confirmation message from it and opens a yes/no window. Confirming
 * parses the field again and passes that id to the controller. Showing and hiding the menu run
 * opposite colour actions on the background.
 */
package mobi.sr.game.ui.dev;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.RandomUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.wallet.InputLine;
import mobi.sr.game.ui.windows.YesNoWindow;

/**
 * Меню разработчика
 *
 */
public class DevMenu extends MenuBase implements Disposable {

    private Image background;
    private SRTextButton getStatisticButton;
    private AdaptiveLabel getStatisticHelpLabel;
    private SRTextButton startRandomTournamentButton;
    private AdaptiveLabel startRandomTournamentHelpLabel;
    private InputLine regionId;
    private YesNoWindow window;
    private SRScrollPane pane;

    public DevMenu(GameStage gameStage) {
        super(gameStage, false);

        Table root = new Table();

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        background = new Image();
        background.setFillParent(true);
        background.setRegion(atlas.findRegion("menu_bg_gray"));
        root.addActor(background);
        // Keeps the background below every other child of the root table, so the rows added next
        // are drawn over it.
        background.toBack();

        getStatisticButton = SRTextButton.newBlueButton("Запросить статистику", 32);
        getStatisticHelpLabel = AdaptiveLabel.newDebugInstance("Система пришлёт письмо с собранной статистикой");

        startRandomTournamentButton = SRTextButton.newBlueButton("Запустить турнир", 32);
        startRandomTournamentHelpLabel = AdaptiveLabel.newDebugInstance("Если указать неверный ID "
                + "(или оставить поле пустым), турнир будет организован в произвольном регионе");
        regionId = InputLine.newInstance();
        regionId.setTipText("ID региона");

        // The message given here is replaced each time the tournament button is pressed.
        window = new YesNoWindow("Запустить турнир?", "Запустить турнир в регионе ");
        window.setAutoHide(true);

        Table getStatisticWidgets = new Table();
        getStatisticWidgets.add(getStatisticButton);
        getStatisticWidgets.add(getStatisticHelpLabel);

        Table startRandomWidgets = new Table();
        startRandomWidgets.add(startRandomTournamentButton).left();
        startRandomWidgets.add(regionId).expandY().left().padTop(15).width(400);
        startRandomWidgets.add(startRandomTournamentHelpLabel).padLeft(20);

        root.add(getStatisticWidgets).left().padLeft(50).padTop(50);
        // An empty cell that expands horizontally pushes each group of widgets to the left, then
        // ends the row.
        root.add().expandX().row();
        root.add(startRandomWidgets).left().padLeft(50).padTop(50);
        root.add().expandX().row();

        // The root table is wrapped in a full-size scroll pane with overscroll off on both axes,
        // so the content cannot be dragged past its edges.
        pane = new SRScrollPane(root);
        pane.setFillParent(true);
        pane.setOverscroll(false, false);
        addActor(pane);

        addListeners();
    }

    private void addListeners() {
        getStatisticButton.addObserver((IPressedObserver) (button, state) -> {
            SRGame.getInstance().getController().getStatistic();
        });

        startRandomTournamentButton.addObserver((IPressedObserver) (button, state) -> {
            // parseRid returns -1 for empty or non-numeric input, so such text always gets the
            // random-region message.
            int rid = parseRid();
            String message;
            // For ids between 1 and 10 the message names the region from a localized key: "3"
            // gives L_REGION_NAME_3 and "(id 3)"; "abc" parses to -1 and asks about a random
            // region.
            if (RandomUtils.isInRange(rid, 1, 10)) {
                message = "Запустить турнир в регионе "
                        + SRGame.getInstance().getString("L_REGION_NAME_" + rid)
                        + " (id " + rid + ")";
            } else {
                message = "Запустить турнир в случайном регионе?";
            }
            window.setMessage(message);
            window.showInStage(getStage());
        });

        window.setOnYes(() -> {
            // The field is parsed again on confirmation, so edits made while the window is open
            // are what get sent; invalid input is passed on as -1.
            SRGame.getInstance().getController().startRandomClanTournament(parseRid());
            window.hide();
        });
    }

    /**
     * Returns -1 when the text is empty or Integer.parseInt throws: for example "12x", " 5" with a
     * leading space, or a number too large for an int.
     */
    private int parseRid() {
        int rid = -1;
        String string = regionId.getText();
        if (!SRUtils.isEmpty(string)) {
            try {
                rid = Integer.parseInt(string);
            } catch (Exception ex) { }
        }
        return rid;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void show(CompleteHandler h) {
        super.show(h);

        // Resets the background colour before adding the show action, so the animation starts from
        // the same state every time the menu opens.
        background.setColor(UIUtils.COLOR_TRANSPARENT_100);
        background.addAction(transparent000Action());
    }

    @Override
    public void hide(CompleteHandler h) {
        super.hide(h);

        // The hide path adds the opposite colour action to the one used on show.
        background.addAction(transparent100Action());
    }

    @Override
    public void setListener(MenuBase.MenuBaseListener listener) {
        super.setListener(listener);
    }
}
