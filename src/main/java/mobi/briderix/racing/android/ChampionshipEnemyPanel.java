/*
 * Builds a header strip of fixed height 140 for the championship enemy menu; the race type given
 * to the constructor chooses its content. For CHAMPIONSHIP it lays out four columns split by thin
 * dividers: a countdown, the player's rank icon, the ticket count read from the inventory, and two
 * buttons. For CHAMPIONSHIP_REGISTER it shows only an info badge and a registration notice, and
 * any other type throws. The helpButton field starts disabled. It is re-enabled either by
 * updateHelpButton or when a CountdownTimer2 created with 10f calls back. act() advances that
 * timer, and the update click handler restarts it before notifying the listener given to
 * setCallback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ChampionshipEnemyPanel extends Table implements Disposable {

    /**
     * Shared by every panel: the strip background colour and the colour of the vertical dividers
     * between columns.
     */
    public static Color backgroundColor = Color.valueOf("1E2C43");
    public static Color dividerColor = Color.valueOf("151B31");

    public final ChampionshipResult data;
    /**
     * True only for CHAMPIONSHIP. updateHelpButton tests it before touching helpButton, which
     * stays null in the register layout.
     */
    public final boolean isChampionship;
    /**
     * The countdown, timer and helpButton are created only in the CHAMPIONSHIP branch and stay
     * null for CHAMPIONSHIP_REGISTER. That is why updateCountdown, act, isTimerRunning and dispose
     * check them for null.
     */
    public CountdownWidget countdown;
    public CountdownTimer2 timer;
    public ButtonFactory helpButton;

    /**
     * Target of both click handlers below; neither handler does anything while it is null.
     */
    public ChampionshipEnemyMenu.ChampionshipEnemyListener callback;

    public ChampionshipEnemyPanel(RaceType2 type, ChampionshipResult data) {
        super();
        this.data = data;
        this.isChampionship = (type == RaceType2.CHAMPIONSHIP);
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        this.setBackground(new RoundedColorDrawable(backgroundColor));

        switch (type) {
            case CHAMPIONSHIP:
                final TextureAtlas atlasENEMY = GameApp.getInstance().getAtlas("atlas/Enemy.pack");

                Table textCell = new Table();
                Table emblemCell = new Table();
                Table countCell = new Table();
                Table buttonCell = new Table();

                final AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                        GameApp.getInstance().getUbuntuMediumFont(),
                        Colors.colorD7EFFC,
                        23f
                );

                final AdaptiveLabel.AdaptiveLabelStyle countStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                        GameApp.getInstance().getUbuntuMediumFont(),
                        Colors.colorD7EFFC,
                        30f
                );

                Label hint = AdaptiveLabel.createWithStyle(
                        GameApp.getInstance().getString("CHAMPIONSHIP_ENEMY_HEADER_UNTIL"),
                        labelStyle
                );
                hint.setAlignment(Align.center);

                countdown = new CountdownWidget();
                Label countLabel = AdaptiveLabel.createWithStyle(
                        GameApp.getInstance().getString("CHAMPIONSHIP_RANK_CURRENT"),
                        labelStyle
                );
                countLabel.setAlignment(Align.center);

                ImageWidget rank = ChampionshipDrawables.createRankIcon(data.getLeague(), data.getRank());

                Label countAttemptsLabel = AdaptiveLabel.createWithStyle(
                        GameApp.getInstance().getString("CHAMPIONSHIP_ENEMY_HEADER_TICKETS"),
                        labelStyle
                );
                countAttemptsLabel.setAlignment(Align.center);

                ImageWidget ticket = new ImageWidget(atlas.findRegion("championship_ticket_icon"));

                // Looks up the TICKET entry in the active user's inventory; when none is found,
                // the label shows 0.
                final ContainerNode containerNode = GameApp.getInstance().getActiveUser().getInventory().findPart(1, InventoryItemType.TICKET);
                // Formats as the count, a space, then the localized L_COUNT_LABEL text; for
                // example, 3 tickets give "3 " followed by that text.
                Label countAttempts = AdaptiveLabel.createWithStyle(
                        String.format("%d %s",
                                containerNode == null ? 0 : containerNode.getCount(),
                                GameApp.getInstance().getString("L_COUNT_LABEL")
                        ),
                        countStyle
                );
                countAttempts.setAlignment(Align.center);

                final IconButton.IconButtonStyle helpStyle = new IconButton.IconButtonStyle();

                helpStyle.up = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 4.0f);
                helpStyle.down = RoundedColorDrawable.createUniform(Color.WHITE, 4.0f);
                helpStyle.normal = new TextureRegionDrawable(atlasENEMY.findRegion("help_icon_up"));
                helpStyle.pressed = new TextureRegionDrawable(atlasENEMY.findRegion("help_icon_down"));
                final IconButton buttonStyles = IconButton.create(helpStyle);
                buttonStyles.addClickHandler(new NodeForwardingConsumer(this));

                helpButton = ButtonFactory.create(
                        new ButtonFactory.ButtonParams(Align.left, true, true),
                        GameApp.getInstance().getString("L_SELECT_ENEMY_MENU_UPDATE"),
                        "circle_arrow_icon");
                // Starts disabled. Only updateHelpButton and the timer listener below turn it back
                // on.
                helpButton.setDisabled(true);
                timer = new CountdownTimer2(10f);
                // When the timer calls back, the button is re-enabled and the timer is stopped;
                // the lambda parameter shadows the field of the same name.
                timer.setListener(timer -> {
                    this.helpButton.setDisabled(false);
                    timer.stop();
                });

                helpButton.addListener(new NDCallback(this));

                //Первая ячейка
                textCell.add(hint).height(70).growX().row();
                textCell.add(countdown).padBottom(20).grow();
                //Вторая ячейка
                Table carsBox = new Table();
                emblemCell.add(countLabel).height(70).growX().row();
                emblemCell.add(carsBox).padBottom(20).expand();
                carsBox.add(rank).size(46, 52).expandX();
                // Only the black league shows the numeric rank next to the icon; other leagues
                // show the icon alone.
                if (data.getLeague() == SpectrumColor.BLACK)
                    carsBox.add(AdaptiveLabel.createWithStyle(String.valueOf(data.getRank()), countStyle)).padLeft(15).expandX();
                //Третья ячейка
                countCell.add(countAttemptsLabel).height(70).colspan(2).growX().row();
                countCell.add(ticket).size(48, 48).padBottom(20).padRight(15).right();
                countCell.add(countAttempts).padBottom(20).left();
                //Четвертая ячейка
                buttonCell.add(buttonStyles).expandX().size(100, 90);
                buttonCell.add(helpButton).size(354, 90).expandX();

                // Each of the three info columns prefers a width of 455, with 4-wide dividers
                // between them. The button column takes the remaining space through grow().
                this.add(textCell).prefWidth(455).growY();
                this.add(new ImageWidget(new RoundedColorDrawable(dividerColor))).width(4).growY();
                this.add(emblemCell).prefWidth(455).growY();
                this.add(new ImageWidget(new RoundedColorDrawable(dividerColor))).width(4).growY();
                this.add(countCell).prefWidth(455).growY();
                this.add(new ImageWidget(new RoundedColorDrawable(dividerColor))).width(4).growY();
                this.add(buttonCell).grow();

                break;
            case CHAMPIONSHIP_REGISTER:

                Table registerCell = new Table();
                // A rounded light square that serves as the backdrop of the info icon, sized 34
                // when added below.
                registerCell.background(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f));

                Actor icon = new ImageWidget(new TextureRegionDrawable(atlas.findRegion("info_button_icon_up")));
                icon.setColor(Colors.color1E2C43);
                registerCell.add(icon).pad(5);

                Label registerLabel = AdaptiveLabel.createColored(
                        GameApp.getInstance().getString("CHAMPIONSHIP_ENEMY_HEADER_REGISTER_REQUIRED"),
                        GameApp.getInstance().getUbuntuRegularFont(),
                        Colors.colorD7EFFC,
                        28f
                );

                this.add(registerCell).size(34).padRight(25);
                this.add(registerLabel);

                break;
            default:
                // Any race type other than the two handled values is rejected while the panel is
                // being built.
                throw new IllegalStateException("Unexpected value: " + type);
        }

    }

    /* Body of the help button listener */
    public static void handleHelpClick(ChampionshipEnemyPanel panel, Object event) {
        // The callback is read once into a local, and that same reference is checked and called.
        ChampionshipEnemyMenu.ChampionshipEnemyListener callback = panel.callback;
        if (callback != null) {
            callback.onEnemyChosen();
        }
    }

    /* Body of the update button listener */
    public static void handleUpdateClick(ChampionshipEnemyPanel panel, Object event) {
        // With a listener set, the click disables helpButton, starts the timer and then calls
        // onCancel. Without one nothing changes, and the button keeps its current state.
        if (panel.callback != null) {
            panel.helpButton.setDisabled(true);
            panel.timer.start();
            panel.callback.onCancel();
        }
    }

    public void setCallback(ChampionshipEnemyMenu.ChampionshipEnemyListener callback) {
        this.callback = callback;
    }

    public final boolean isTimerRunning() {
        // False when no timer exists, as in the register layout, or when the timer is not running.
        return timer != null && timer.isRunning();
    }

    public void updateHelpButton(long cost) {
        // Enables the button only when cost is positive, the league is not black, this is the
        // CHAMPIONSHIP layout and the timer is not running. It never disables the button; for
        // example, cost 0 leaves a disabled button disabled.
        if (cost > 0 && !data.getLeague().isBlack() && isChampionship && !isTimerRunning())
            this.helpButton.setDisabled(false);
    }

    public void updateCountdown(final long seconds) {
        // Register layouts have no countdown widget, so the call is ignored there.
        if (countdown != null)
            countdown.start(seconds);
    }

    @Override
    public void act(float delta) {
        // Children act first, then the timer is advanced by the same delta; this is the only place
        // the panel advances it.
        super.act(delta);
        if (timer != null)
            timer.update(delta);
    }

    @Override
    public float getHeight() {
        // The height is fixed at 140 whatever the content, and getPrefHeight reports the same
        // value, so parent layouts size the strip to 140.
        return 140f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public void dispose() {
        // Disposes the countdown widget and stops the timer; either may be null in the register
        // layout.
        if (countdown != null)
            countdown.dispose();
        if (timer != null)
            timer.stop();
    }
}
