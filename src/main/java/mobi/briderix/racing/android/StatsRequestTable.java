/*
 * Admin panel with three input fields for requesting economy, championship and team-competition
 * statistics. Each field's value listener validates the text, shows the stage's loading overlay,
 * then sends a request through the game session. Replies are saved as CSV files through the
 * platform API, either by EconomyStatsListener and ChampionshipStatsListener or by an inline
 * callback for team stats. Invalid input clears the field, and a month out of range also opens an
 * error window. The static on* methods repeat the economy and championship handling for callers
 * that hold a table reference.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class StatsRequestTable extends Table {

    public final LabeledField teamCompetitionInput;
    public final LabeledField championshipInput;
    public final LabeledField economyInput;
    public final Buttons requestButton;

    public StatsRequestTable() {
        teamCompetitionInput = new LabeledField("Запросить статистику по ком.сорев.", "месяц.год", 400f);
        championshipInput = new LabeledField("Запросить статистику по чемпионату", "Номер месяца", 400f);
        economyInput = new LabeledField("Запросить статистику по экономике", "Количество дней", 400f);
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        pad(25f);
        requestButton = Buttons.createDefaultBlue("Запросить статистику", 26f);
        AdaptiveLabel performLabel = AdaptiveLabel.create("Система пришлёт письмо с собранной статистикой");
        Table topRow = new Table();
        topRow.add(requestButton);
        topRow.add(performLabel);
        this.add(topRow).left().row();
        this.add(economyInput).left().row();
        this.add(championshipInput).left().row();
        this.add(teamCompetitionInput).left().row();
        addListeners();
        // Prefills the day count with 8, the same default passed when parsing the field.
        economyInput.setText("8");
    }

    private void addListeners() {
        requestButton.addClickHandler(event -> {
            GameApp.getInstance().getGameSession().requestStats();
        });
        economyInput.addValueListener(event -> {

            // isNumber has already shown the error window on failure, so this branch only clears
            // the field.
            if (!isNumber(economyInput.getText())) {
                economyInput.setText("");
                return;
            }
            // getStage casts to BaseScreen2, so the table must be on such a stage when the
            // listener fires.
            BaseScreen2 stage = getStage();
            stage.showLoading(null);

            // The default of 8 matters only if parsing fails, because isNumber has already
            // accepted the text.
            GameApp.getInstance().getGameSession().requestEconomyStats(StringUtils.parseIntOrDefault(economyInput.getText(), 8),
                    new EconomyStatsListener(this, stage));
            economyInput.getText();
        });
        championshipInput.addValueListener(event -> {
            // isNumber is always evaluated first, so a non-numeric entry opens its error window
            // before the month checks.
            if (!isNumber(championshipInput.getText()) && StringUtils.parseIntOrZero(championshipInput.getText()) < 12) {
                championshipInput.setText("");
                return;
            }
            // Rejects parsed months outside 1 to 12: 0 or 13 show an error and clear the field,
            // while 1 through 12 go on to the request.
            if (StringUtils.parseIntOrZero(championshipInput.getText()) < 1 || StringUtils.parseIntOrZero(championshipInput.getText()) > 12) {
                showError("Нужно ввести номер месяца от 1 до 12");
                championshipInput.setText("");
                return;
            }

            BaseScreen2 stage = getStage();
            stage.showLoading(null);

            GameApp.getInstance().getGameSession().requestChampionshipStats(StringUtils.parseIntOrZero(championshipInput.getText()),
                    new ChampionshipStatsListener(this, stage));
            // Cleared right after sending, while the economy field keeps its text.
            championshipInput.setText("");
        });
        teamCompetitionInput.addValueListener(event -> {
            // Text is read as month.year, for example "3" alone or "3.Y" with numeric Y. A
            // trailing dot, as in "3.", yields just ["3"] because split drops trailing empty
            // strings.
            String[] dates = teamCompetitionInput.getText().split("\\.");
            // Empty text splits into one empty element rather than none, and the isNumber loop
            // below rejects it.
            if (dates.length == 0)
                return;
            for (String dat : dates) {
                if (!isNumber(dat)) {
                    teamCompetitionInput.setText("");
                    return;
                }
            }
            // Only the month part is range-checked. The year is used as parsed.
            if (StringUtils.parseIntOrZero(dates[0]) < 1 || StringUtils.parseIntOrZero(dates[0]) > 12) {
                showError("Номер месяца от 1 до 12");
                teamCompetitionInput.setText("");
                return;
            }
            int year;
            if (dates.length > 1) {
                year = StringUtils.parseIntOrZero(dates[1]);
            } else {
                // Without a year part, the current calendar year is used.
                year = Calendar.getInstance().get(Calendar.YEAR);
            }
            final BaseScreen2 stage = getStage();
            stage.showLoading(null);
            int finalYear = year;
            int month = StringUtils.parseIntOrZero(dates[0]);
            // The callback hides the overlay and saves the reply under TeamCompetitionStatistic_
            // followed by month.year. For month 3 and year Y this gives
            // TeamCompetitionStatistic_3.Y with extension csv.
            GameApp.getInstance().getGameSession().requestTeamStats(year, month, answer -> {
                stage.hideOverlay();
                GameApp.getInstance().getPlatformApi().saveFile("TeamCompetitionStatistic_" + month + "." + finalYear, "csv", answer.getBytes(StandardCharsets.UTF_8));
            });
            // Cleared as soon as the request is sent, before any reply arrives.
            teamCompetitionInput.setText("");
        });
    }

    /**
     * Static form of the request button's click handler.
     */
    public static void onResetStats(Object event) {
        GameApp.getInstance().getGameSession().requestStats();
    }

    /**
     * Same validation and request as the economy field's listener, with the table passed in
     * explicitly.
     */
    public static void onEconomyRequest(StatsRequestTable table, Object event) {
        if (!table.isNumber(table.economyInput.getText())) {
            table.economyInput.setText("");
            return;
        }
        BaseScreen2 stage = table.getStage();
        stage.showLoading(null);
        GameApp.getInstance().getGameSession().requestEconomyStats(StringUtils.parseIntOrDefault(table.economyInput.getText(), 8),
                new EconomyStatsListener(table, stage));
    }

    /**
     * Same checks and request as the championship field's listener, including clearing the field
     * after sending.
     */
    public static void onChampionshipRequest(StatsRequestTable table, Object event) {
        if (!table.isNumber(table.championshipInput.getText()) && StringUtils.parseIntOrZero(table.championshipInput.getText()) < 12) {
            table.championshipInput.setText("");
            return;
        }
        if (StringUtils.parseIntOrZero(table.championshipInput.getText()) < 1 || StringUtils.parseIntOrZero(table.championshipInput.getText()) > 12) {
            table.showError("Нужно ввести номер месяца от 1 до 12");
            table.championshipInput.setText("");
            return;
        }
        BaseScreen2 stage = table.getStage();
        stage.showLoading(null);
        GameApp.getInstance().getGameSession().requestChampionshipStats(StringUtils.parseIntOrZero(table.championshipInput.getText()),
                new ChampionshipStatsListener(table, stage));
        table.championshipInput.setText("");
    }

    /**
     * Builds an error window whose close listener hides it, then attaches it to this table's
     * stage.
     */
    private void showError(String message) {
        ErrorWindow err = ErrorWindow.ofMessageFlags(message, true, false);
        err.setCloseListener(err::hide);
        err.onStageReady(getStage());
    }

    /**
     * This cast throws ClassCastException if the table is placed on a stage that is not a
     * BaseScreen2.
     */
    @Override
    public BaseScreen2 getStage() {
        return (BaseScreen2) super.getStage();
    }

    /**
     * Returns whether Integer.parseInt accepts the text. Null or empty text also fails. Each
     * failure opens the "enter a number" error window, so callers only need to clear their field.
     */
    public final boolean isNumber(String number) {
        try {
            Integer.parseInt(number);
            return true;
        } catch (Exception e) {
            showError("Необходимо ввести число");
            return false;
        }
    }

}
