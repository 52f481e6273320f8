/*
 * Clickable card for one race opponent, showing an avatar, a name plate, and either a
 * power-to-weight figure with three result marks or a place line, depending on the race type.
 * Content is not drawn when the enemy is set: setEnemy only raises the dirty flag, and the next
 * act call runs updateWidget. On every frame, act also picks one of four background drawables from
 * the click listener's pressed state and from isDisabled, and shrinks the card about its center
 * while it is pressed. Clicks reach EnemyInfoWidgetListener, and complaints from the complaints
 * button are passed on with the current enemy's id.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.briderix.racing.android.ComplaintType;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.complaints.ComplaintsButton;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.enemies.Enemy;

public class EnemyInfoWidget extends BackgroundTable implements Disposable{

    /**
     * Scale used while pressed. layout sets the origin to the center, so the shrink keeps the card
     * centered.
     */
    private final static float CLICK_SCALE      = 0.95f;

    private ClickListener clickListener;
    private ComplaintsButton.ComplaintsButtonListener complaintsListener;
    private EnemyInfoWidgetListener listener;

    private Image           infoBg;
    private Drawable        drawableBgUp;
    private Drawable        drawableBgDown;
    private Drawable        drawableBgUpDisabled;
    private Drawable        drawableBgDownDisabled;

    private Sound           soundClick;

    private RaceType        raceType;
    private Enemy           enemy;

    private Avatar          avatar;
    private Mark[]          marks;
    private NameLabel       nameLabel;
    private AdaptiveLabel   hptLabel;
    private AdaptiveLabel   placeLabel;
    private ComplaintsButton complaintsButton;

    private Table               infoTable;
    private Table               marksTable;
    private SRReportButton SRReportButton;
    private Table tableReport;
    
    /**
     * Set by setEnemy and cleared in act just before updateWidget runs, so several setEnemy calls
     * within one frame lead to a single redraw.
     */
    private boolean  dirty;

    /**
     * The enemy field starts as null and the real enemy is applied through setEnemy at the end,
     * after pack. As a result the first layout is measured with empty content, and the content
     * appears on the first act call.
     */
    private EnemyInfoWidget(RaceType raceType, Enemy enemy) {
        super();
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Enemy.pack");
        DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.BLACK;
        labelStyle.fontSize = 30;

        // Must exist before the setDrawable call below, because the overridden setDrawable writes
        // to this image.
        infoBg = new mobi.sr.game.ui.base.Image();
        infoBg.setFillParent(true);

        drawableBgUp = new TextureRegionDrawable(atlas.findRegion("enemy_widget_up"));
        drawableBgDown = new TextureRegionDrawable(atlas.findRegion("enemy_widget_down"));
        drawableBgUpDisabled = new TextureRegionDrawable(atlas.findRegion("enemy_widget_disabled_up"));
        drawableBgDownDisabled = new TextureRegionDrawable(atlas.findRegion("enemy_widget_disabled_down"));

        setDrawable(drawableBgUp);

        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        this.raceType = raceType;
        this.enemy = null;
        avatar = new Avatar();
        avatar.setMask(atlas.findRegion("enemy_info_avatar_mask"));

        // Three marks show the first three entries of the enemy's result log.
        marks = new Mark[3];
        for(int i = 0; i < marks.length; i++) {
            marks[i] = Mark.newInstance();
        }

        nameLabel = new NameLabel();

        hptLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 50);
        placeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 50);
        // complaintsButtonListener is a field initializer, and field initializers run before this
        // constructor body, so it is already set here.
        complaintsButton = ComplaintsButton.createEnemy(complaintsButtonListener, false);

        infoTable = new Table();
        marksTable = new Table();

        Table tableInfoRoot = new Table();
        tableInfoRoot.addActor(infoBg);

        Table root = getRoot();
        // Pad values are in top, left, bottom, right order.
        tableInfoRoot.pad(7.0f, 27.0f, 12.0f, 50.0f);
        tableInfoRoot.add(infoTable).expand().left();
        // An empty cell that grows to fill the space. It receives the report panel only when
        // complaints are allowed.
        Cell<Table> cellReportButton = tableInfoRoot.add().grow();
        tableInfoRoot.row();
        tableInfoRoot.add(marksTable).expand().left().padTop(3.0f).padLeft(15.0f).row();
        boolean isSupport = SRConfig.CAN_COMPLAIN;
        root.add(tableInfoRoot);

        hptLabel.setFillParent(true);
        placeLabel.setFillParent(true);

        Table textTable = new Table();
        // hptLabel and placeLabel both fill this container and sit on top of each other. At most
        // one is visible for a given race type, so the preferred width is the larger of the two.
        Container lblContainer = new Container() {
            @Override
            public float getPrefWidth() {
                return Math.max(hptLabel.getPrefWidth(), placeLabel.getPrefWidth());
            }
        };
        lblContainer.addActor(hptLabel);
        lblContainer.addActor(placeLabel);

        textTable.add(nameLabel).expand().left().row();
        textTable.add(lblContainer).height(98).pad(5).center().growX();

        // The avatar height of 157 matches the 157 height given to the report cell.
        infoTable.add(avatar).left().width(157).height(157).growY();
        infoTable.add(textTable).growY().padLeft(20);

        for(Mark mark : marks) {
            marksTable.add(mark).height(43).width(43).pad(2).top();
        }

        SRReportButton = UIFactory.SRReportButtonFactory.getReportButton(UIFactory.SRButtonFactory.getWhiteReportButton().getStyle());
        SRReportButton.setColor(Color.valueOf("AFBEDF"));

        tableReport = new Table();

        // A fully transparent image that fills tableReport behind the button, so the table has an
        // actor covering its whole area.
        Image universalChild = new Image(new RoundedColorDrawable(Color.valueOf("00000000")));
        universalChild.setFillParent(true);
        tableReport.addActor(universalChild);
        tableReport.add(SRReportButton).expand().right().bottom();

        // When complaints are off, the growing empty cell stays in place and the report panel is
        // never added.
        if(isSupport){
            cellReportButton.setActor(tableReport);
            cellReportButton.width(101.0f).height(157.0f).fill();
        }

        pack();

        setEnemy(enemy);
        // act reads clickListener without a null check, so this call must stay in the constructor.
        addListeners();
    }

    public EnemyInfoWidgetListener getListener() {
        return listener;
    }
    
    public SRReportButton getSRReportButton(){
        return SRReportButton;
    }
    
    /**
     * The listener goes on the whole report panel, not just the button. Each call adds another
     * listener rather than replacing the previous one.
     */
    public void setReportButtonListener(ClickListener listener){
        tableReport.addListener(listener);
    }

    /**
     * Redirects every background change to infoBg, which fills the info area, instead of the
     * table's own background.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        infoBg.setDrawable(drawable);
    }

    private void addListeners() {
        // Plays the click sound first, then notifies the widget listener if one is set.
        clickListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(soundClick != null) {
                    soundClick.play();
                }

                if(listener != null) {
                    listener.clicked(EnemyInfoWidget.this);
                }
            }
        };
    }

    public static EnemyInfoWidget newInstance(RaceType raceType, Enemy enemy) {
        return new EnemyInfoWidget(raceType, enemy);
    }

    /**
     * Runs every frame. For example, pressed with no enemy or with an unavailable enemy gives the
     * down-disabled drawable at scale 0.95, while released and available gives the up drawable at
     * scale 1.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        if(clickListener.isVisualPressed()) {
            setScale(CLICK_SCALE);
            if(isDisabled()) {
                setDrawable(drawableBgDownDisabled);
            } else {
                setDrawable(drawableBgDown);
            }
        } else {
            setScale(1.0f);
            if(isDisabled()) {
                setDrawable(drawableBgUpDisabled);
            } else {
                setDrawable(drawableBgUp);
            }
        }

        // Applies pending content once and clears the flag first, so updateWidget does not run
        // again on the next frame.
        if(dirty){
            dirty = false;
            updateWidget();
        }

    }

    /**
     * The origin is recomputed after each layout so that scaling stays centered at the current
     * size.
     */
    @Override
    public void layout() {
        super.layout();
        setOrigin(Align.center);
    }

    @Override
    public void updateWidget() {
        if(enemy != null) {
            avatar.setAvatar(enemy.getUserInfo());

            // Privileged users see the id before the name, for example "42 | Name".
            if(SRGame.getInstance().getUser().getInfo().getType().isPrivileges()){
                nameLabel.setText(enemy.getId() + " | " + enemy.getUserInfo().getName());
            } else {
                nameLabel.setText(enemy.getUserInfo().getName());
            }

            // Hides all three first, then shows only what the race type needs. Any type not listed
            // below shows none of them.
            placeLabel.setVisible(false);
            hptLabel.setVisible(false);
            marksTable.setVisible(false);

            switch(raceType){
                case RACE:
                    hptLabel.setVisible(true);
                    marksTable.setVisible(true);
                    break;

                case POINTS:
                case TOURNAMENT:
                case TOURNAMENT_OFFROAD:
                    placeLabel.setVisible(true);
                    break;
                default:
                    break;

            }

            if(raceType == RaceType.RACE){
                // Power divided by mass times 0.001. For example, peakPower 300 and mass 1500 give
                // 300 / 1.5 = 200, shown as "200" plus the unit. A mass of zero gives a float
                // infinity, not an exception.
                hptLabel.setFormatText("%.0f %s", enemy.getUserCar().getConfig().peakPower() / (enemy.getUserCar().getConfig().mass.getValue() * 0.001f),
                        SRGame.getInstance().getString(PropertyType.HP.unit));

                // Missing entries and a null log leave the marks as NONE. For example, a log of
                // [WIN] gives WIN, NONE, NONE.
                List<RaceResult> raceLog = enemy.getResults();
                for(int i = 0; i < marks.length; i++) {
                    if(raceLog != null && i < raceLog.size()) {
                        marks[i].setState(raceLog.get(i));
                    } else {
                        marks[i].setState(Mark.MarkState.NONE);
                    }
                }
            } else
                if(raceType == RaceType.POINTS){
                    placeLabel.setFormatText(SRGame.getInstance().getString("L_ENEMY_INFO_WIDGET_PLACE"), enemy.getLevel());
                }
        } else {
            // With no enemy, the avatar and labels are cleared and the card counts as disabled.
            avatar.setEmpty();
            nameLabel.setText("");
            hptLabel.setEmptyText();
            placeLabel.setEmptyText();
        }

        // Resets the background to the up drawable, matching the availability it has just redrawn.
        if(isDisabled()) {
            setDrawable(drawableBgUpDisabled);
        } else {
            setDrawable(drawableBgUp);
        }
    }

    public Enemy getEnemy() {
        return enemy;
    }

    /**
     * Accepts null. The change becomes visible only on the next act call.
     */
    public void setEnemy(Enemy enemy) {
        this.enemy = enemy;
        dirty = true;
    }

    public void setListener(EnemyInfoWidgetListener listener) {
        this.listener = listener;
    }

    /**
     * Releases only the avatar. Setting it to null makes a second call do nothing.
     */
    @Override
    public void dispose() {
        if(avatar != null) {
            avatar.remove();
            avatar.dispose();
            avatar = null;
        }
    }

    /**
     * A widget with no enemy counts as disabled.
     */
    public boolean isDisabled() {
        if(enemy != null) {
            return !enemy.isAvailable();
        }

        return true;
    }

    /**
     * Three stacked images that fill the mark. The empty image always stays visible, and win or
     * loss is drawn on top of it.
     */
    public static class Mark extends Container {

        private Image empty;
        private Image win;
        private Image loss;

        private MarkState state;

        private Mark() {
            super();
            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Enemy.pack");

            empty = new Image();
            empty.setFillParent(true);
            empty.setRegion(atlas.findRegion("enemy_info_mark_empty"));
            addActor(empty);

            win = new Image();
            win.setFillParent(true);
            win.setRegion(atlas.findRegion("enemy_info_mark_win"));
            win.setVisible(false);
            addActor(win);

            loss = new Image();
            loss.setFillParent(true);
            loss.setRegion(atlas.findRegion("enemy_info_mark_lose"));
            loss.setVisible(false);
            addActor(loss);

            state = MarkState.NONE;
        }

        public static Mark newInstance() {
            Mark result = new Mark();

            return result;
        }

        public MarkState getState() {
            return state;
        }

        /**
         * A null result throws NullPointerException when the switch runs.
         */
        public void setState(RaceResult raceResult) {
            switch(raceResult) {
                case DRAW:
                    setState(MarkState.DRAW);
                    break;
                case LOST:
                    setState(MarkState.LOSS);
                    break;
                case WIN:
                    setState(MarkState.WIN);
                    break;
                default:
                    setState(MarkState.NONE);
                    break;
            }
        }

        /**
         * Hides both overlays before showing one. DRAW shows the loss image, the same as LOSS, and
         * NONE shows only the empty image.
         */
        public void setState(MarkState state) {
            this.state = state;
            win.setVisible(false);
            loss.setVisible(false);

            if(this.state == MarkState.WIN) {
                win.setVisible(true);
            } else if(this.state == MarkState.LOSS) {
                loss.setVisible(true);
            } else if(this.state == MarkState.DRAW) {
                loss.setVisible(true);
            }
        }

        @Override
        public float getWidth() {
            return super.getWidth();
        }

        @Override
        public float getHeight() {
            return super.getHeight();
        }

        /**
         * The preferred size comes from the empty image's region.
         */
        @Override
        public float getPrefWidth() {
            return empty.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return empty.getPrefHeight();
        }

        public static enum MarkState {
            NONE, WIN, LOSS, DRAW
        }
    }

    /** Fixed-size name plate: a background image with a wrapping text label. */
    public static class NameLabel extends Table {

        /**
         * Background that fills the plate behind the label.
         */
        private Image                               bg;
        private AdaptiveLabel                       nameLabel;

        public NameLabel() {
            super();
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Enemy");

            // Pad values are top 1, left 7, bottom 13, right 6.
            pad(1, 7, 13, 6);

            bg = new Image(atlas.findRegion("name_bg"));
            bg.setFillParent(true);
            addActor(bg);

            nameLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 30);
            // Wrapping lets long names break onto more lines inside the fixed width.
            nameLabel.setWrap(true);
            add(nameLabel).expand().left().padLeft(5);
        }

        public void setText(String name) {
            nameLabel.setText(name);
        }

        /**
         * getWidth and getHeight are overridden to constants, so the preferred size is always 335
         * by 50, and any size set by the layout is not reported back.
         */
        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 50;
        }

        @Override
        public float getWidth() {
            return 335;
        }

    }
    
    /**
     * Ignores the button's own arguments and sends the current enemy's id instead. It reads
     * complaintsListener at the moment of the complaint, so that listener may be set after
     * construction.
     */
    private ComplaintsButton.ComplaintsButtonListener complaintsButtonListener = new ComplaintsButton.ComplaintsButtonListener() {
        
        @Override
        public void onComplain(ComplaintType type, Object... args) {
            if(complaintsListener != null) {
                complaintsListener.onComplain(type, enemy.getId());
            }
        }
        
        // Presses on the complaints button need no action here.
        @Override
        public void onComplaintPressed() {}
    };
    
    public static interface EnemyInfoWidgetListener {
        public void clicked(EnemyInfoWidget widget);
    }

    public void setComplaintsListener(ComplaintsButton.ComplaintsButtonListener complaintsListener) {
        this.complaintsListener = complaintsListener;
    }

}
