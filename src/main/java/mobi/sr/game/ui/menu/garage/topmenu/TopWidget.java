/*
 * Builds one row of a garage leaderboard: a place label on the left and an inner TopItemWidget
 * showing the entry's avatar, name, car, league, time, power-to-mass figure and plate number.
 * TopWidget.setTopItem sets the place text and picks the highlighted background when the entry's
 * id equals the current user's id, then hands the same entry to TopItemWidget.setTopItem, which
 * fills or empties every field. The inner widget offers a complaint button for other players'
 * entries and, for admins, a disqualify button that asks for confirmation and sends a request
 * through the game controller. The disqualify button only appears once setVisibleTime(true) has
 * been called, because no other method puts an actor into its cell.
 */
package mobi.sr.game.ui.menu.garage.topmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.render.CarDrawable.CarDrawableDefinition;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.IconLabel;
import mobi.sr.game.ui.IconLabel.IconLabelStyle;
import mobi.sr.game.ui.PropertyType;
import mobi.sr.game.ui.ReportWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.UserNameLabel;
import mobi.sr.game.ui.UserNameLabel.UserNameLabelStyle;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Button.ButtonStyle;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.events.ReportEvents.CreateReportEvent;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase.OkWindowListener;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase.YesNoWindowListener;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.police.Police.Countries;
import mobi.sr.logic.top.TopItem;
import mobi.sr.logic.user.UserInfo;

/**
 * Outer row frame; it owns a single TopItemWidget and forwards the entry, time visibility and
 * disposal to it.
 */
public class TopWidget extends Container implements Disposable {
    /**
     * Виджет топа
     */
    private static class TopItemWidget extends Container implements Disposable {

        /**
         * Callback held in the listener field; setTopItem replaces it for each entry, so a click
         * always acts on the entry shown at that moment.
         */
        interface TopItemWidgetListener {

            /**
             * Нажали кнопку дисквалифицировать
             */
            void onDisqualifiedClicked();

        }

        /**
         * Two backgrounds: bgUser marks the current user's own entry and bgWidget marks every
         * other entry; setTopItem swaps between them on each call.
         */
        private Drawable bgUser;
        private Drawable bgWidget;

        /**
         * Its drawable is switched by setTopItem, and its preferred height is one of the two
         * values getPrefHeight takes the larger of.
         */
        private Image background;

        private Table root;

        /**
         * Entry currently shown; null means the row is empty. The report listener, the disqualify
         * flow and isSelf all read this field when they run, so they see whatever entry was set
         * last.
         */
        private TopItem topItem;
        private Avatar avatar;
        private UserNameLabel userNameLabel;

        private Table userInfoTable;
        private AdaptiveLabel carName;
        private AdaptiveLabel lvlLabel;
        private AdaptiveLabel userLeague;
        private IconLabel time;

        private CarPreviewWidget carPreviewWidget;
        private Image carDymmy;

        /**
         * Car of the current entry, copied in setTopItem; the carDymmy click handler only loads
         * the preview when this is non-null.
         */
        private UserCar car = null;

        /**
         * cellButton - ячейка с кнопкой
         * cellTime - ячейка с временем
         */
        private Cell<IconLabel> cellTime;
        /**
         * First cell of root, created empty in the constructor; setVisibleTime is the only place
         * that puts the disqualify button into it or collapses it to width 0.
         */
        private Cell<SRButton> cellButton = null;

        //Номер на базе базовой ширины
        private CarNumberWidget carNumberWidget;
        private AdaptiveScaleContainer containerUserNameLabel;

        //Мощность на единицу массы
        private IconLabel hp;

        //кнопка жалобы
        private final SRButton reportButton;

        //Таблица номера и мощности
        private Table table;

        /**
         * Stays null for non-admins, for the admin's own entry and for an empty row, so the
         * disqualify observer does nothing in those cases.
         */
        private TopItemWidgetListener listener = null;

        //Кнопка дисквалификации
        private SRButton disqualifiedButton;

