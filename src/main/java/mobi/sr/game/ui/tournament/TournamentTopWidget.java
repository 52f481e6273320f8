/*
 * Builds one row of a tournament leaderboard: a place number, a nested card with the entrant's
 * avatar, name, car preview, car number and a power-to-mass figure, and an optional report button.
 * Rows are created through newInstance and filled by setTournamentTopItem, which stores the item,
 * passes it down to the nested TopItemWidget and recomputes whether the report button shows. The
 * stored item is state shared by the complaint listener and the report button click, so both do
 * nothing until an item is set. dispose forwards to the nested card, which releases its avatar and
 * car preview.
 */
package mobi.sr.game.ui.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.complaint.ComplaintManager;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.IconLabel;
import mobi.sr.game.ui.PropertyType;
import mobi.sr.game.ui.ReportWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.UserNameLabel;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.complaints.ComplaintsButton;
import mobi.sr.game.ui.events.ReportEvents;
import mobi.sr.game.ui.utils.Screenshot;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.tournament.TournamentTopItem;

public class TournamentTopWidget extends Container implements Disposable {
    /**
     * Entry currently shown by the row, where null means an empty row. Both complaint paths read
     * it at click time, so they always act on the item from the last setTournamentTopItem call.
     */
    private TournamentTopItem tournamentTopItem;

    /**
     * Handles a chosen complaint type. It screenshots this row, sends the complaint through
     * ComplaintManager with the insult subject, and then shows a confirmation window.
     */
    private ComplaintsButton.ComplaintsButtonListener complaintsButtonListener = new ComplaintsButton.ComplaintsButtonListener() {
        @Override
        public void onComplain(ComplaintType complainType, Object... args) {
            if (tournamentTopItem == null) return;

            // The screenshot is taken before the confirmation window is created and shown.
            byte[] scr = Screenshot.from(TournamentTopWidget.this).take().getScreenshot();
            long byUid = SRGame.getInstance().getUser().getId();
            long toUid;

            // A clan complaint targets the entrant's clan id. Every other type targets the entry's
            // own id, so the meaning of toUid depends on the type.
            if(complainType.equals(ComplaintType.COMPLAIN_CLAN)) {
                toUid = tournamentTopItem.getUserInfo().getClanId();
            } else {
                toUid = tournamentTopItem.getId();
            }

            ComplaintManager.getInstance().complain(byUid, toUid, complainType,
                    ReportSubject.SUBJECT_INSULT, scr, "Tournament top message complaint",
                    (state, pct) -> {

            });
            // The confirmation window closes the same way whether OK or close is pressed.
            final OkWindow okWindow = new OkWindow(SRGame.getInstance().getString
                    ("L_REPORT_WINDOW_TITLE"), SRGame.getInstance().getString("L_REPORT_WINDOW_MESSAGE"));

            okWindow.setListener(new OkWindowBase.OkWindowListener() {
                @Override
                public void okClicked() {
                    okWindow.hide();
                }

                @Override
                public void closeClicked() {
                    okWindow.hide();
                }
            });

            // If the row is not on a stage, the complaint is still sent but no confirmation
            // appears.
            Stage stage = getStage();

            if (stage != null) {
                okWindow.showInStage(stage);
            }
        }

        @Override
        public void onComplaintPressed() {
        }
    };

    private Image bg;
    private Table root;
    private AdaptiveLabel labelPlace;
    private Image line;

	private TopItemWidget topItemWidget;
	/**
	 * Created once in the constructor. Its visibility is recomputed on every setTournamentTopItem,
	 * so it hides on the local user's own row.
	 */
	private final SRButton reportButton;

