package mobi.briderix.racing.android;

public class FilterListener implements LetterPickerTable.LetterPickerListener {
    public final ClanFilterScreen filter;

    public FilterListener(ClanFilterScreen filter) {
        this.filter = filter;
    }

    @Override
    public void onSelect(String text) {
        ClanFilterScreen.applyFilter(filter,text, 0);
    }

    @Override
    public void onClear() {
        ClanFilterScreen.getDialog(filter)
                .setCloseListener(result -> {
                    if (result) {
                        ClanFilterScreen.applyFilter(filter,ClanFilterScreen.getFilterField(filter).getText(), 0);
                    }
                    ClanFilterScreen.getFilterField(filter).setChecked(ClanFilterScreen.getModel(filter).isFilterActive());
                });
        ClanFilterScreen.getDialog(filter).attachTo(ClanFilterScreen.getScreen(filter));
    }
}
