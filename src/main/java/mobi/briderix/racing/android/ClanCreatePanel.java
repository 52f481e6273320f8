/*
 * Form for creating or editing a clan, with a name field (up to 20 characters), a read-only tag
 * field (up to 5), a description, and two selectors for open state and language. load copies an
 * existing clan into the fields and keeps it as the baseline that hasChanges compares against;
 * buildClan writes the fields back into one reused ClanInfo. Each name edit tells the
 * ValidityListener whether the name is empty and unlocks a locked form.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ClanCreatePanel extends Table {

    public LabeledTextField nameField;
    public LabeledTextField tagField;
    public AttentionTextField descriptionField;
    public OpenStateSlider typeSelector;
    public ClanLanguageSlider colorSelector;

    /**
     * Created by the first buildClan call and reused by every later one.
     */
    public ClanInfo clan;
    /**
     * Baseline set by load; while it is null, hasChanges reports true.
     */
    public ClanInfo originalClan;

    public ValidityListener listener;
    /**
     * Changed only through setLocked, which also disables the name field and flags the
     * description.
     */
    public boolean locked = false;

    public ClanCreatePanel() {
        nameField = new LabeledTextField(GameApp.getInstance().getString("L_CLAN_CREATE_NAME"),
                GameApp.getInstance().formatString("L_CLAN_CREATE_SYMBOLS", 20),
                TextFieldStyles.titleStyle(), TextFieldStyles.warnInputStyle());

        nameField.getTextField().setMaxLength(20);

        tagField = new LabeledTextField(GameApp.getInstance().getString("L_CLAN_CREATE_TAG"),
                GameApp.getInstance().formatString("L_CLAN_CREATE_SYMBOLS", 5),
                TextFieldStyles.titleStyle(), TextFieldStyles.warnChatInputStyle());

        tagField.getTextField().setMaxLength(5);
        tagField.getTextField().setReadOnly(true);

        descriptionField = new AttentionTextField(GameApp.getInstance().getString("L_CLAN_CREATE_DESCRIPTION"),
                GameApp.getInstance().formatString("L_CLAN_CREATE_SYMBOLS", 300), TextFieldStyles.paddedChatInputStyle());

        typeSelector = new OpenStateSlider();
        colorSelector = new ClanLanguageSlider();

        Table typeColorTable = new Table();
        typeColorTable.add(typeSelector).growX().spaceRight(35f).uniformX();
        typeColorTable.add(colorSelector).growX().uniformX();

        add(nameField).padRight(30f).growX();
        add(tagField).row();
        add(descriptionField).padTop(33f).colspan(2).grow().row();
        add(typeColorTable).padTop(33f).colspan(2).growX();

        bindValidation();
    }

    private void bindValidation() {
        // Checks the raw text, so a name made only of spaces counts as non-empty here, even though
        // buildClan trims it to empty.
        nameField.getTextField().setTextListener((source, event) -> {
            if (listener != null) {
                listener.onValidityChanged(nameField.getTextField().getText().isEmpty());
            }

            // Any name edit clears an earlier lock and re-enables the name field.
            if (locked) {
                setLocked(false);
            }
        });
    }

    public void load(Clan clan) {
        originalClan = clan.getInfo();

        nameField.getTextField().setText(originalClan.getClanName());
        tagField.getTextField().setText(originalClan.getLabel());
        descriptionField.setText(originalClan.getDescription());

        typeSelector.setSelected(originalClan.getOpenState());
        colorSelector.setSelected(originalClan.getLang());
    }

    /**
     * Builds once, then updates the same object on later calls. Every call trims the name.
     */
    public ClanInfo buildClan() throws mobi.briderix.common.exception.GameException {
        if (clan == null)
            clan = ClanInfo.fromName(nameField.getTextField().getText().trim());
        else
            clan.setClanName(nameField.getTextField().getText().trim());

        // some protection
        String tag = tagField.getTextField().getText().replaceAll("[^A-Za-z0-9\u0410-\u042f\u0430-\u044f\u0451\u0401\\s()|#*-:.]", "").trim();
        // The filter keeps Latin letters, digits, the listed Cyrillic ranges, whitespace and the
        // given punctuation, then trims. Inside the class, *-: is a range, so every character from
        // '*' to ':' is kept as well. ' AB!C ' becomes 'ABC'. If the result is empty, the previous
        // label is left untouched.
        if (!tag.isEmpty())
            clan.setLabel(tag);

        clan.setDescription(descriptionField.getText());
        clan.setOpenState(typeSelector.getSelected());
        clan.setLang(colorSelector.getSelected());

        return clan;
    }

    /**
     * Applies the same trimming and tag filtering as buildClan, so adding only surrounding spaces
     * to the name, or only disallowed tag characters, reports no change.
     */
    public boolean hasChanges() {
        if (originalClan == null)
            return true;

        if (originalClan.getLang() != colorSelector.getSelected())
            return true;

        if (originalClan.getOpenState() != typeSelector.getSelected())
            return true;

        if (!originalClan.getClanName().equals(nameField.getTextField().getText().trim()))
            return true;

        if (!originalClan.getDescription().equals(descriptionField.getText()))
            return true;

        if (!originalClan.getLabel().equals(tagField.getTextField().getText().replaceAll("[^A-Za-z0-9\u0410-\u042f\u0430-\u044f\u0451\u0401\\s()|#*-:.]", "").trim()))
            return true;

        return false;
    }

    /**
     * Unlike hasChanges, this compares the untrimmed name, so trailing spaces count as a change.
     * load must have run first.
     */
    public boolean isNameChanged() {
        return !originalClan.getClanName().equals(nameField.getTextField().getText());
    }

    public void setListener(ValidityListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        nameField.getTextField().setDisabled(locked);
        descriptionField.setAttention(locked);
    }

    public interface ValidityListener {
        void onValidityChanged(boolean nameEmpty);
    }
}
