/*
 * A main-menu race button re-checks the user's state each frame, enables or disables itself, and
 * can fade in a Cooldown widget to its right. Each enum value binds an icon, a label key and a
 * RaceType. updateWidget branches on that type: fuel for plain races, the timers-and-counters data
 * for points and time races, and the active challenges for challenge races. isCooldownVisible
 * records whether the cooldown should be shown and is recomputed on every update. isCooldownShown
 * records whether it is currently faded in. With auto control on, updateWidget calls showCooldown
 * and hideCooldown itself; otherwise the caller decides.
 */
package mobi.sr.game.ui.garage.main;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.garage.HighlightButton;
import mobi.sr.logic.challenge.ChallengeItem;
import mobi.sr.logic.challenge.Challenges;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.user.TimersAndCounters;

@Deprecated
public class RaceHighlightButton extends HighlightButton {

    public enum RaceHighlightButtonType {
        NORMAL("icon_main_menu_race_normal", "L_MAIN_MENU_RACE_NORMAL", RaceType.RACE),
        TOP("icon_main_menu_race_top", "L_MAIN_MENU_RACE_TOP", RaceType.POINTS),
        TIME("icon_main_menu_race_time", "L_MAIN_MENU_RACE_TIME", RaceType.TIME),
        CHALLENGE("icon_main_menu_race_challenge", "L_MAIN_MENU_RACE_CHALLENGE", RaceType.CHALLENGE);

        public final String icon;
        public final String key;
        public final RaceType type;

        private RaceHighlightButtonType(String icon, String key, RaceType type) {
            this.icon = icon;
            this.key = key;
            this.type = type;
        }
    }

    private RaceHighlightButtonType type;

    /**
     * Created hidden and fully transparent. showCooldown fades its alpha to 1, and hideCooldown
     * fades it back before hiding it.
     */
    private Cooldown cooldown;
    private boolean  isCooldownShown;
    /**
     * Set by updateWidget whenever the current state has something to report. showCooldown refuses
     * to run while it is false.
     */
    private boolean isCooldownVisible;
    // автоматическое управление
    private boolean isEnableAutoControl;

    private RaceHighlightButton(RaceHighlightButtonType type) {
        super(HighlightButtonColor.YELLOW, type.icon, SRGame.getInstance()
                .getString(type.key));
        this.type = type;
        cooldown = Cooldown.newInstance();
        cooldown.setVisible(false);
        cooldown.setAlpha(0);
        addActor(cooldown);
        this.isCooldownShown  = false;
        this.isCooldownVisible = false;
        this.isEnableAutoControl = false;
        invalidate();
        // Runs one update immediately, so the disabled state and cooldown content are correct
        // before the first act call.
        updateWidget();
    }

