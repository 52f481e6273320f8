/*
 * Builds a report form whose checkboxes depend on the team category, shown above a captcha, and
 * turns the ticked box into a complaint sent with a screenshot. The constructor calls exactly one
 * build method, which creates that category's checkboxes and sets checkTable. Boxes belonging to
 * other categories stay null, so submitComplaint reads only the boxes its own branch created.
 * Callers set the target with setTarget before calling submitComplaint, which fills a
 * ComplaintBuilder from the target and passes it to sendComplaint to capture, submit and confirm.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.SRConfig;

public class ComplaintReportPanel extends Table {

    /**
     * Each box is created only by the build method for its category and is null otherwise; for
     * example, a CLAN panel has no nicknameCheck and no vinylCheck.
     */
    public LabeledCheckBox nicknameCheck;
    public LabeledCheckBox behaviorCheck;
    public LabeledCheckBox vinylCheck;
    public LabeledCheckBox commandNameCheck;
    public LabeledCheckBox commandDescriptionCheck;
    public LabeledCheckBox offensiveImageCheck;

    /**
     * Assigned by the build method the constructor picks. It must exist before the constructor
     * adds it to the layout.
     */
    public Table checkTable;
    public CaptchaWidget panel;
    /**
     * type decides which branch submitComplaint takes. target is the subject of the complaint and
     * supplies the builder's initial text, type and subject.
     */
    public TeamCategory type;
    public ActorBuilder target;

    public ComplaintReportPanel(TeamCategory teamCategory) {
        final ReportReasonView reasonView = new ReportReasonView("S_REPORT_HEADER");
        final AdaptiveLabel.AdaptiveLabelStyle labelStyle =
                new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30f);

        this.type = teamCategory;
        // RACE gets only the vinyl box. Any category without its own case, OTHER included, gets
        // the behavior, nickname and vinyl boxes.
        switch (teamCategory) {
            case RACE:
                buildVinylFields(labelStyle);
                break;
            case VINYL_MARKET:
                buildVinylMarketFields(labelStyle);
                break;
            case CLAN:
                buildClanFields(labelStyle);
                break;
            case BOSS:
                buildBossFields(labelStyle);
                break;
            default:
                buildOtherFields(labelStyle);
                break;
        }

        panel = new CaptchaWidget();

        // From top to bottom: the reason header, the checkboxes, a 3-pixel divider inset by 40 on
        // each side, then the captcha, which takes the remaining space and sits at its top.
        add(reasonView).growX().padBottom(70).row();
        add(checkTable).growX().padBottom(70).row();
        add(new ImageWidget(new RoundedColorDrawable("374F7C"))).height(3).pad(0, 40, 70, 40).growX().row();
        add(panel).expand().top();

        // Touches reach the checkboxes and the captcha, while the table itself ignores them.
        setTouchable(Touchable.childrenOnly);

        pack();
    }

    /**
     * Validity depends only on the captcha input, not on whether any box is ticked.
     */
    public boolean isValid() {
        return panel.isInputValid();
    }

    public final void buildBossFields(AdaptiveLabel.AdaptiveLabelStyle labelStyle) {
        this.nicknameCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_NICKNAME"));
        this.vinylCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_VYNIL"));

        SelectionGroup<LabeledCheckBox> group = new SelectionGroup<>();
        group.add(this.nicknameCheck);
        group.add(this.vinylCheck);

        checkTable = new Table();
        checkTable.add(this.nicknameCheck).expandX();
        checkTable.add(this.vinylCheck).expandX();
    }

    public final void buildClanFields(AdaptiveLabel.AdaptiveLabelStyle labelStyle) {
        this.commandNameCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_COMMAND_NAME"));
        this.commandDescriptionCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_COMMAND_DESCRIPTION"));
        this.behaviorCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_BEHAVIOR"));

        SelectionGroup<LabeledCheckBox> group = new SelectionGroup<>();
        group.add(this.commandNameCheck);
        group.add(this.commandDescriptionCheck);
        group.add(this.behaviorCheck);

        checkTable = new Table();
        checkTable.add(this.commandNameCheck).expandX();
        checkTable.add(this.commandDescriptionCheck).expandX();
        checkTable.add(this.behaviorCheck).expandX();
    }
    public final void buildVinylFields(AdaptiveLabel.AdaptiveLabelStyle labelStyle) {
        this.vinylCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_VYNIL"));

        SelectionGroup<LabeledCheckBox> group = new SelectionGroup<>();
        group.add(this.vinylCheck);

        checkTable = new Table();
        checkTable.add(this.vinylCheck).expandX();
    }

    public final void buildVinylMarketFields(AdaptiveLabel.AdaptiveLabelStyle labelStyle) {
        this.offensiveImageCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_VYNIL_MARKET_OFFENSIVE_IMAGE"));

        SelectionGroup<LabeledCheckBox> group = new SelectionGroup<>();
        group.add(this.offensiveImageCheck);

        checkTable = new Table();
        checkTable.add(this.offensiveImageCheck).expandX();
    }
    public final void buildOtherFields(AdaptiveLabel.AdaptiveLabelStyle labelStyle) {
        this.behaviorCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_BEHAVIOR"));
        this.nicknameCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_NICKNAME"));
        this.vinylCheck = new LabeledCheckBox(labelStyle)
                .setLabelText(GameApp.getInstance().getString("S_REPORT_VYNIL"));

        SelectionGroup<LabeledCheckBox> group = new SelectionGroup<>();
        group.add(this.behaviorCheck);
        group.add(this.nicknameCheck);
        group.add(this.vinylCheck);

        checkTable = new Table();
        checkTable.add(this.behaviorCheck).expandX();
        checkTable.add(this.nicknameCheck).expandX();
        checkTable.add(this.vinylCheck).expandX();
    }

    /**
     * Regenerates only the captcha; the checkbox states are kept.
     */
    public void reset() {
        panel.regenerate();
    }

    /**
     * True only for a BOSS panel whose vinyl box is ticked. The type test runs first, so panels of
     * other categories never read their box.
     */
    public boolean isBossVinylChecked() {
        return type == TeamCategory.BOSS
                && vinylCheck != null
                && vinylCheck.isChecked();
    }

    public void submitComplaint() {
        // The builder's constructor reads the title, info and callback from target, so setTarget
        // must have been called first. The branches below then set the id and overwrite the type
        // and subject.
        ComplaintBuilder builder = new ComplaintBuilder(target);
        if (this.type == TeamCategory.BOSS) {
            ReportSubject subject;

            // Nickname takes precedence over vinyl when both are ticked. If neither is ticked, the
            // method throws instead of skipping the complaint.
            if (this.nicknameCheck.isChecked()) {
                subject = ReportSubject.SUBJECT_NICKNAME;
            } else if (this.vinylCheck.isChecked()) {
                subject = ReportSubject.SUBJECT_VINYL;
            } else {
                throw new IllegalArgumentException("Undefined complaint subject");
            }

            builder
                    .setTargetId(target.getDelay())
                    .setType(ComplaintType.COMPLAIN_BOSS)
                    .setSubject(subject);

            sendComplaint(builder);
        } else {
            // Checks nickname first, then behavior, and returns after sending. If neither is
            // ticked, it falls through to the vinyl check in the last branch, which may send a car
            // complaint instead.
            if(this.type == TeamCategory.OTHER) {
                if (this.nicknameCheck.isChecked()) {
                    builder
                            .setTargetId(target.getDelay())
                            .setType(ComplaintType.COMPLAIN_USER)
                            .setSubject(ReportSubject.SUBJECT_NICKNAME);

                    sendComplaint(builder);
                    return;
                } else if (this.behaviorCheck.isChecked()) {
                    builder
                            .setTargetId(target.getDelay())
                            .setType(ComplaintType.COMPLAIN_USER)
                            .setSubject(ReportSubject.SUBJECT_INSULT);

                    sendComplaint(builder);
                    return;
                }
            }

            // Appends the OFFENSIVE_IMAGE label to the text taken from the target. Unlike the
            // other branches, this one takes the id from getDuration. If the box is unticked,
            // nothing is sent, because the last branch excludes VINYL_MARKET.
            if (this.type == TeamCategory.VINYL_MARKET) {
                if (this.offensiveImageCheck.isChecked()) {
                    builder.text += ComplaintCategory.OFFENSIVE_IMAGE.getLabel();

                    builder
                            .setTargetId(target.getDuration())
                            .setType(ComplaintType.COMPLAIN_VINYL)
                            .setSubject(ReportSubject.SUBJECT_VINYL);

                    sendComplaint(builder);
                    return;
                }
            }
            // Behavior is checked first, then name, then description. If none is ticked, no
            // complaint is sent and no error is raised.
            if(this.type == TeamCategory.CLAN) {
                ReportSubject subject = null;

                if (this.behaviorCheck.isChecked()) {
                    subject = ReportSubject.SUBJECT_INSULT;
                } else if (this.commandNameCheck.isChecked()) {
                    subject = ReportSubject.SUBJECT_NAME;
                } else if (this.commandDescriptionCheck.isChecked()) {
                    subject = ReportSubject.SUBJECT_DESCRIPTION;
                }

                if (subject != null) {
                    builder
                            .setTargetId(target.getDelay())
                            .setType(ComplaintType.COMPLAIN_CLAN)
                            .setSubject(subject);

                    sendComplaint(builder);
                }
            }else if (this.type != TeamCategory.VINYL_MARKET) {
                if (this.vinylCheck.isChecked()) {
                    builder
                            .setTargetId(target.getDelay())
                            .setType(ComplaintType.COMPLAIN_CAR)
                            .setSubject(ReportSubject.SUBJECT_VINYL);

                    sendComplaint(builder);
                }
            }
        }
    }

    /**
     * Captures the report's actor as image bytes to use as evidence, then submits them with the
     * builder's fields and the active user's id. The callback only prints its data and error when
     * DEBUG is set.
     */
    public final void sendComplaint(ComplaintBuilder builder) {
        ActorBuilder report = builder.getReport();

        ScreenshotCapture screenshot = ScreenshotCapture.forActor(report.getActor()).capture(true, false);
        byte[] evidence = screenshot.toBytes();
        long accountId = GameApp.getInstance().getActiveUser().getId();

        ComplaintRateLimiter.getInstance().submitComplaint(report, accountId, builder.getTargetId(), builder.getType(), builder.getSubject(), evidence, builder.getText(), (_data, _error) -> {
            if (SRConfig.DEBUG) {
                System.out.println("ChatMessageContainer.callback");
                System.out.println("data = " + _data);
                System.out.println("error = " + _error);
            }
        });

        // The complaint has already been submitted at this point; only the dialog depends on the
        // actor being on a stage. The dialog's accept button hides it.
        Stage stage = report.getStage();
        if (stage != null) {
            InfoDialog2 dialog = InfoDialog2.createWithBody("L_REPORT_WINDOW_TITLE", "L_REPORT_WINDOW_MESSAGE", true);

            dialog.setAcceptListener(new HideActionListener(dialog));
            dialog.onStageReady(stage);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ComplaintReportPanel setTarget(ActorBuilder target) {
        this.target = target;

        return this;
    }

    /**
     * Labels are not unique: OFFENSIVE_IMAGE shares its label with VINYL, and CLAN_NAME shares its
     * label with CLAN_DESCRIPTION. A label therefore can't be mapped back to a single constant.
     */
    public enum ComplaintCategory {
        VINYL("vinyl"),
        AVATAR("avatar"),
        NICKNAME("nickname"),
        BEHAVIOR("behavior"),
        PLAGIARISM("plagiarism"),
        OFFENSIVE_IMAGE("vinyl"),
        TAG("tags"),
        CLAN_NAME(""),
        CLAN_DESCRIPTION("");

        public String label;

        ComplaintCategory(String _label) {
            this.label = _label;
        }

        /**
         * Builds a new array on every call, in declaration order.
         */
        public static ComplaintCategory[] allValues() {
            return new ComplaintCategory[]{VINYL, AVATAR, NICKNAME, BEHAVIOR, PLAGIARISM, OFFENSIVE_IMAGE, TAG, CLAN_NAME, CLAN_DESCRIPTION};
        }

        public String getLabel() {
            return this.label;
        }
    }

    /**
     * setType and setSubject also write their value into the report, keeping the two in step,
     * while setText and setTargetId change only the builder. targetId stays 0 until setTargetId is
     * called.
     */
    public static class ComplaintBuilder {
        public final ActorBuilder report;
        public long targetId;
        public String text;
        public ReportSubject subject;
        public ComplaintType type;

        /**
         * Seeds text, type and subject from the report. Because the setters write back, the
         * report's info and callback are set again to the values just read.
         */
        public ComplaintBuilder(final ActorBuilder report) {
            this.report = report;

            setText(report.getTitle());
            setType(report.getInfo());
            setSubject(report.getCallback());
        }

        public ActorBuilder getReport() {
            return report;
        }

        public String getText() {
            return text;
        }

        public ComplaintBuilder setText(String text) {
            this.text = text;

            return this;
        }

        public ReportSubject getSubject() {
            return subject;
        }

        public ComplaintBuilder setSubject(ReportSubject subject) {
            this.subject = subject;
            this.report.setCallback(subject);

            return this;
        }

        public ComplaintType getType() {
            return type;
        }

        public ComplaintBuilder setType(ComplaintType type) {
            this.type = type;
            this.report.setInfo(type);

            return this;
        }

        public long getTargetId() {
            return targetId;
        }

        public ComplaintBuilder setTargetId(long targetId) {
            this.targetId = targetId;

            return this;
        }
    }
}