	/**
	 * The item passed here is used only for the initial own-row check. The report button targets
	 * the item last set by setTournamentTopItem.
	 */
	private TournamentTopWidget(final TextureAtlas texture, Police.Countries country, final TournamentTopItem t) {
		TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
		DistanceFieldFont centurygothic = SRGame.getInstance().getFontCenturyGothicRegular();

        bg = new Image(commonAtlas.findRegion("top_widget_bg"));
        bg.setFillParent(true);
        addActor(bg);

		root = new Table();
		root.padBottom(10f).padTop(4f);
        root.setFillParent(true);
        addActor(root);

		AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		labelStyle.font = centurygothic;
		labelStyle.fontSize = 55f;
		labelStyle.fontColor = Color.WHITE;
		labelPlace = AdaptiveLabel.newInstance(labelStyle);
		labelPlace.setAlignment(Align.center);

		line = new Image();
		line.setScaling(Scaling.stretch);		

		topItemWidget = TopItemWidget.newInstance(texture, country);

		if (t != null) {
			t.getUserInfo().getClanId();
		}
		
		reportButton = UIFactory.SRButtonFactory.getWhiteReportButton();
        reportButton.setColor(Color.valueOf("6a717b"));
        reportButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // An empty row ignores clicks, because the report event needs the entrant's user
                // id and car id.
                if (tournamentTopItem == null) return;
                ReportWidget report = new ReportWidget();
                report.setEvent(
                		new ReportEvents.CreateReportEvent()
						.setMessage("Complain at the tournament top")
						.setUID(tournamentTopItem.getUserInfo().getId())
						.setCarID(tournamentTopItem.getUserCar().getId())
						.setStage(getStage())
                	.setActor(TournamentTopWidget.this));
                report.show(getStage());
            }
        });
		
		// The place column is fixed at 108 wide and the card takes the remaining space. The report
		// button gets a cell only when complaints are enabled, so with CAN_COMPLAIN false the row
		// has two cells.
		root.add(labelPlace).width(108f);
		root.add(topItemWidget).grow();
		if (SRConfig.CAN_COMPLAIN) {
			root.add(reportButton);
		}
		
		// Same rule as in setTournamentTopItem: the button is visible only when complaints are
		// enabled and the row is empty or belongs to someone else. For example, CAN_COMPLAIN true
		// with t null gives visible.
		boolean visible = false;
		if (SRConfig.CAN_COMPLAIN) {
			visible = t == null || !isSelf(t);
		}
		reportButton.setVisible(visible);
	}
	
	/**
	 * Compares the entry id with the logged-in user's id. TopItemWidget uses the same comparison
	 * to pick its highlighted background.
	 */
	private boolean isSelf(TournamentTopItem item) {
		long myId = SRGame.getInstance().getUser().getId();
		return item.getId() == myId;
	}

	public static TournamentTopWidget newInstance(final TextureAtlas texture, Police.Countries country, final TournamentTopItem topItem) {
        return new TournamentTopWidget(texture, country, topItem);
    }

	public void setTournamentTopItem(final TournamentTopItem tournamentTopItem) {
        this.tournamentTopItem = tournamentTopItem;

        // An empty item clears the place label. Otherwise the place is formatted by
        // SRUtils.reductionNumbers.
        if (tournamentTopItem != null) {
            labelPlace.setText(SRUtils.reductionNumbers(tournamentTopItem.getPlace()));
        } else {
            labelPlace.setEmptyText();
        }

        topItemWidget.setTournamentTopItem(tournamentTopItem);
        reportButton.setVisible(SRConfig.CAN_COMPLAIN && (tournamentTopItem == null || !isSelf(tournamentTopItem)));
    }

	@Override
	public float getPrefWidth() {
		return root.getPrefWidth();
	}

	@Override
	public float getPrefHeight() {
		return root.getPrefHeight();
	}

	@Override
	public void dispose() {
		topItemWidget.dispose();
	}

	/**
	 * Card for one entrant. Its background switches between a highlight patch for the local user
	 * and the normal patch, and the car-number block hides when there is no entry.
	 */
	public static class TopItemWidget extends Container implements Disposable {

		private Drawable bgUser;
        private Drawable bgWidget;
        private Image background;
		private Avatar avatar;
		private Table root;
		private Table userInfoTable;
		private AdaptiveScaleContainer containerUserNameLabel;
        private UserNameLabel userNameLabel;
        private AdaptiveLabel points;
        private AdaptiveLabel raceDate;
		private IconLabel iconLabel;
		private CarPreviewWidget carPreviewWidget;
		private CarNumberWidget carNumberWidget;
		private Table table;

		private TopItemWidget(final TextureAtlas texture, Police.Countries country) {
            TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
			SRGame.getInstance().getFontTahoma();
            // Both backgrounds are nine-patches from the atlas passed in, not from the common
            // atlas.
            bgUser = new NinePatchDrawable(texture.createPatch("top_user_widget_bg"));
            bgWidget = new NinePatchDrawable(texture.createPatch("top_widget_bg"));

            background = new Image();
            background.setFillParent(true);
            background.setDrawable(bgWidget);
            addActor(background);

			root = new Table();
            root.setFillParent(true);
            addActor(root);

			avatar = Avatar.newInstance();
			avatar.setMask(null);

            UserNameLabel.UserNameLabelStyle userNameLabelStyle = UserNameLabel.UserNameLabelStyle.newDefault();
            userNameLabelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            userNameLabelStyle.fontSize = 35f;
            userNameLabel = UserNameLabel.newInstance(userNameLabelStyle);

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            labelStyle.fontColor = Color.LIGHT_GRAY;
            labelStyle.fontSize = 32f;

            points = AdaptiveLabel.newInstance(labelStyle);
            raceDate = AdaptiveLabel.newInstance(labelStyle);

			containerUserNameLabel = new AdaptiveScaleContainer(userNameLabel);
			containerUserNameLabel.setAlign(Align.left);

            carPreviewWidget = CarPreviewWidget.newInstance(CarDrawable.CarDrawableDefinition.MEDIUM);
            carPreviewWidget.setScaling(Scaling.fit);
            carPreviewWidget.setAlign(Align.right);
            // The preview fills userInfoTable but is added as a plain actor rather than as a cell.
            // It therefore sits right-aligned behind the name and power rows without taking a
            // layout slot.
            carPreviewWidget.setFillParent(true);

            userInfoTable = new Table();
            userInfoTable.addActor(carPreviewWidget);

            IconLabel.IconLabelStyle iconLabelStyle = new IconLabel.IconLabelStyle();
			iconLabelStyle.icon = new TextureRegionDrawable(commonAtlas.findRegion("icon_hp"));
			iconLabelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
			iconLabelStyle.digitFont = SRGame.getInstance().getFontSairaExtraCondencedRegular();
			iconLabelStyle.fontColor = Color.valueOf("dbf3fd");
			iconLabelStyle.fontSize = 40f;
			iconLabelStyle.digitFontSize = 64f;
			iconLabelStyle.iconSize = 64f;

			iconLabel = IconLabel.newInstance(iconLabelStyle);

            // prefWidth(0) with growX keeps the name's own width from driving the table's
            // preferred width; the cell still takes all free horizontal space.
            userInfoTable.add(containerUserNameLabel).prefWidth(0).growX().row();
            userInfoTable.add(iconLabel).height(65f).expandX().left();

            // The points and race-date rows are added only for admin users. The check runs once at
            // construction, so these rows are fixed for the life of the widget.
            if(SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
				userInfoTable.add(points).left().row();
				userInfoTable.add(raceDate).left().row();
			}

            // This empty expanding cell takes the leftover height, which keeps the rows above it
            // packed at the top.
            userInfoTable.add().expand().row();

			carNumberWidget = CarNumberWidget.newInstance(country);

			table = new Table();
			table.add(carNumberWidget).padBottom(5f).padTop(5f);

			// ADD TO ROOT
			root.add(avatar).growY().width(169f).pad(2f);
			root.add(userInfoTable).padLeft(12f).padTop(12f).padBottom(12f).padRight(12f).grow();
			// The car-number cell has the widget's universal size. Because invisible actors still
			// occupy their Table cell, the column keeps its width when table is hidden for empty
			// rows.
			root.add(table).width(carNumberWidget.getUniversalWidth()).height(carNumberWidget.getUniversalHeight())
				.padRight(10f);
		}

		public static TopItemWidget newInstance(final TextureAtlas texture, Police.Countries country) {
			return new TopItemWidget(texture, country);
		}

		public void setTournamentTopItem(final TournamentTopItem topItem) {
			if (topItem != null) {
                long uid = SRGame.getInstance().getUser().getId();

                // The local user's own entry gets the highlight background. Every other entry
                // resets to the normal one, because rows are reused across calls.
                if(topItem.getId() == uid) {
                    background.setDrawable(bgUser);
                } else {
                    background.setDrawable(bgWidget);
                }

                avatar.setAvatar(topItem.getUserInfo());
                userNameLabel.setUserInfo(topItem.getUserInfo());

				carPreviewWidget.setUserCar(topItem.getUserCar());
				table.setVisible(true);
				carNumberWidget.setCarNumber(topItem.getUserCar().getCarNumber());
                // Peak power divided by mass times 0.001, truncated to int. For example, peakPower
                // 300 with mass 1500 gives 300 / 1.5 = 200, shown with the HP unit string.
                iconLabel.setValue((int) (topItem.getUserCar().getConfig().peakPower() / (topItem.getUserCar().getConfig().mass.getValue() * 0.001f)), SRGame.getInstance().getString(PropertyType.HP.unit));

                // Repeats the admin check from the constructor, so the labels are only filled when
                // they were added to the table.
                if(SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
					points.setText("Wins: " + topItem.getPoints());
					raceDate.setText("Date: " + topItem.getRaceDate());
				}

            } else {
                // For an empty entry, the card resets to the normal background, clears the avatar,
                // name and car preview, and hides the car-number block.
                background.setDrawable(bgWidget);
				avatar.setEmpty();
                userNameLabel.setEmpty();
                carPreviewWidget.setEmpty();
				table.setVisible(false);
                points.setEmptyText();
                raceDate.setEmptyText();
			}
		}

		@Override
		public float getPrefWidth() {
            return root.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
            // Uses the taller of the content and the background image, so the nine-patch's minimum
            // height is never cut off.
            return Math.max(root.getPrefHeight(), background.getPrefHeight());
		}

		@Override
		public void dispose() {
			avatar.dispose();
			carPreviewWidget.dispose();
		}

	}
}