    public static RaceHighlightButton newInstance(RaceHighlightButtonType type) {
        return new RaceHighlightButton(type);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Updates run while the button is visible, or while an action such as a fade is still
        // pending. A hidden, idle button does no user lookups.
        if (isVisible() || getActions().size > 0) {
            updateWidget();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    public void updateWidget() {
        if (type.type == RaceType.RACE){
            //update fuel
            if (SRGame.getInstance().getUser().getFuel().hasEnough(5)){
                setDisabled(false);
                isCooldownVisible = false;
                if (isEnableAutoControl && isCooldownShown) hideCooldown();
            }else{
                setDisabled(true);
                isCooldownVisible = true;
                if (isEnableAutoControl && !isCooldownShown) showCooldown();
                cooldown.setNotEnoughFuel();
            }
        }
        else if (type.type == RaceType.POINTS){
            //update rating
            updateCooldown(TimersAndCounters.TimerType.RATING_RACE);
        }
        else if (type.type == RaceType.TIME){
            //update timer race
            updateCooldown(TimersAndCounters.TimerType.TIME_RACE);
        }
        else if (type.type == RaceType.CHALLENGE){
            final Challenges challenges = SRGame.getInstance().getUser().getChallenges(false);
            ChallengeItem item = null;
            if (challenges != null){
                // Picks one active challenge. The first active one is taken, then replaced by a
                // later one if the held item has zero tries and the candidate has some, or if the
                // candidate's timer is smaller. Example: A(tries 0, timer 0) followed by B(tries
                // 2, timer 5000) ends on B because A has no tries.
                for (ChallengeItem value: challenges.getChallengeList()){
                    if (value.isActive()){
                        if (item == null) item  = value;
                        else{
                            if ((item.getTryes() == 0 && value.getTryes()>0)
                                    || item.getTimer()>value.getTimer()) item = value;
                        }
                    }
                }
                // With no active challenge the button is disabled, and nothing is flagged for the
                // cooldown.
                if (item == null){
                    setDisabled(true);
                    isCooldownVisible = false;
                    if (isEnableAutoControl && isCooldownShown) hideCooldown();
                }else{
                    // Zero tries shows the no-tries message. Tries with a running timer show the
                    // countdown. Tries with no timer enable the button.
                    if (item.getTryes() == 0){
                        setDisabled(true);
                        isCooldownVisible = true;
                        cooldown.setNoTryes();
                        if (isEnableAutoControl && !isCooldownShown) showCooldown();
                    }else{
                        if (item.getTimer()>0){
                            setDisabled(true);
                            isCooldownVisible = true;
                            cooldown.setTime(item.getTimer());
                            if (isEnableAutoControl && !isCooldownShown) showCooldown();
                        }else{
                            setDisabled(false);
                            isCooldownVisible = false;
                            // Resets the cooldown to a 00:00 countdown while it is hidden, so it
                            // no longer holds a message mode.
                            cooldown.setTime(0);
                            if (isEnableAutoControl && isCooldownShown) hideCooldown();
                        }
                    }
                }
            }else{
                // With no challenge data the button stays disabled.
                setDisabled(true);
                isCooldownVisible = true;
                if (isEnableAutoControl && isCooldownShown) hideCooldown();
            }
        }
    }

    /**
     * Handles the points and time races. While the counter is available the button is enabled.
     * Otherwise the cooldown shows a countdown of getNextTime as milliseconds if any count
     * remains, or the no-tries message if none does.
     */
    private void updateCooldown (TimersAndCounters.TimerType timerType){
        final TimersAndCounters timersAndCounters = SRGame.getInstance().getUser().getTimersAndCounters();
        if (timersAndCounters.isCounterAvailable(timerType)){
            setDisabled(false);
            isCooldownVisible = false;
            if (isEnableAutoControl && isCooldownShown) hideCooldown();
        }else{
            setDisabled(true);
            if (timersAndCounters.getCountRemain(timerType) > 0){
                cooldown.setTime(timersAndCounters.getNextTime(timerType));
            }else{
                cooldown.setNoTryes();
            }
            isCooldownVisible = true;
            if (isEnableAutoControl && !isCooldownShown) showCooldown();
        }
    }

    private boolean isEnableAutoControl() {
        return isEnableAutoControl;
    }

    public void setEnableAutoControl(boolean isEnableAutoControl) {
        this.isEnableAutoControl = isEnableAutoControl;
    }

    /**
     * clearActions cancels a pending hide sequence, so its trailing visible(false) cannot run
     * after this fade-in has started.
     */
    public void showCooldown(){
        if (!isCooldownVisible)return;
        if (isCooldownShown) return;
        cooldown.clearActions();
        cooldown.setVisible(true);
        cooldown.addAction(Actions.alpha(1, 0.35f, Interpolation.exp10In));
        isCooldownShown = true;
    }

    public void hideCooldown(){
        if (!isCooldownShown) return;
        cooldown.clearActions();
        // The fade-out runs first and the widget is made invisible only afterwards. The flag is
        // cleared at once, so a later showCooldown can interrupt the fade.
        cooldown.addAction(Actions.sequence(
                Actions.alpha(0, 0.35f, Interpolation.exp10Out),
                Actions.visible(false)
        ));
        isCooldownShown = false;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
    }

    @Override
    public void layout() {
        super.layout();
        if (cooldown != null) {
            float w = getWidth();
            float h = getHeight();
            // Places the cooldown 16 units to the right of the button and centres it vertically.
            // Example: a button height of 100 and a cooldown height of 60 give y = 20.
            cooldown.setPosition(w+16.0f, (h-cooldown.getHeight())*0.5f);
        }
    }

}
