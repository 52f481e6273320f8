package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

//кастомизированное текстовое поле для поиска (на основе ChatInputBox)
public class SearchTextField extends ChatInputBox {
    public final ObjectSet<Character> allowedChars = new ObjectSet<>();

    //фабрика создания поля для поиска
    public static SearchTextField createSearchField() {
        final AdaptiveLabel searchLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_SEARCH"), GameApp.getInstance().getUbuntuMediumFont(),
                Color.WHITE, 26f);
        return new SearchTextField(searchLabel, "L_SEARCH_TEXT_FIELD_HELP");
    }

    //конструктор;параметры: searchLabel - надпись, title - ключ текста подсказки
    public SearchTextField(Actor searchLabel, String title) {
        super(searchLabel, title);
        Widget background = new ImageWidget(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 8f));
        background.setFillParent(true);
        // Index 0 keeps the background behind the label and input.
        addActorAt(0, background);
        getInputCell().grow().padLeft(30f);
        getSendCell().size(260, 84).pad(3f);
        //символы из набора не принимаются полем
        inputField.setTextFieldFilter((textField, ch) -> {
            // Returns true for characters outside allowedChars and false for those in it; with an
            // empty set every character gets true.
            if (!allowedChars.contains(ch))
                return true;
            return false;
        });
    }

    //разрешение отправки
    @Override
    public boolean canSend() {
        // Always true, so submit runs even when the field is empty.
        return true;
    }

    //сабмит; передаём обрезанный текст слушателю
    @Override
    public void submit() {
        // Whitespace-only input arrives as an empty string; without a listener nothing happens.
        String text = inputField.getText().trim();
        if (submitListener != null) {
            submitListener.onSubmit(text);
        }
    }

    //добавление символов в набор фильтра
    public void addAllowedChars(Array<Character> allowed) {
        allowedChars.addAll(allowed);
    }

    //фиксированная предпочтительная высота
    @Override
    public float getPrefHeight() {
        // Matches the send cell: 84 height plus 3 padding above and below.
        return 90f;
    }
}
