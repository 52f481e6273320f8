/*
 * Builds a fixed 453 by 773 card for one challenge item, with a background, a name near the top,
 * and a bottom row with drive type, status text and class icon. setChallengeItem fills the static
 * parts from the item's base data and its limits. updateWidget recomputes the status text and the
 * disabled flag from the item's live state. It runs at the end of setChallengeItem and again on
 * every act. The disabled flag drives both drawing (gray shader) and the click listener, which
 * plays the sound and notifies the listener only while the widget is enabled.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.common.enums.WeekDay;
import mobi.sr.common.enums.DriveType;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.logic.CarClasses;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.WheelDrive;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.challenge.BaseChallenge;
import mobi.sr.logic.challenge.ChallengeItem;

/**
 * Because updateWidget reassigns the disabled flag on every act while an item is set, a value
 * passed to setDisabled from outside lasts only until the next frame.
 */
public class ChallengeWidget extends Container implements Disableable {

    public static interface ChallengeWidgetListener {
        /**
         * Клик по виджиту
         * 
         * @param widget
         */
        public void clicked(ChallengeWidget widget);
    }

    private Sound soundClick;

    private Image background;

    private AdaptiveLabel labelName;

    private Table table;

    private WheelDrive imageDriveType;
    private AdaptiveLabel labelTime;
    private Image imageClass;

    private ClickListener clickListener;

    private ChallengeWidgetListener listener;

    /**
     * Read by both draw and the click listener.
     */
    private boolean isDisabled;

    private ChallengeItem challengeItem;

    /**
     * Конструктор по умолчанию
     */
    private ChallengeWidget() {
        super();

        DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();

        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        background = new Image();
        background.setFillParent(true);
        background.setMinPref(true);
        addActor(background);

        AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
        labelStyle.font = fontNeuropol;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 28;
        labelName = AdaptiveLabel.newInstance(labelStyle);
        labelName.setAlignment(Align.center);
        addActor(labelName);

        imageDriveType = WheelDrive.newInstance();
        imageDriveType.setMinPref(true);

        AdaptiveLabelStyle timeStyle = new AdaptiveLabelStyle();
        timeStyle.font = fontNeuropol;
        timeStyle.fontColor = Color.WHITE;
        timeStyle.fontSize = 24;
        labelTime = AdaptiveLabel.newInstance(timeStyle);
        labelTime.setAlignment(Align.center);

        imageClass = new Image();
        imageClass.setMinPref(true);

        // Bottom row: a 100-unit drive icon, the expanding status label, and a 100-unit class
        // icon, with 8-unit padding at the outer edges and around the label.
        table = new Table();
        table.add(imageDriveType).size(100).padLeft(8);
        table.add(labelTime).padLeft(8).padRight(8).expand();
        table.add(imageClass).size(100).padRight(8);

        addActor(table);

        isDisabled = false;
        challengeItem = null;

        addListeners();
    }

    private void addListeners() {
        addListener(clickListener = new ClickListener() {

            @Override
            public void clicked(InputEvent e, float x, float y) {
                super.clicked(e, x, y);
                if (!isDisabled) {
                    if (soundClick != null) {
                        soundClick.play();
                    }
                    if (listener != null) {
                        listener.clicked(ChallengeWidget.this);
                    }
                }
            }
        });
    }

    /**
     * setChallengeItem ends with updateWidget, so the card has its status text and disabled state
     * before its first frame.
     */
    public static ChallengeWidget newInstance(ChallengeItem challengeItem) {
        ChallengeWidget challengeWidget = new ChallengeWidget();
        challengeWidget.setChallengeItem(challengeItem);
        return challengeWidget;
    }

    /**
     * Running updateWidget every frame keeps the remaining-time countdown current without a
     * separate timer.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        updateWidget();
    }

    @Override
    public void updateWidget() {
        if (challengeItem != null) {
            if (challengeItem.isActive()) {
                setDisabled(false);
                if (challengeItem.getTryes() > 0) {
                    if (challengeItem.getTimer() > 0) {
                        labelTime.setText(SRUtils.formatRemainTime(challengeItem.getTimer()));
                    } else {
                        labelTime.setText(SRGame.getInstance().getString("L_CHALLENGE_WIDGET_START"));
                    }
                } else {
                    labelTime.setText(SRGame.getInstance().getString("L_CHALLENGE_WIDGET_NO_ATTEMPTS"));
                }
            } else {
                setDisabled(true);
                WeekDay day = challengeItem.getDay();
                if (day != null) {
                    labelTime.setFormatText(SRGame.getInstance().getString("L_DAY_" + day.getNumber() + "_SN"));
                } else {
                    labelTime.setEmptyText();
                }
            }
        } else {
            setDisabled(true);
            labelTime.setEmptyText();
        }
    }

    /**
     * The origin sits at the bottom center, so the press shrink pulls toward the bottom edge. The
     * name box sits near the top of the 773-unit height, at y 663, and the info row near the
     * bottom, at y 40.
     */
    @Override
    public void layout() {
        super.layout();

        setOrigin(getWidth() * 0.5f, 0);

        labelName.setBounds(18, 663, 416, 73);
        table.setBounds(20, 40, 412, 125);
    }

    /**
     * When pressed, the card is scaled to 0.95 and moved down by 8 for this one draw, then both
     * changes are undone, so layout and hit tests still see the real position and size.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isDisabled) {
            ShaderProgram shader = batch.getShader();
            batch.setShader(SRGame.getInstance().getShaderGray());
            super.draw(batch, parentAlpha);
            batch.setShader(shader);
        } else {
            if (clickListener.isVisualPressed()) {
                setScale(0.95f);
                moveBy(0, -8);
                super.draw(batch, parentAlpha);
                setScale(1f);
                moveBy(-0, 8);
            } else {
                super.draw(batch, parentAlpha);
            }
        }
    }

    /**
     * @param listener
     *            the listener to set
     */
    public void setListener(ChallengeWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    @Override
    public boolean isDisabled() {
        return isDisabled;
    }

    /**
     * @param challengeItem
     *            the challengeItem to set
     */
    public void setChallengeItem(ChallengeItem challengeItem) {
        this.challengeItem = challengeItem;
        if (challengeItem != null) {
            BaseChallenge base = challengeItem.getBase();
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            TextureAtlas challengeAtlas = SRGame.getInstance().getAtlas("atlas/Challenge.pack");
            background.setRegion(challengeAtlas.findRegion(base.getImage()));
            labelName.setText(SRGame.getInstance().getChallengeName(base.getBaseId()));
            if (challengeItem.isDriveLimited()) {
                imageDriveType.setDriveType(challengeItem.getDrive());
            } else {
                imageDriveType.setDriveType(DriveType.ALL);
            }
            if (challengeItem.isClassLimited()) {
                imageClass.setRegion(atlas.findRegion(CarClasses.getClassLargeIcon(challengeItem.getCarClass())));
            } else {
                imageClass.setEmpty();
            }
        } else {
            background.setEmpty();
            labelName.setEmptyText();
            imageDriveType.setType(null);
            labelTime.setEmptyText();
            imageClass.setEmpty();
        }
        updateWidget();
    }

    /**
     * @return the challengeItem
     */
    public ChallengeItem getChallengeItem() {
        return challengeItem;
    }

    @Override
    public float getPrefHeight() {
        return 773;
    }

    @Override
    public float getPrefWidth() {
        return 453;
    }
}
