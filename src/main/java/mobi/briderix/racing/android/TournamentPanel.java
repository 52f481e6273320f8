/*
 * Stacks four full-size tournament views in one group and shows at most one at a time.
 * showTournament hides all four, resolves the config with resolveData, then makes visible and
 * refreshes the view matching the config's tournament type. Each view's updateView takes the same
 * pair of arguments and reads config and title through the static resolveData and resolveName,
 * which prefer TournamentData over UserTournament. All views load images from the same Tournament
 * atlas. The class, stage and American views pin their content to the top below a 29-unit pad.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;

public class TournamentPanel extends BaseGroup {

    public ClassTournamentView classTournamentView;
    public OffroadTournamentView offroadView;
    public StageTournamentView stageView;
    public AmericanTournamentView americanView;

    public TournamentPanel() {
        super();

        //=====================================
        // Class
        classTournamentView = new ClassTournamentView();
        classTournamentView.setFillParent(true);
        addActor(classTournamentView);

        //=====================================
        // Offroad
        offroadView = new OffroadTournamentView();
        offroadView.setFillParent(true);
        addActor(offroadView);

        //=====================================
        // Stage
        stageView = new StageTournamentView();
        stageView.setFillParent(true);
        addActor(stageView);

        //=====================================
        // American
        americanView = new AmericanTournamentView();
        americanView.setFillParent(true);
        addActor(americanView);
    }

    public void showTournament(final TournamentData data, final UserTournament userTournament) {
        // Hiding all four first means a null config, or a tournament type with no case below,
        // leaves the panel empty instead of showing a stale view.
        classTournamentView.setVisible(false);
        offroadView.setVisible(false);
        stageView.setVisible(false);
        americanView.setVisible(false);

        TournamentConfig config = resolveData(data, userTournament);
        if (config == null) {
            return;
        }

        switch (config.getTournamentType()) {
            case CLASS_TOURNAMENT: {
                classTournamentView.setVisible(true);
                classTournamentView.updateView(data, userTournament);
                break;
            }
            case OFFROAD_TOURNAMENT: {
                offroadView.setVisible(true);
                offroadView.updateView(data, userTournament);
                break;
            }
            case STAGE_TOURNAMENT: {
                // The stage view is refreshed before it is made visible; the other three are made
                // visible first, with the same end result.
                stageView.updateView(data, userTournament);
                stageView.setVisible(true);
                break;
            }
            case AMERICAN_CLASSIC_TOURNAMENT: {
                americanView.setVisible(true);
                americanView.updateView(data, userTournament);
                break;
            }
        }
    }

    /**
     * When data is non-null, its base config is returned and userTournament is ignored. Only when
     * data is null is the user tournament's car class used, and both null gives null.
     */
    public static TournamentConfig resolveData(final TournamentData data, final UserTournament userTournament) {
        if (data != null) {
            return data.getBase();
        } else if (userTournament != null) {
            return userTournament.getCarClass();
        }
        return null;
    }

    /**
     * Same preference as resolveData, returning the chosen config's localized title, or an empty
     * string when both arguments are null.
     */
    public static String resolveName(final TournamentData data, final UserTournament userTournament) {
        if (data != null) {
            return data.getBase().getTitle(GameApp.getInstance());
        } else if (userTournament != null) {
            return userTournament.getCarClass().getTitle(GameApp.getInstance());
        }
        return "";
    }

    /**
     * Class tournament card: a tinted upper background, an icon picked by race subclass, the
     * localized subclass title, and a large class letter over a laurel.
     */
    public static class ClassTournamentView extends Table {

        public AdaptiveLabel titleLabel;
        public AdaptiveLabel letterLabel;
        public ImageWidget upperBg;
        public ImageWidget laurel;
        public ImageWidget itemIcon;

        public Drawable modifyDrawable;
        public Drawable streetDrawable;
        public Drawable stockDrawable;

        public ClassTournamentView() {
            super();

            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");
            {
                // The three icons are built once, so applyTypeStyle only swaps drawables. The
                // stock icon is the one shown initially.
                stockDrawable = new TextureRegionDrawable(atlas.findRegion("tournament_item_stock"));
                streetDrawable = new TextureRegionDrawable(atlas.findRegion("tournament_item_street"));
                modifyDrawable = new TextureRegionDrawable(atlas.findRegion("tournament_item_custom"));
            }

            upperBg = new ImageWidget(atlas.createPatch("tournament_item_upper_bg"));
            upperBg.setFillParent(true);
            addActor(upperBg);

            itemIcon = new ImageWidget(stockDrawable);
            itemIcon.setFillParent(true);
            addActor(itemIcon);

            // Not added to this table here. It becomes a free actor of letterTable below, filling
            // the 184 by 113 letter box behind the letter.
            laurel = new ImageWidget(atlas.findRegion("laurel"));
            laurel.setFillParent(true);

            titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 30.0f);
            letterLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getNeuropolFont(), Colors.colorFFFFFF, 75.0f);

            Table decorOverlay = new Table();
            {
                Table letterTable = new Table();
                // addActor keeps the laurel out of the cell layout, while letterLabel gets a cell
                // padded 10 units from the bottom and left.
                letterTable.addActor(laurel);
                letterTable.add(letterLabel).padBottom(10.0f).padLeft(10.0f).expand().center();

                decorOverlay.add(titleLabel).expandX().center().spaceBottom(26.0f).row();
                decorOverlay.add(letterTable).size(184.0f, 113.0f);
            }

            // pad takes top, left, bottom, right, so this leaves only a 29-unit gap at the top.
            // expand().top() then pins the decor overlay to the top of the card.
            pad(29.0f, 0.0f, 0.0f, 0.0f);
            add(decorOverlay).expand().top();
        }

        public void updateView(final TournamentData tournamentData, final UserTournament userTournament) {
            TournamentConfig data = resolveData(tournamentData, userTournament);
            // When neither argument carries a config, nothing changes, so the previous title,
            // icon, letter and tint remain.
            if (data == null) {
                return;
            }

            final List<String> classes = data.getCarClasses();
            applyTypeStyle(data.getSubClass());
            applyColorAndLetter(classes);
        }

        public final void applyColorAndLetter(List<String> classes) {
            // Defaults for an empty class list are letter A with CarClass.A's primary color.
            // Otherwise only the first class counts: for example, [C, B] gives letter C tinted
            // with CarClass.colorOf("C").
            Color color = CarClass.A.primaryColor;
            String letter = "A";
            if (classes.size() > 0) {
                letter = classes.get(0);
                color = CarClass.colorOf(letter);
            }

            // The tint applies to the upper background only; the icon and labels keep their own
            // colors.
            upperBg.setColor(color);
            letterLabel.setText(letter);
        }

        public final void applyTypeStyle(final RaceClass raceClass) {
            // SWAP shares the street icon but has its own title. A subclass outside these four
            // cases leaves the title and icon as they were.
            switch (raceClass) {
                case STOCK: {
                    titleLabel.setText(GameApp.getInstance().getString("STOCK"));
                    itemIcon.setDrawable(stockDrawable);
                    break;
                }
                case STREET: {
                    titleLabel.setText(GameApp.getInstance().getString("STREET"));
                    itemIcon.setDrawable(streetDrawable);
                    break;
                }
                case MODIFY: {
                    titleLabel.setText(GameApp.getInstance().getString("MODIFY"));
                    itemIcon.setDrawable(modifyDrawable);
                    break;
                }
                case SWAP: {
                    titleLabel.setText(GameApp.getInstance().getString("SWAP"));
                    itemIcon.setDrawable(streetDrawable);
                    break;
                }
            }
        }
    }

    /**
     * Stage tournament card: a background image, a label with the tournament name and HPT limit,
     * and a stage icon below it.
     */
    public static class StageTournamentView extends Table {

        /**
         * Placeholder 0 takes the tournament name and placeholder 1 the HPT limit, separated by
         * one space.
         */
        public TextFormatter labelFormat = new TextFormatter("{0} {1}");

        public ImageWidget backgroundImage;
        public AdaptiveLabel countLabel;
        public ImageWidget icon;

        public StageTournamentView() {
            super();

            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");
            icon = new ImageWidget(atlas.findRegion("icon_tour_stage"));

            backgroundImage = new ImageWidget(atlas.findRegion("tour_stage_bg"));
            backgroundImage.setFillParent(true);
            addActor(backgroundImage);

            countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 30.0f);

            {
                Table mainTable = new Table();
                // The default spacing puts 21 units between the label row and the icon.
                mainTable.defaults().space(21.0f);
                mainTable.add(countLabel).expandX().center().row();
                mainTable.add(icon);

                pad(29.0f, 0.0f, 0.0f, 0.0f);
                add(mainTable).expand().top();
            }
        }

        public void updateView(final TournamentData tournamentData, final UserTournament userTournament) {
            TournamentConfig data = resolveData(tournamentData, userTournament);
            String label = resolveName(tournamentData, userTournament);
            // Requires tournamentData or userTournament to be non-null, because data is
            // dereferenced here without a check.
            int count = data.getHptLimit();
            countLabel.setText(labelFormat.formatWithObjectPair(label, count));
        }
    }

    public static class AmericanTournamentView extends Table {
        public ImageWidget backgroundImage;
        public AdaptiveLabel countLabel;
        public ImageWidget icon;

        public AmericanTournamentView() {
            super();

            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");
            icon = new ImageWidget(atlas.findRegion("icon_tour_american"));

            backgroundImage = new ImageWidget(atlas.findRegion("tour_american_bg"));
            backgroundImage.setFillParent(true);
            addActor(backgroundImage);

            countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 30.0f);

            {
                Table mainTable = new Table();
                mainTable.defaults().space(21.0f);
                mainTable.add(countLabel).expandX().center().row();
                mainTable.add(icon);

                pad(29.0f, 0.0f, 0.0f, 0.0f);
                add(mainTable).expand().top();
            }
        }

        public void updateView(final TournamentData tournamentData, final UserTournament userTournament) {
            // Both arguments are ignored; the label always shows the localized AMERICAN_CLASSIC
            // string.
            countLabel.setText(GameApp.getInstance().getString("AMERICAN_CLASSIC"));
        }
    }

    /**
     * Offroad card: a background image and one centered label with the tournament name and HPT
     * limit. It has no icon.
     */
    public static class OffroadTournamentView extends Table {

        public TextFormatter labelFormat = new TextFormatter("{0} {1}");

        public ImageWidget backgroundImage;
        public AdaptiveLabel countLabel;

        public OffroadTournamentView() {
            super();

            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

            backgroundImage = new ImageWidget(atlas.findRegion("tournament_item_offroad_bg"));
            backgroundImage.setFillParent(true);
            addActor(backgroundImage);

            countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 30.0f);
            // Pads 29 at the top, 62 on the left, 182 at the bottom and 51 on the right. The label
            // is centered in the area that remains above the lower 182 units.
            pad(29.0f, 62.0f, 182.0f, 51.0f);
            add(countLabel).expand().center();
        }

        public void updateView(final TournamentData tournamentData, final UserTournament userTournament) {
            TournamentConfig data = resolveData(tournamentData, userTournament);
            // Same precondition as the stage view: at least one argument must supply a config,
            // because data is dereferenced without a check.
            int count = data.getHptLimit();
            String label = resolveName(tournamentData, userTournament);

            countLabel.setText(labelFormat.formatWithObjectPair(label, count));
        }
    }
}
