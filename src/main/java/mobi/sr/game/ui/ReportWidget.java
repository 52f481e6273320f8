/*
 * Builds a full-screen complaint form with four checkboxes, for a vinyl, avatar, nickname or
 * behavior complaint, plus Send and Cancel buttons. Send hides the form and shows a captcha on the
 * same stage; passing it calls report and hides the form, while cancelling it shows the form
 * again. report turns the first checked box into a Report whose target id comes from the event
 * given to setEvent, and sendReport submits it with a screenshot of the event's actor, then shows
 * a confirmation window. show and hide fade the form over 0.25 seconds, each replacing any fade
 * still running.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import mobi.sr.game.SRGame;
import mobi.sr.game.complaint.ComplaintManager;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.events.ReportEvents;
import mobi.sr.game.ui.utils.Screenshot;
import mobi.sr.game.ui.utils.radiogroup.Radiogroup;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;

public class ReportWidget extends Table {

    /**
     * Used by setOption to enable or disable one checkbox; CLAN has no checkbox, so setOption
     * ignores it.
     */
    public enum OPTIONS {
        VINYL,
        AVATAR,
        NICKNAME,
        BEHAVIOR,
        CLAN
    }

    /**
     * Carries one complaint to sendReport; setters return this so report can chain them.
     */
    public static class Report {

        private final ReportEvents.BaseReportEvent event;
        private long targetId;
        private ComplaintType target;
        private ReportSubject offenseSubject;
        private String message;

        /**
         * Message, target type and subject start as the event's values; targetId stays 0 until
         * setTargetId is called.
         */
        public Report(ReportEvents.BaseReportEvent event) {
            this.event = event;
            setMessage(event.getMessage());
            setTarget(event.getTarget());
            setOffenseSubject(event.getSubject());
        }

        public Report setTargetId(long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Report setTarget(ComplaintType target) {
            this.target = target;
            return this;
        }

        public Report setOffenseSubject(ReportSubject offenseSubject) {
            this.offenseSubject = offenseSubject;
            return this;
        }

        public Report setMessage(String message) {
            this.message = message;
            return this;
        }

        public long getTargetId() {
            return targetId;
        }

        public ComplaintType getTarget() {
            return target;
        }

        public ReportSubject getOffenseSubject() {
            return offenseSubject;
        }

        public String getMessage() {
            return message;
        }

        public ReportEvents.BaseReportEvent getEvent() {
            return event;
        }
    }

    // background color and string keys
    public enum RES {
        /**
         * A hex color that Color.valueOf turns into the background color.
         */
        BG_COLOR("3e465d"),
        
        STRING_REPORT_TITLE("S_REPORT_TITLE"),
        STRING_REPORT_VYNIL("S_REPORT_VYNIL"),
        STRING_REPORT_AVATAR("S_REPORT_AVATAR"),
        STRING_REPORT_NICKNAME("S_REPORT_NICKNAME"),
        STRING_REPORT_BEHAVIOR("S_REPORT_BEHAVIOR"),
        STRING_REPORT_MSG("S_REPORT_MSG"),
        STRING_REPORT_SEND("S_REPORT_SEND"),
        STRING_REPORT_CANCEL("S_REPORT_CANCEL");

        String value;

        private RES(String value) {
            this.value = value;
        }
    }

    private static final int CHARACTER_LIMIT = 25;

    private CaptchaWidget captchaWidget;
    private EventListener onReportCompleteListener;
    /**
     * Localized texts, looked up once in the constructor from the RES keys.
     */
    private final String headerString;
    private final String vinylLabel;
    private final String avatarLabel;
    private final String nickLabel;
    private final String offensiveBehavior;
    private final String reportMessage;
    private final String buttonSend;
    private final String buttonCancel;
    private CompleteHandler hideHandler;
    private ReportEvents.BaseReportEvent event;

    // CheckBoxes
    private SRCheckBox cbVinyl;
    private SRCheckBox cbAvatar;
    private SRCheckBox cbNickname;
    private SRCheckBox cbOffenciveBehavior;

    private AdaptiveLabel header;

    // Buttons
    private SRButton send;
    private SRButton cancel;

    /**
     * Groups the four checkboxes, yet report still tests them in a fixed order and uses the first
     * one checked.
     */
    private Radiogroup<SRCheckBox> cbGroup;

    public ReportWidget() {
        this(false, 0f);
    }
    private static final float FADE_DURATION = 0.25f;

    /**
     * visible and alpha set the starting state; the no-argument constructor passes false and 0, so
     * that form starts hidden and fully transparent until show is called.
     */
    public ReportWidget(final boolean visible, final float alpha) {
        super();
        setFillParent(true);
        // Queues a fade-out and hide; show clears it before fading in, so it only takes effect if
        // the form acts on a stage before show is called.
        hide();
        setVisible(visible);
        getColor().a = alpha;

        Image background = new Image(new RoundedColorDrawable(Color.valueOf(RES.BG_COLOR.value)));
        background.setFillParent(true);
        addActor(background);

        headerString = SRGame.getInstance().getString(RES.STRING_REPORT_TITLE.value);
        vinylLabel = SRGame.getInstance().getString(RES.STRING_REPORT_VYNIL.value);
        avatarLabel = SRGame.getInstance().getString(RES.STRING_REPORT_AVATAR.value);
        nickLabel = SRGame.getInstance().getString(RES.STRING_REPORT_NICKNAME.value);
        offensiveBehavior = SRGame.getInstance().getString(RES.STRING_REPORT_BEHAVIOR.value);
        reportMessage = SRGame.getInstance().getString(RES.STRING_REPORT_MSG.value);
        buttonSend = SRGame.getInstance().getString(RES.STRING_REPORT_SEND.value);
        buttonCancel = SRGame.getInstance().getString(RES.STRING_REPORT_CANCEL.value);

        // Header label
        header = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.WHITE, 64f);
        header.setText(headerString);

        // CheckBoxes
        cbVinyl = UIFactory.SRCheckBoxFactory.getSRCheckBox().setText(vinylLabel);
        cbAvatar = UIFactory.SRCheckBoxFactory.getSRCheckBox().setText(avatarLabel);
        cbNickname = UIFactory.SRCheckBoxFactory.getSRCheckBox().setText(nickLabel);
        cbOffenciveBehavior = UIFactory.SRCheckBoxFactory.getSRCheckBox()
                .setText(offensiveBehavior);
        captchaWidget = new CaptchaWidget();
        
        cbGroup = new Radiogroup<>();
        cbGroup.addItem(cbVinyl);
        cbGroup.addItem(cbAvatar);
        cbGroup.addItem(cbNickname);
        cbGroup.addItem(cbOffenciveBehavior);

        Table boxes = new Table();
        // Each checkbox row is 75 high, left aligned, with 20 padding on every side.
        boxes.defaults().height(75).expand().left().pad(20f);
        boxes.add(cbVinyl).row();
        boxes.add(cbAvatar).row();
        boxes.add(cbNickname).row();
        boxes.add(cbOffenciveBehavior);

        // Send/Cancel buttons
        send = SRTextButton.newBlueButton(buttonSend, 40f);
        cancel = SRTextButton.newBlueButton(buttonCancel, 40f);
        Table buttons = new Table();
        // uniformX gives Send and Cancel the same width.
        buttons.add(send).uniformX().padLeft(10f).padRight(10);
        buttons.add(cancel).uniformX().padLeft(10f).padRight(10);

        add(header).height(100f).padTop(30f).expandX().row();
        // This empty expanding row and the one below split the spare height, centering the
        // checkboxes between header and buttons.
        add().expand().row();
        add(boxes).center().expandX().padBottom(20f).uniformX().row();
        add().expand().row();
        add(buttons).height(175f).expandX().center();

        addListeners();

        // The table itself takes no touches; its children, including the full-size background,
        // still do.
        setTouchable(Touchable.childrenOnly);
        pack();
    }

    public ReportWidget setEvent(ReportEvents.BaseReportEvent event) {
        this.event = event;
        return this;
    }

    public ReportWidget setOnReportCompleteListener(EventListener listener) {
        this.onReportCompleteListener = listener;
        return this;
    }

    /**
     * Needs setEvent first, because the Report constructor reads the event. Boxes are tested
     * vinyl, avatar, nickname, behavior; the first checked one sets target and subject and sends,
     * and later boxes are not looked at. With none checked nothing is sent and no window appears.
     * For example, avatar and nickname both checked give a COMPLAIN_USER report with
     * SUBJECT_AVATAR against event.getUID().
     */
    public void report() {

        Report request = new Report(event);

        if (cbVinyl.checked) {

            // A vinyl complaint targets the car by its id; the other three target the user by UID.
            request.setTargetId(event.getCarId())
                    .setTarget(ComplaintType.COMPLAIN_CAR)
                    .setOffenseSubject(ReportSubject.SUBJECT_VINYL);

            sendReport(request);
            return;
        }
        if (cbAvatar.checked) {

            request.setTargetId(event.getUID())
                    .setTarget(ComplaintType.COMPLAIN_USER)
                    .setOffenseSubject(ReportSubject.SUBJECT_AVATAR);

            sendReport(request);
            return;
        }
        if (cbNickname.checked) {

            request.setTargetId(event.getUID())
                    .setTarget(ComplaintType.COMPLAIN_USER)
                    .setOffenseSubject(ReportSubject.SUBJECT_NICKNAME);

            sendReport(request);
            return;
        }
        if (cbOffenciveBehavior.checked) {

            request.setTargetId(event.getUID())
                    .setTarget(ComplaintType.COMPLAIN_USER)
                    .setOffenseSubject(ReportSubject.SUBJECT_INSULT);

            sendReport(request);
            return;
        }
    }

    /**
     * Sends a ready Report through a new widget that is never shown, so no completion listener is
     * set for it and its hide affects only that widget.
     */
    public static void report(Report request) {
        new ReportWidget().sendReport(request);
    }

    /**
     * A null stage leaves everything unchanged. The form is added only when it has no stage yet,
     * so repeated calls do not add it twice. Clearing actions stops a running fade-out, so that
     * fade's hide handler does not fire.
     */
    public ReportWidget show(Stage stage) {

        if (stage == null) {
            return this;
        }

        if (getStage() == null) {
            stage.addActor(this);
        }

        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.fadeIn(FADE_DURATION, Interpolation.sine)));
        return this;
    }

    /**
     * Fades out, hides, then runs the hide handler; a later show or hide clears this sequence, and
     * if it comes before the handler runs, the handler never fires.
     */
    public ReportWidget hide() {

        clearActions();
        addAction(Actions.sequence(
                Actions.fadeOut(FADE_DURATION, Interpolation.sine), Actions.hide(),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        if (hideHandler != null) {
                            hideHandler.onComplete();
                        }
                    }
                })));

        return this;
    }

    @SuppressWarnings("unused")
    public ReportWidget setHideHandler(CompleteHandler completeHandler) {
        hideHandler = completeHandler;
        return this;
    }

    /**
     * Returns this for chaining; an option without a checkbox changes nothing.
     */
    public ReportWidget setOption(OPTIONS option, boolean enabled) {
        switch (option) {
            case VINYL:
                cbVinyl.setEnabled(enabled);
                break;
            case AVATAR:
                cbAvatar.setEnabled(enabled);
                break;
            case NICKNAME:
                cbNickname.setEnabled(enabled);
                break;
            case BEHAVIOR:
                cbOffenciveBehavior.setEnabled(enabled);
            default:
                break;
        }
        return this;
    }

    /**
     * Called once from the constructor after send, cancel and captchaWidget exist, since each
     * lambda is attached to one of them.
     */
    private void addListeners() {

        final ReportWidget _this = this;
        
        // Reports first, then hides; if no box is checked, report sends nothing but the form still
        // hides.
        captchaWidget.onSuccess((observable, obj2) -> {
            _this.report();
            _this.hide();
        });
        
        captchaWidget.onCancel((observable, obj2) -> {
            // hide only makes the form invisible and keeps it on its stage, so getStage still
            // returns the stage to show it on.
            _this.show(_this.getStage());
        });

        // the report is sent only after the captcha is passed
        send.addObserver((IPressedObserver) (observable, buttonId) -> {
            // The form hides before the captcha appears; report runs only from the captcha's
            // success callback.
            _this.hide();
            captchaWidget.show(_this.getStage());
            
        });

        cancel.addObserver((IPressedObserver) (observable, buttonId) -> {
            _this.hide();
        });

    }

    /**
     * The screenshot is taken from the event's actor, and the reporter id is the current user's
     * id. The result callback is empty, so the window below is shown whatever the outcome of the
     * complaint.
     */
    private void sendReport(Report request) {

        byte[] capture = Screenshot.from(request.getEvent().getActor()).take().getScreenshot();
        long uid = SRGame.getInstance().getUser().getId();

        ComplaintManager.getInstance().complain(uid, request.getTargetId(), request.getTarget(),
                request.getOffenseSubject(), capture, request.getMessage(), (sender, args) -> {
                });

        final OkWindow window = new OkWindow(SRGame.getInstance().getString("L_REPORT_WINDOW_TITLE"),
                SRGame.getInstance().getString("L_REPORT_WINDOW_MESSAGE"));
        // With auto-hide off, the window stays up until one of the listener methods below hides
        // it.
        window.setAutoHide(false);
        window.setListener(new OkWindowBase.OkWindowListener() {

            // OK and close do the same thing: hide the window, notify the completion listener with
            // a null event, then hide the form.
            @Override
            public void okClicked() {
                window.hide();
                if (onReportCompleteListener != null) {
                    onReportCompleteListener.handle(null);
                }
                hide();

            }

            @Override
            public void closeClicked() {
                window.hide();
                if (onReportCompleteListener != null) {
                    onReportCompleteListener.handle(null);
                }
                hide();
            }
        });

        // If the event has no stage, the complaint is still sent but no window appears, so neither
        // the completion listener nor the form's hide is triggered.
        if (request.getEvent().getStage() != null) {
            window.showInStage(request.getEvent().getStage());
        }

    }
}
