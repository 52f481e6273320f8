/*
 * Builds a panel with two sections: one adds or removes testers by id, and one deletes a player by
 * id. Each section is a row of label, id field and buttons. The static methods parse the right id
 * field, and they either show an error dialog for bad input or send the matching request through
 * the game session. ResultCallback turns the server's integer result code into a message dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Класс содержит в себе панели для управления игроками и тестерами
 */
public class TesterPanel extends Table {
    /**
     * Both addTester and removeTester read this field, so one id serves both buttons.
     */
    public final HintedTextField testerIdField;
    public final HintedTextField playerIdField;

    public TesterPanel() {
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        pad(25);
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28);
        AdaptiveLabel testerLabelDescr = AdaptiveLabel.createWithStyle(
                "Добавляет существующего игрока в тестеры или удаляет из тестеров",
                style
        );
        testerIdField = HintedTextField.createSecondary();
        AdaptiveLabel testerLabelDesc = AdaptiveLabel.createWithStyle(
                "ИД тестера",
                style
        );
        final Buttons addTesterButton = Buttons.create("Добавить\nв тест", 28);
        final Buttons removerTesterButton = Buttons.create("Удалить\nиз теста", 28);
        Table testerTable = new Table();
        // colspan(4) stretches the description across the id label, the field and the two buttons
        // in the row below.
        testerTable.add(testerLabelDescr).colspan(4).center().growX().row();
        testerTable.add(testerLabelDesc).left();
        testerTable.add(testerIdField).width(300).left();
        testerTable.add(addTesterButton).left();
        testerTable.add(removerTesterButton).left();
        // The empty expanding cell pushes the row's widgets to the left.
        testerTable.add().expandX();
        add(testerTable).growX().row();

        Table playerTable = new Table();
        AdaptiveLabel label = AdaptiveLabel.createWithStyle(
                "Эта кнопка удалит только игрока до 10го уровня и только на тестовом сервере",
                style
        );
        playerIdField = HintedTextField.createSecondary();
        AdaptiveLabel playerDescLabel = AdaptiveLabel.createWithStyle(
                "ИД новичка",
                style
        );
        final Buttons deletePlayerButton = Buttons.create("Удалить\nигрока", 28);
        // colspan(3) matches the label, field and single button in the row below.
        playerTable.add(label).colspan(3).growX().row();
        playerTable.add(playerDescLabel).left();
        playerTable.add(playerIdField).width(300).left();
        playerTable.add(deletePlayerButton).left();
        playerTable.add().expandX();
        // padTop(50) separates the player section from the tester section above it.
        add(playerTable).padTop(50).growX();

        // Each button gets its own handler object, built with this panel.
        addTesterButton.addClickHandler(new ProtoListenerAdapter(this));
        removerTesterButton.addClickHandler(new DelegatingObserver2(this));
        deletePlayerButton.addClickHandler(new DelegatingObserver3(this));

    }

    /**
     * Casts the panel's stage to BaseScreen2, so the panel must sit on a BaseScreen2. A bad id shows
     * a message and sends no request.
     */
    public static void deletePlayer(TesterPanel tp, Object item) {
        BaseScreen2 stage = (BaseScreen2) tp.getStage();
        long userID;
        try {
            userID = Long.parseLong(tp.playerIdField.getText());
        } catch (Exception e) {
            BaseDialog.showMessage("Неверный id", stage);
            return;
        }
        GameApp.getInstance().getGameSession().deletePlayer(userID, new ResultCallback("Игрок удалён", stage));
    }

    public static void addTester(TesterPanel tp, Object item) {
        BaseScreen2 stage = (BaseScreen2) tp.getStage();
        long userID;
        try {
            // Long.parseLong does not trim, so text like " 42" fails here, as does an empty field
            // or a number outside the long range.
            userID = Long.parseLong(tp.testerIdField.getText());
        } catch (Exception e) {
            BaseDialog.showMessage("Неверный id", stage);
            return;
        }
        // The callback keeps the success text, which it shows only if the server returns result 0.
        GameApp.getInstance().getGameSession().addTester(userID, new ResultCallback("Тестер добавлен", stage));
    }

    public static void removeTester(TesterPanel tp, Object item) {
        BaseScreen2 stage = (BaseScreen2) tp.getStage();
        long userID;
        try {
            userID = Long.parseLong(tp.testerIdField.getText());
        } catch (Exception e) {
            BaseDialog.showMessage("Неверный id", stage);
            return;
        }
        // Parses the id the same way as addTester; only the request and the success text differ.
        GameApp.getInstance().getGameSession().removeTester(userID, new ResultCallback("Тестер удалён", stage));
    }

    /**
     * Hides the overlay of the screen it was built with, then shows one message dialog on that
     * screen for each response.
     */
    public static class ResultCallback extends RequestCallback {
        public String message;

        public ResultCallback(String message, BaseScreen2 main) {
            super(main);
            this.message = message;
        }

        @Override
        public void onResponse(Packet p) {
            screen.hideOverlay();
            // The first int of the packet picks the text: 0 uses the success message given to the
            // constructor, 1 means the player was not found, 2 means the action failed, and any
            // other value is reported as an unknown response type.
            int resultType = p.readInt();
            String message = "";
            switch (resultType) {
                case 0:
                    message = this.message;
                    break;
                case 1:
                    message = "Игрок не найден";
                    break;
                case 2:
                    message = "Не удалось выполнить действие";
                    break;
                default:
                    message = "Неизвестный тип ответа";
                    break;
            }
            BaseDialog.showMessage(message, screen);
        }
    }
}