        /**
         * Builds every child once and lays them out in root from left to right: button cell,
         * avatar, user info column, car preview area, power and plate column, then optionally the
         * report button. No entry is set yet, so all labels start empty until setTopItem is
         * called.
         */
        private TopItemWidget(Countries country) {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            TextureAtlas atlasGarage = SRGame.getInstance().getAtlasByName("Garage");

            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

            this.bgUser = new TextureRegionDrawable(atlasCommon.findRegion("top_user_widget_bg"));
            this.bgWidget = new TextureRegionDrawable(atlasCommon.findRegion("top_widget_bg"));

            background = new Image();
            background.setFillParent(true);
            background.setDrawable(bgWidget);

            root = new Table();
            root.setFillParent(true);
            addActor(root);

            avatar = Avatar.newInstance();
            avatar.setMask(null);

            UserNameLabelStyle userLabelStyle = UserNameLabelStyle.newDefault();
            userLabelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            userLabelStyle.colorName = Color.valueOf("8fa8d0");
            userLabelStyle.fontSize = 42f;
            userNameLabel = UserNameLabel.newInstance(userLabelStyle);
            containerUserNameLabel = new AdaptiveScaleContainer(userNameLabel);
            containerUserNameLabel.setAlign(Align.left);

            userInfoTable = new Table();

            IconLabelStyle timeStyle = new IconLabelStyle();
            timeStyle.font = fontTahoma;
            timeStyle.digitFont = fontTahoma;
            timeStyle.fontColor = new Color(0x5bdff6ff);
            timeStyle.fontSize = 36f;
            timeStyle.digitFontSize = 64f;
            timeStyle.icon = new TextureRegionDrawable(atlasCommon.findRegion("icon_top_time"));
            timeStyle.iconSize = 38f;

            AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
            labelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            labelStyle.fontColor = Color.valueOf("ddf3fe");
            labelStyle.fontSize = 30f;

            carName = AdaptiveLabel.newInstance(labelStyle);
            lvlLabel = AdaptiveLabel.newInstance(labelStyle);
            userLeague = AdaptiveLabel.newInstance(labelStyle);
            time = IconLabel.newInstance(timeStyle);

            carPreviewWidget = CarPreviewWidget.newInstance(
                    CarDrawableDefinition.MEDIUM);
            // The preview starts hidden; the carDymmy image sits over it and is swapped for it
            // only after a click.
            carPreviewWidget.setVisible(false);

            carDymmy = new Image(atlasGarage.findRegion("top_car_dymmy"));

            // A preferred width of 0 keeps a long user name from widening the info column; the
            // name cell still grows to the width the column gets.
            userInfoTable.add(containerUserNameLabel)
                    .prefWidth(0f).growX().row();
            userInfoTable.add(carName).growX().row();
            userInfoTable.add(userLeague).growX().row();
            // The cell is kept so setVisibleTime can collapse or restore the time row's height.
            cellTime = userInfoTable.add(time).bottom().left();
            cellTime.row();

            IconLabelStyle hpStyle = new IconLabelStyle();
            hpStyle.icon = new TextureRegionDrawable(atlasCommon.findRegion("icon_hp"));
            hpStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            hpStyle.digitFont = SRGame.getInstance().getFontSairaExtraCondencedRegular();
            hpStyle.fontColor = Color.valueOf("dbf3fd");
            hpStyle.fontSize = 40f;
            hpStyle.digitFontSize = 64f;
            hpStyle.iconSize = 64f;

            carNumberWidget = CarNumberWidget.newInstance(country);
            carNumberWidget.setFillParent(true);
            ScaleContainer<CarNumberWidget> containerNumber = new ScaleContainer<>(carNumberWidget);
            // The container takes the plate's own number width and height, while the cell it goes
            // into later uses the universal width, so plates of different countries fill the same
            // column width.
            containerNumber.setSize(carNumberWidget.getNumberWidth(), carNumberWidget.getNumberHeight());
            containerNumber.setAlign(Align.left);

            hp = IconLabel.newInstance(hpStyle);

            reportButton = UIFactory.SRButtonFactory.getWhiteReportButton();
            reportButton.setColor(Color.valueOf("6a717b"));
            // The report is built from the entry set at click time. A click while no entry is
            // set does nothing.
            reportButton.addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (topItem == null) {
                        return;
                    }
                    CreateReportEvent reportEvent = new CreateReportEvent();

                    reportEvent = reportEvent.setStage(getStage()).setActor(TopItemWidget.this)
                            .setUID(topItem.getUserInfo().getId()).setMessage("Top message complaint").setTarget(ComplaintType.COMPLAIN_USER);
                    reportEvent.setSubject(ReportSubject.SUBJECT_INSULT);

                    ReportWidget w = new ReportWidget();
                    w.setEvent(reportEvent);
                    w.show(getStage());
                }
            });

            table = new Table();

            Table containerTable = new Table();
            containerTable.add(hp).height(65f).left().row();
            containerTable.add(containerNumber).width(carNumberWidget.getUniversalWidth())
                    .height(carNumberWidget.getNumberHeight()).padBottom(5f);

            table.add(containerTable);

            ButtonStyle buttonStyle = new ButtonStyle();
            buttonStyle.up = new NinePatchDrawable(atlasCommon.createPatch("quest_button_active"));
            buttonStyle.down = new NinePatchDrawable(atlasCommon.createPatch("quest_button_down"));
            buttonStyle.disabled = new NinePatchDrawable(atlasCommon.createPatch("quest_button_inactive"));

            SRTextButton.newFlatButton("X");

            disqualifiedButton = SRTextButton.newFlatButton("X");
            // The observer is attached only if the current user is an admin when the widget is
            // built; it forwards to whatever listener setTopItem has set, and only for events of
            // type 1.
            if (SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
                disqualifiedButton.addObserver(new IObserver() {

                    @Override
                    public void onEvent(Object source, int eventType, Object... args) {
                        if (eventType == 1 && listener != null) {
                            listener.onDisqualifiedClicked();
                        }
                    }
                });
            }

            // Empty leading cell reserved for the disqualify button.
            cellButton = root.add();

            // This local table shadows the field of the same name; it holds only the avatar, which
            // fills it, and is sized by the 169-wide cell below.
            Table table = new Table();
            avatar.setFillParent(true);
            table.addActor(avatar);

            if (topItem != null) {
                UserInfo info = topItem.getUserInfo();
                if (info != null) {
                    info.getClanId();
                }
            }

            root.add(table).width(169f).pad(2).growY();

            root.add(userInfoTable).pad(5).width(450f).growY();

            Container carOverContainer = new Container();

            Table carPreviewWidgetCont = new Table();
            carPreviewWidgetCont.setFillParent(true);
            carPreviewWidgetCont.add(carPreviewWidget).grow().pad(20f).center();

            Table carDymmyCont = new Table();
            carDymmyCont.setFillParent(true);
            carDymmyCont.add(carDymmy).expand().center();

            carOverContainer.addActor(carPreviewWidgetCont);
            // The dummy image is added after the preview table, so it is drawn on top of the
            // preview while both are visible.
            carOverContainer.addActor(carDymmyCont);

            root.add(carOverContainer).padLeft(20).padRight(20).grow().center();
            // this.table is the field holding the power label and the plate, not the local avatar
            // table.
            root.add(this.table).padRight(10f);

            // topItem is still null here, so isSelf() returns false and the button is added
            // whenever complaints are enabled; setTopItem later hides it for the user's own entry.
            if (!isSelf() && SRConfig.CAN_COMPLAIN) {
                root.add(reportButton).expandY().center().size(65f, 59.3f);
            }
            // Tapping the dummy loads the entry's car into the preview, fades the dummy to alpha 0
            // over 0.3 seconds, hides it, and only then shows the preview. Nothing happens while
            // no entry with a car is set.
            carDymmy.addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (car != null) {
                        carPreviewWidget.setUserCar(car);
                        carDymmy.addAction(Actions.sequence(
                                Actions.alpha(0, 0.3f, Interpolation.exp5Out),
                                Actions.visible(false), new Action() {

                                    @Override
                                    public boolean act(float delta) {
                                        // Returning true completes this action on its first act
                                        // call, so the preview is shown exactly once, at the end
                                        // of the sequence.
                                        carPreviewWidget.setVisible(true);
                                        return true;
                                    }
                                }));
                    }
                }
            });
        }

        public static TopItemWidget newInstance(Countries countries) {
            return new TopItemWidget(countries);
        }

        /**
         * Compares the current user's id with the id in the entry's user info; with no entry it
         * returns false.
         */
        private boolean isSelf() {
            if (topItem == null) {
                return false;
            }

            return SRGame.getInstance().getUser().getId() == topItem.getUserInfo().getId();
        }

        /**
         * Fills every field from the entry, or empties them for null. The report button is hidden
         * for the user's own entry and otherwise follows SRConfig.CAN_COMPLAIN.
         */
        public void setTopItem(TopItem topItem) {
            this.topItem = topItem;
            if (isSelf()) {
                reportButton.setVisible(false);
            } else {
                reportButton.setVisible(SRConfig.CAN_COMPLAIN);
            }
            if (topItem != null) {
                long id = SRGame.getInstance().getUser().getId();
                // The background test uses the entry's own id, while isSelf above uses the id from
                // the entry's user info.
                if (topItem.getId() == id) {
                    background.setDrawable(bgUser);
                } else {
                    background.setDrawable(bgWidget);
                }

                avatar.setAvatar(topItem.getUserInfo());
                userNameLabel.setUserInfo(topItem.getUserInfo());
                // The time text comes from SRUtils.formatFloat3 applied to the entry's getTime804
                // value.
                time.setText(SRUtils.formatFloat3(topItem.getTime804()));

                car = topItem.getUserCar();

                table.setVisible(true);

                carNumberWidget.setCarNumber(topItem.getUserCar().getCarNumber());
                // Power per tonne: peak power divided by mass times 0.001, then rounded. For
                // example, 300 over a mass of 1500 gives 300 / 1.5 = 200. A mass of 0 yields a
                // float infinity, which Math.round turns into Integer.MAX_VALUE.
                hp.setValue(Math.round(topItem.getUserCar().getConfig().peakPower() / (topItem.getUserCar().getConfig().mass.getValue() * 0.001f)),
                        SRGame.getInstance().getString(PropertyType.HP.unit));

                String formatCarName = String.format("%s: %s", //
                        SRGame.getInstance().getString("L_TOP_MENU_CAR"), //
                        SRGame.getInstance().getCarName(topItem.getUserCar().getBaseId()));
                carName.setText(formatCarName);

                String formatedLvl = String.format("%s %d", //
                        SRGame.getInstance().getString("L_TOP_MENU_LEVEL"), //
                        1);
                lvlLabel.setText(formatedLvl);

                userLeague.setText(SRGame
                        .getInstance().getString(topItem.getUserInfo().getLeague().toString()));
                // Admins get a disqualify listener for every entry except their own; all other
                // cases clear it below.
                if (SRGame.getInstance().getUser().getInfo().getType().isAdmin()
                        && topItem.getId() != id) {
                    listener = new TopItemWidgetListener() {

                        @Override
                        public void onDisqualifiedClicked() {
                            final YesNoWindow yesNoWindow = new YesNoWindow(
                                    SRGame.getInstance().getBaseString("L_APP_TITLE"),
                                    SRGame.getInstance().getString("L_DISQUALIFIED_CONFIRMATION"));

                            yesNoWindow.setAutoHide(false);
                            yesNoWindow.setAutoRemove(true);

                            yesNoWindow.setListener(new YesNoWindowListener() {

                                @Override
                                public void yesClicked() {
                                    // Confirming hides the dialog and sends the entry id to the
                                    // controller; the response decides whether a confirmation
                                    // window or the stage's error handling follows.
                                    yesNoWindow.hide();
                                    SRGame.getInstance().getController().addTopDisqualification(topItem.getId(),
                                            new GdxPackListener(){

                                        @Override
                                        public void onReceive(Pack resp) {
                                            // The success message reads topItem when the response
                                            // arrives, so it names the entry shown at that moment.
                                            if(resp.isOk()) {
                                                final OkWindow okWindow = new OkWindow("", "User disqualified: " + topItem.getId());
                                                getStage().addActor(okWindow);
                                                okWindow.setListener(new OkWindowListener() {
                                                    @Override
                                                    public void okClicked() {
                                                        okWindow.hide();
                                                    }

                                                    @Override
                                                    public void closeClicked() {
                                                        okWindow.hide();
                                                    }
                                                });
                                                okWindow.setAutoRemove(true);
                                                okWindow.setVisible(false);
                                                okWindow.show();
                                            } else {
                                                // The error path requires the widget's stage to be
                                                // an SRStageBase, since the cast is unchecked.
                                                Stage stg = getStage();
                                                ((SRStageBase) stg).handleError(resp);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void noClicked() {
                                    yesNoWindow.hide();
                                }

                                @Override
                                public void closeClicked() {
                                    yesNoWindow.hide();
                                }
                            });

                            // The dialog is only shown while this widget is attached to a stage;
                            // otherwise the click has no visible effect.
                            if (getStage() != null) {
                                yesNoWindow.showInStage(getStage());
                            }
                        }
                    };
                } else {
                    listener = null;
                }
            } else {
                // Empty row: plain background, empty avatar, name, time and labels, hidden power
                // and plate column, and no disqualify action.
                background.setDrawable(bgWidget);
                avatar.setEmpty();
                userNameLabel.setEmpty();
                time.setEmptyText();
                carPreviewWidget.setEmpty();
                table.setVisible(false);

                carName.setEmptyText();
                lvlLabel.setEmptyText();
                userLeague.setEmptyText();
                listener = null;
            }
        }

        /**
         * Получить видимость рейтинга юзера
         *
         * @return boolean
         */
        @Deprecated
        public boolean isVisibleRating() {
            // Always false; the rating is never shown.
            return false;
        }

        /**
         * Установить видимость рейтинга юзера
         *
         * @param visibleRating
         */
        @Deprecated
        public void setVisibleRating(boolean visibleRating) {
        }

        /**
         * Получить видимость времени
         *
         * @return boolean
         */
        public boolean isVisibleTime() {
            return time.isVisible();
        }

        /**
         * Установить видимость времени
         *
         * @param visible
         */
        public void setVisibleTime(boolean visible) {
            // When shown, the time cell gets its size limits back from the label's min, pref and
            // max heights. The leading cell holds the 80x80 disqualify button for admins and is
            // cleared to width 0 for everyone else.
            time.setVisible(visible);
            if (visible) {
                cellTime.minHeight(time.getMinHeight());
                cellTime.prefHeight(time.getPrefHeight());
                cellTime.maxHeight(time.getMaxHeight());
                if (SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
                    cellButton.setActor(disqualifiedButton)
                            .width(80f).height(80f);
                } else {
                    cellButton.clearActor().width(0);
                }
            } else {
                // Cell.height sets the min, pref and max heights all to 0, which is why the
                // visible branch above must restore all three.
                cellTime.height(0);
                cellButton.clearActor().width(0);
            }

        }

        @Override
        public float getPrefWidth() {
            return root.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            // Taking the larger value keeps the row at least as tall as the background drawable
            // even when the content is shorter.
            return Math.max(root.getPrefHeight(), background.getPrefHeight());
        }

        @Override
        public void dispose() {
            // Clears the dummy's pending fade sequence and listeners before disposing the avatar
            // and preview, so no queued action shows a disposed preview.
            carDymmy.clearActions();
            carDymmy.clearListeners();
            carPreviewWidget.clearActions();
            avatar.dispose();
            carPreviewWidget.dispose();
        }

    }

    /**
     * The outer row's own pair of backgrounds, chosen by the same id test as in TopItemWidget.
     */
    private Drawable bgUser;
    private Drawable bgWidget;

    private Image bg;

    private Table root;
    private AdaptiveLabel labelPlace;
    private Image line;

    private TopItemWidget topItemWidget;

    /**
     * The place label and the item widget must exist before the final setTopItem call, which
     * writes to both.
     */
    private TopWidget(Countries country, TopItem topItem) {
        DistanceFieldFont fontCGRB = SRGame.getInstance().getFontCenturyGothicRegular();
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        this.bgUser = new TextureRegionDrawable(atlasCommon.findRegion("top_user_widget_bg"));
        this.bgWidget = new TextureRegionDrawable(atlasCommon.findRegion("top_widget_bg"));

        bg = new Image(bgWidget);
        bg.setFillParent(true);

        root = new Table();

        // bg is added as a plain child before any cell actor, so it is drawn behind the place
        // label and item widget and is not part of the cell layout.
        root.addActor(bg);

        root.setFillParent(true);
        addActor(root);

        AdaptiveLabelStyle placeStyle = new AdaptiveLabelStyle();
        placeStyle.font = fontCGRB;
        placeStyle.fontSize = 55f;
        placeStyle.fontColor = Color.WHITE;
        labelPlace = AdaptiveLabel.newInstance(placeStyle);
        labelPlace.setAlignment(Align.center);

        line = new Image();
        line.setScaling(Scaling.stretch);

        topItemWidget = TopItemWidget.newInstance(country);

        // The top pad of 4 and bottom pad of 10 are included in root's preferred height.
        root.pad(4, 12, 10, 12);
        root.add(labelPlace).width(108f);
        root.add(topItemWidget).grow();

        // Passing null here leaves the row empty until a later setTopItem call.
        setTopItem(topItem);
    }

    public static TopWidget newInstance(Countries country, TopItem topItem) {
        return new TopWidget(country, topItem);
    }

    /**
     * The place is formatted with SRUtils.reductionNumbers; the background uses bgUser only when
     * the entry's id equals the current user's id, and bgWidget for any other entry or for null.
     */
    public void setTopItem(TopItem topItem) {
        if (topItem != null) {
            labelPlace.setText(SRUtils.reductionNumbers(topItem.getPosition()));
        } else {
            labelPlace.setEmptyText();
        }

        topItemWidget.setTopItem(topItem);

        long id = SRGame.getInstance().getUser().getId();
        if (topItem != null && topItem.getId() == id) {
            bg.setDrawable(bgUser);
        } else {
            bg.setDrawable(bgWidget);
        }
    }

    @Deprecated
    public boolean isVisibleRating() {
        // Always false, because the inner widget never shows a rating.
        return topItemWidget.isVisibleRating();
    }

    @Deprecated
    public void setVisibleRating(boolean visibleRating) {
        topItemWidget.setVisibleRating(visibleRating);
    }

    /**
     * Установить видимость времени
     *
     * @param visible
     */
    public void setVisibleTime(boolean visible) {
        // The outer row has no time field of its own, so this only affects the inner widget's time
        // row and button cell.
        topItemWidget.setVisibleTime(visible);
    }

    @Override
    public float getPrefWidth() {
        // The preferred width is root's, so the 108-wide place column, the item widget's preferred
        // width and the side pads of 12 all count.
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        // The pads set on root in the constructor are already part of its preferred height.
        return root.getPrefHeight();
    }

    @Override
    public void dispose() {
        // Only the inner widget holds resources that need disposing; the outer labels and images
        // are left as they are.
        topItemWidget.dispose();
    }
}
