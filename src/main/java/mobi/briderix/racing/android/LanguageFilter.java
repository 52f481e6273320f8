package mobi.briderix.racing.android;

public class LanguageFilter extends FilterGroupPanel<Language> {

    public LanguageFilter() {
        // The group id is the enum ordinal, as in OpenStateFilter.
        super(ClanSortMode.LANGUAGE.ordinal());

        setOptions(ListRegistry.getTable(ClanSortMode.LANGUAGE));
        itemWidth = 200;
        itemsPerRow = 7;
        // FilterPanelController reads only the first selected id.
        multiSelect = false;
        showCount = false;

        label = GameApp.getInstance().getString("L_CLAN_FILTER_LANGUAGE_TITLE");
        updateCountLabel();
        populate(GameApp.getInstance().getString("L_CLAN_FILTER_LANGUAGE_ALL"));

        add(header).height(120).growX().row();
        add(optionsContainer).expandX().left();

        header.toFront();
        bindHeaderClick();
    }

    @Override
    public CharSequence formatOption(Language source) {
        // Languages show their enum name, as in ClanLanguageSlider.
        return source.name();
    }
}
