/*
 * Draws one fixed-height row of a tournament standings list: a place number, a card with a tag,
 * name and car name, a trophy with a score, and an info button, separated by thin dividers.
 * setEntry stores the item, and update rewrites every label from it, adding id and points to the
 * name for users who hold an admin permission. openInfoDialog opens a profile window for the
 * stored entry on this row's stage and does nothing while no entry is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class TournamentEntryView extends Table {
    public TextFormatter roundFormat;
    public TextFormatter wrapFormat;
    public TextFormatter winsFormat;
    public TournamentTopItem entry;
    public AdaptiveLabel roundLabel;
    public AdaptiveLabel dateLabel;
    public AdaptiveLabel nameLabel;
    public AdaptiveLabel statusLabel;
    public AdaptiveLabel scoreLabel;
    public ImageWidget stripeIcon;
    public SoundButtonContainer infoButton;
    public ImageWidget trophyIcon;

    public TournamentEntryView() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");
        // Each formatter fills {0}; wrapFormat surrounds the value with pipes, e.g. a tag ABC
        // becomes |ABC|.
        roundFormat = new TextFormatter("{0}");
        wrapFormat = new TextFormatter("|{0}|");
        winsFormat = new TextFormatter("{0}");
        stripeIcon = new ImageWidget(new RoundedColorDrawable(Colors.color545B99));
        stripeIcon.setFillParent(true);
        // A faint full-size background stripe, which update shows only on odd places.
        stripeIcon.setAlpha(0.09f);
        addActor(stripeIcon);

        infoButton = createInfoButton();

        roundLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 43);
        dateLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFF7259, 33);
        nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 33);
        statusLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 27);
        scoreLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 31);
        roundLabel.setAlignment(Align.center);
        scoreLabel.setAlignment(Align.center);
        trophyIcon = new ImageWidget(atlas.findRegion("icon_hpt"));

        Table card = new Table();
        card.pad(30, 45, 30, 45);
        card.defaults().space(15);
        card.add(dateLabel).left();
        card.add(nameLabel).left().row();
        card.add(statusLabel).left().colspan(2);

        Table score = new Table();
        score.add(trophyIcon).spaceRight(10);
        score.add(scoreLabel).spaceLeft(10);

        Table actions = new Table();
        actions.add(infoButton).size(74).padTop(8).expand().center();

        ImageWidget splitter1 = new ImageWidget(new RoundedColorDrawable(Colors.color455078));
        ImageWidget splitter2 = new ImageWidget(new RoundedColorDrawable(Colors.color455078));
        ImageWidget splitter3 = new ImageWidget(new RoundedColorDrawable(Colors.color455078));
        splitter1.setAlpha(0.3f);
        splitter2.setAlpha(0.3f);
        splitter3.setAlpha(0.3f);

        // Columns from left to right: 140-wide place, divider, expanding card, divider, 268-wide
        // score, divider, 134-wide actions.
        add(roundLabel).width(140);
        add(splitter1).growY().width(3);
        add(card).expand().left();
        add(splitter2).growY().width(3);
        add(score).width(268).expandY().center();
        add(splitter3).growY().width(3);
        add(actions).width(134);

        // The info button gets its click handler, built around this row, once here.
        addButtonListener();
    }

    public static void openInfoDialog(TournamentEntryView owner, Object signal) {
        // The constructor sets no entry, so a click before setEntry is ignored.
        if (owner.entry == null) {
            return;
        }
        // The window's parameters are built from the entry's car and user info, with rating -1.
        ProfileCardWindow.createWindow(
            new RaceParamsBuilder().setCar(owner.entry.getCarContainer()).setUser(owner.entry.getInfo()).setRating(-1)
        ).show(owner.getStage());
    }

    private void addButtonListener() {
        infoButton.addClickHandler(new DelegatingObserver(this));
    }

    private SoundButtonContainer createInfoButton() {
        TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas tournamentAtlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(uiAtlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(uiAtlas.createPatch("button_down"));
        style.disabled = new NinePatchDrawable(uiAtlas.createPatch("button_disabled"));

        SoundButtonContainer button = SoundButtonContainer.create(style);
        // The icon is centered, with 8 units of bottom padding and 4 on each side.
        button.setContent(new ImageWidget(tournamentAtlas.findRegion("icon_info"))).pad(0, 4, 8, 4).expand().center();
        // Tint colors for the up, over and checked states are attached as the button's payload.
        button.setPayload(new TintableStyle()
            .setUpColor(Colors.color121C2D)
            .setOverColor(Colors.color82BBDA)
            .setCheckedColor(Colors.color436393)
        );
        return button;
    }

    public void setEntry(TournamentTopItem entry) {
        this.entry = entry;
        // update dereferences entry, so a null entry here throws.
        update();
    }

    @Override
    public float getHeight() {
        // Fixed at 150 whatever size the layout assigns, and getPrefHeight returns the same, so
        // every row asks for 150.
        return 150;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void update() {
        // Read on each update, so a permission change shows on the next refresh.
        boolean showInfo = (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions()).has(AdminPermission.SEE_ADDITIONAL_TOUR_INFO);
        // Odd places get the stripe: places 1, 3 and 5 are striped, 2 and 4 are not.
        stripeIcon.setVisible(entry.getPlace() % 2 == 1);
        Long date = entry.getInfo().getChampionshipId();
        roundLabel.setText(roundFormat.formatWithInt(entry.getPlace()));
        // The tag label is filled only when a championship id exists; otherwise it is cleared, so
        // a reused row shows no stale tag.
        if (date != null) {
            dateLabel.setText(wrapFormat.formatWithObject(entry.getInfo().getClanTag()));
        } else {
            dateLabel.setText("");
        }
        // With the permission, id 42, name Ann and 7 points read 42 | Ann | Wins = 7; without it
        // the label shows just Ann.
        String nameText = showInfo ? entry.getInfo().getId() + " | " + entry.getInfo().getName() + " | Wins = " + entry.getPoints() : entry.getInfo().getName();
        nameLabel.setText(nameText);
        statusLabel.setText(GameApp.getInstance().getCarName(entry.getCarContainer().getDescriptor().getModelId()));
        // The scale is rounded to the nearest int, e.g. 12.6 shows 13.
        scoreLabel.setText(winsFormat.formatWithInt(Math.round(entry.getCarContainer().getScale())));
    }
}
