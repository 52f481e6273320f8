/*
 * Picker over the language table from ListRegistry; formatItem shows Language.UNDEFINED as the
 * localized all-languages label and any other language by its enum name.
 */
package mobi.briderix.racing.android;

/**
 * Класс для выбора языка
 */
public class ClanLanguageSlider extends OptionPicker<Language> {

    public ClanLanguageSlider() {
        super("L_CLAN_LANGUAGE_SLIDER_TITLE");

        this.setItems(ListRegistry.getTable(ClanSortMode.LANGUAGE));
    }

    @Override
    public String formatItem(Language item) {
        if (item == Language.UNDEFINED) {
            return GameApp.getInstance().getString("L_CLAN_FILTER_LANGUAGE_ALL");
        } else {
            return item.name();
        }
    }
}
