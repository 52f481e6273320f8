/*
 * Builds a garage notification button for tournaments, with a prompt on the left and a timer
 * widget on the right. The prompt shows either the allowed car classes or an HP figure. On every
 * frame act checks the current user's in-progress tournaments. When at least one exists, act
 * switches the timer to its in-progress label, shows the item and refills the prompt from the
 * first of them; otherwise it hides the item. show and hide use a hidden flag so that each runs
 * only on a real change and passes that change on to parent.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.tournament.UserTournaments;
import mobi.sr.logic.user.User;

public class TournamentItem extends GarageNotificationItem {
    /**
     * Таймер
     */
    private TournamentTimer timer;

    private TournamentPrompt prompt;

    private String tournamentClass;

    private String time;

    /**
     * Guards show and hide. It starts false, so show does nothing until hide has run once; after
     * that the two calls alternate the state and repeated calls are ignored.
     */
    private boolean hidden = false;

    /**
     * Конструктор
     */
    protected TournamentItem(Button.ButtonStyle style) {
        super(style);
        this.timer = new TournamentTimer();
        this.prompt = new TournamentPrompt();

        //добавление
        add(prompt).padLeft(15).padRight(15);
        add(timer).grow().right();
    }

    public static TournamentItem newInstance() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlasCommon.findRegion("notification_button_up"));
        style.down = new TextureRegionDrawable(atlasCommon.findRegion("notification_button_down"));
        return new TournamentItem(style);
    }

    @Override
    public void act(float delta) {
        // Runs every frame after the superclass step, so the item follows the user's tournament
        // state without an explicit refresh call.
        super.act(delta);
        if (isOngoing()) {
            // Clearing the stored tournament makes setPrompt fall back to the first in-progress
            // tournament on each frame, whatever setUserTournament stored earlier.
            this.userTournament = null;
            getTimer().setOngoing();
            show();
            setPrompt();            
        } else {
            hide();
        }
    }

    /**
     * Tournament chosen by the caller for the prompt; setPrompt prefers it only while it is
     * non-null.
     */
    private UserTournament userTournament;

    public void setUserTournament(UserTournament ut) {
        this.userTournament = ut;
    }

    /**
     * Возвращает таймер
     * <p/>
     * @return таймер
     */
    public TournamentTimer getTimer() {
        return timer;
    }

    /**
     * Returns null when there is no user, no tournament data or no scheduled tournament, and also
     * when the nearest one is more than six hours away.
     */
    public UserTournament getClosestTournament() {
        User user = SRGame.getInstance().getUser();

        if (user == null) {
            return null;
        }
        if (user.getTournaments() == null) {
            return null;
        }
        if (user.getTournaments().getScheduledTournaments().isEmpty()) {
            return null;
        }
        List<UserTournament> list = user.getTournaments().getScheduledTournaments();

        int size = list.size();

        // Starts from the first entry. Each pass of the outer loop scans indices 1 to size-1 and
        // takes a candidate only when it is strictly closer, so on a tie the earlier entry wins
        // and repeated passes give the same answer. Example: remaining times 5,000,000, 2,000,000
        // and 2,000,000 pick index 1.
        UserTournament tmp = list.get(0);
        for (UserTournament t : list) {
            for (int i = 1; i < size; i++) {
                UserTournament candidate = list.get(i);
                if (candidate.getRemainingTime() < tmp.getRemainingTime()) {
                    tmp = candidate;
                }
            }
        }

        // 60*60*6*1000 is 21,600,000, six hours in milliseconds. With remaining times 25,200,000
        // and 7,200,000 the second is returned, while a lone 25,200,000 gives null.
        if (tmp.getRemainingTime() <= 60 * 60 * 6 * 1000) {
            return tmp;
        }
        return null;

    }

    /**
     * True only when a user exists, has tournament data and has a non-empty in-progress list;
     * getOngoing repeats these checks and returns that list's first entry.
     */
    private boolean isOngoing() {
        User user = SRGame.getInstance().getUser();
        if (user != null) {
            UserTournaments tournaments = user.getTournaments();
            if (tournaments != null) {
                if (!tournaments.getInProgress().isEmpty()) {
                    return true;
                }
            }
        }

        return false;
    }

    private UserTournament getOngoing() {
        User user = SRGame.getInstance().getUser();
        if (user != null) {
            UserTournaments tournaments = user.getTournaments();
            if (tournaments != null) {
                if (!tournaments.getInProgress().isEmpty()) {
                    return tournaments.getInProgress().get(0);
                }
            }
        }

        return null;
    }

    private void setPrompt() {
        // The stored tournament wins; otherwise the first in-progress tournament is used, and if
        // neither exists the prompt keeps its previous text.
        UserTournament tournament = this.userTournament;

        if (this.userTournament == null) {
            if (isOngoing()) {
                tournament = getOngoing();
            }
        }

        // A non-empty car class list takes precedence. Otherwise the HPT value is passed
        // on.
        if (tournament != null) {
            List<String> carClass = tournament.getTournament().getBase().getCarClass();

            if (carClass != null && !carClass.isEmpty()) {
                prompt.setCarClasses(carClass);
                return;
            }

            // setHPT ignores null and repeated values, so calling this every frame only redraws
            // the label on a change.
            prompt.setHPT(tournament.getTournament().getBase().getHpt());
        }
    }

    @Override
    public void show() {
        if (!this.hidden) {
            return;
        }
        super.show();
        this.hidden = false;
        this.parent.show();
    }

    @Override
    public void hide() {
        if (this.hidden) {
            return;
        }
        super.hide();
        this.hidden = true;
        this.parent.hide();
    }

    /**
     * Виджет таймера
     */
    public static class TournamentTimer extends WidgetGroup {
        /**
         * Надпись в процессе
         */
        private AdaptiveLabel ongoing;
        /**
         * Таймер
         */
        private AdaptiveLabel time;
        /**
         * Время
         */
        private long timeValue;

        private Table root;

        public TournamentTimer() {
            this.time = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                                                  ColorSchema.GARAGE_NOTIFICATION_WHITE,
                                                  43f);
            this.ongoing = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_MAIN_MENU_TOURNAMENT_TIMER_IN_PROC").toUpperCase(),
                                                     SRGame.getInstance().getFontCenturyGothicRegular(),
                                                     ColorSchema.GARAGE_NOTIFICATION_WHITE,
                                                     25f);
            this.ongoing.setFillParent(true);
            this.time.setAlignment(Align.topLeft);            
            this.ongoing.setAlignment(Align.left);

            AdaptiveLabel tName = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_MAIN_MENU_TOURNAMENT"),
                                                            SRGame.getInstance().getFontCenturyGothicRegular(),
                                                            ColorSchema.GARAGE_NOTIFICATION_WHITE,
                                                            25f);

            tName.setAlignment(Align.bottomLeft);

            root = new Table();
            root.setFillParent(true);
            root.add(tName).grow().bottom().row();
            root.add(this.time).grow();

            this.addActor(root);
            this.addActor(this.ongoing);

            hideAll();
        }

        public void hideAll() {
            root.setVisible(false);
            ongoing.setVisible(false);
        }

        public void setOngoing() {
            root.setVisible(false);
            ongoing.setVisible(true);
        }

        /**
         * Устанавливает время
         */
        public void setTime(long time) {
            // Skips unchanged values so the label is formatted only when the time moves; because
            // timeValue starts at 0, a first call with 0 leaves both layers hidden.
            if (this.timeValue == time) {
                return;
            }

            this.timeValue = time;

            root.setVisible(true);
            ongoing.setVisible(false);

            this.time.setText(SRUtils.formatRemainTime(time));
        }
    }

    /**
     * Two overlapping full-size tables: root holds the HP value above its header label, and
     * classTable holds the car class line. setCarClasses and setHPT each show their own content
     * and hide the other's, and each caches its last value to skip repeats.
     */
    public static class TournamentPrompt extends WidgetGroup {

        /**
         * Класс машины для участия в турнире
         */
        private AdaptiveLabel carClass;
        private AdaptiveLabel hptValue;
        private AdaptiveLabel hptLabel;

        private String classes;
        private int hpt;

        private Table root;
        private Table classTable;

        public TournamentPrompt() {
            this.carClass = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                                                      ColorSchema.GARAGE_NOTIFICATION_WHITE,
                                                      70f);
            hptValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                                                 ColorSchema.GARAGE_NOTIFICATION_WHITE,
                                                 70f);
            hptLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_HEADER_HP").toUpperCase(),
                                                 SRGame.getInstance().getFontCenturyGothicRegular(),
                                                 ColorSchema.GARAGE_NOTIFICATION_WHITE,
                                                 22f);

            hptValue.setAlignment(Align.center);

            root = new Table();
            root.setFillParent(true);
            root.add(hptValue).row();
            root.add(hptLabel);

            classTable = new Table();
            classTable.setFillParent(true);
            classTable.add(carClass).padBottom(8f).expandX().left();

            this.addActor(root);
            this.addActor(classTable);

            pack();
        }

        @Override
        public float getWidth() {
            // Reports the wider of the two layers whatever the actual size, and getPrefWidth
            // returns the same, so the owning cell reserves room for either content.
            return root.getPrefWidth() > classTable.getPrefWidth() ? root.getPrefWidth() : classTable.getPrefWidth();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        /**
         * Устанавливает классы ТС которые могут принять участие
         */
        public boolean setCarClasses(List<String> carClass) {
            if (carClass == null) {
                return false;
            }
            if (carClass.isEmpty()) {
                return false;
            }
            // Joins the entries with single spaces and trims the trailing one, so ["A", "B"]
            // becomes "A B". Returns false for null, empty or unchanged input, and true when the
            // label was updated.
            String cls = "";
            for (int i = 0; i < carClass.size(); i++) {
                String item = carClass.get(i) + " ";
                cls = cls.concat(item);
            }
            cls = cls.trim();

            if (cls.equals(this.classes)) {
                return false;
            }

            this.classes = cls;
            this.carClass.setText(cls);

            root.setVisible(false);
            this.carClass.setVisible(true);

            return true;
        }

        /**
         * Устанавливает HPT
         */
        public boolean setHPT(Integer hpt) {
            if (hpt == null) {
                return false;
            }
            // The Integer is unboxed for the comparison; since hpt starts at 0, setHPT(0) on a
            // fresh prompt returns false and shows nothing.
            if (hpt == this.hpt) {
                return false;
            }
            this.hpt = hpt;

            root.setVisible(true);
            this.carClass.setVisible(false);
            hptValue.setText(hpt.toString());

            // The value's width changes with its digit count, so layout up the tree is asked to
            // recompute.
            this.invalidateHierarchy();
            
            return true;
        }
    }

}
