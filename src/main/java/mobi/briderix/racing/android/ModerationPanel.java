/*
 * Moderator panel that lets a user type a user id into one of several input rows to ban, unban,
 * disqualify or unlink Telegram, and that turns an id code into a numeric id. The constructor
 * builds every input and section table, then applyPermissions adds to the scrolling column only
 * the sections the given PermissionSet allows, and bindActions attaches a listener to each input.
 * Each listener parses the typed value and sends a request through the game session with a
 * matching callback that shows the result. Any parse or send exception goes to the BaseScreen2
 * passed in, which is also handed to every callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class ModerationPanel extends Table {

    public ScrollPane scrollPane;
    public Table banSection;
    public Table disqualifySection;
    public Table checkIdSection;
    public Table telegramSection;
    public VerticalGroup contentGroup;
    public ClanLockDialog separator;

    public ChatInputPanel removeBanInput;
    public ChatInputPanel banInGameInput;
    public ChatInputPanel banInTopInput;
    public ChatInputPanel banInTournamentInput;
    public ChatInputPanel findIdInput;
    public HintedTextField resultLabel;
    public ChatInputPanel unlinkTelegramInput;

    public BaseScreen2 errorReporter;

    /**
     * The order matters: all inputs, sections and contentGroup must exist before applyPermissions
     * adds sections to contentGroup.
     */
    public ModerationPanel(PermissionSet permissions, BaseScreen2 errorReporter) {
        this.errorReporter = errorReporter;

        this.separator = new ClanLockDialog();

        this.removeBanInput = new ChatInputPanel("Снять бан", 375, 36);
        this.banInGameInput = new ChatInputPanel("Забанить в игре", 375, 36);
        this.banInTopInput = new ChatInputPanel("Забанить в ТОПе", 375, 36);
        this.banInTournamentInput = new ChatInputPanel("Забанить в турнире", 375, 36);
        this.findIdInput = new ChatInputPanel("Найти ид", 450);
        // The result label only displays the outcome of the id lookup, so touch input is turned
        // off and it can't be edited or focused.
        this.resultLabel = HintedTextField.createSecondary();
        this.resultLabel.setTouchable(Touchable.disabled);
        this.unlinkTelegramInput = new ChatInputPanel("Отвязать телеграмм по ид", 450);

        Color bgColor = Colors.color1E1E1E80;

        banSection = new Table();
        banSection.setBackground(new RoundedColorDrawable(bgColor));
        banSection.pad(25);
        banSection.add(banInGameInput);
        banSection.add(removeBanInput);

        disqualifySection = new Table();
        disqualifySection.setBackground(new RoundedColorDrawable(bgColor));
        disqualifySection.pad(25);
        disqualifySection.add(banInTopInput);
        disqualifySection.add(banInTournamentInput);

        checkIdSection = new Table();
        checkIdSection.setBackground(new RoundedColorDrawable(bgColor));
        checkIdSection.pad(25);
        checkIdSection.add(findIdInput);
        // The label sits at the bottom of its cell and gets the same 450 width as the lookup
        // input.
        checkIdSection.add(resultLabel).expandY().bottom().width(450);

        telegramSection = new Table();
        telegramSection.setBackground(new RoundedColorDrawable(bgColor));
        telegramSection.pad(25);
        telegramSection.add(unlinkTelegramInput);

        // contentGroup starts empty; no section is visible until applyPermissions adds it, and the
        // scroll pane takes the full width and is pinned to the top.
        contentGroup = new VerticalGroup();
        scrollPane = new ScrollPane(contentGroup);

        add(scrollPane).top().expandY().growX();

        applyPermissions(permissions);
        // Listeners are bound on every input, whether or not its section was added, so an input's
        // action still depends only on it being shown.
        bindActions();
    }

    private void bindActions() {
        // Long.parseLong throws NumberFormatException for empty, non-numeric or out-of-range text
        // such as "12a", and that case reaches errorReporter like any request error. The callback
        // keeps the parsed id so its message can name the user.
        removeBanInput.setListener(value -> {
            try {
                long userId = Long.parseLong(value);
                GameApp.getInstance().getGameSession().removeBan(userId, new BanRemovedCallback(this, errorReporter, userId));
            } catch (Exception e) {
                errorReporter.handleError(e);
            }
        });

        banInGameInput.setListener(value -> {
            try {
                long userId = Long.parseLong(value);
                GameApp.getInstance().getGameSession().banUser(userId, new BanUserCallback(this, errorReporter, userId));
            } catch (Exception e) {
                errorReporter.handleError(e);
            }
        });

        banInTopInput.setListener(value -> {
            try {
                long userId = Long.parseLong(value);
                GameApp.getInstance().getGameSession().banInTop(userId, new TopBanCallback(this, errorReporter, userId));
            } catch (Exception e) {
                errorReporter.handleError(e);
            }
        });

        banInTournamentInput.setListener(value -> {
            try {
                long userId = Long.parseLong(value);
                GameApp.getInstance().getGameSession().banInTournament(userId, new TournamentBanCallback(this, errorReporter, userId));
            } catch (Exception e) {
                errorReporter.handleError(e);
            }
        });

        // Unlike the other inputs, this one doesn't parse a plain long: IdCodeLabel.parseId turns
        // the text into an id, and its result is written into resultLabel instead of being sent to
        // the server.
        findIdInput.setListener(value -> {
            try {
                resultLabel.setText(String.valueOf(IdCodeLabel.parseId(value)));
            } catch (Exception e) {
                errorReporter.handleError(e);
            }
        });

        unlinkTelegramInput.setListener(value -> {
            try {
                long userId = Long.parseLong(value);
                GameApp.getInstance().getGameSession().unlinkTelegram(userId, new UnlinkTelegramCallback(this, errorReporter, userId));
            } catch (Exception e) {
                errorReporter.handleError(e);
            }
        });
    }

    /**
     * A section is added when the user holds either of its two permissions, so both of its inputs
     * appear even if only one action is allowed. Sections are appended in a fixed order: ban,
     * disqualify plus separator, id lookup, Telegram. The separator is only added with the
     * disqualify section.
     */
    public final void applyPermissions(PermissionSet permissions) {
        if (permissions.has(AdminPermission.ADD_BAN) || permissions.has(AdminPermission.REMOVE_BAN)) {
            contentGroup.addActor(banSection);
        }
        if (permissions.has(AdminPermission.TOP_DISQUALIFY) || permissions.has(AdminPermission.TOURNAMENT_DISQUALIFY)) {
            contentGroup.addActor(disqualifySection);
            contentGroup.addActor(separator);
        }
        if (permissions.has(AdminPermission.CHECK_ID)) {
            contentGroup.addActor(checkIdSection);
        }
        if (permissions.has(AdminPermission.UNLINK_TELEGRAM)) {
            contentGroup.addActor(telegramSection);
        }
    }
}
