/*
 * Shows one car at a time from the active user's garage in a fixed 1800 by 437 panel, serving
 * either a clan tournament or a boss raid depending on mode. A garage cursor holds the filtered
 * car list. applyQuery swaps the content cell between the car carousel and a "no suitable car"
 * view, and the arrow buttons step the cursor. Each car passed to showTournament fills the preview
 * and labels and, once a tournament or boss target is set, sends the car id through timeListener
 * to dispatchTick, which routes it by mode.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

public class TournamentBossPanel extends Table implements Disposable {

	public enum Mode{
		TOURNAMENT,
		BOSS;

		/**
		 * Returns a new array on every call, so callers may modify it freely.
		 */
		public static Mode[] allModes(){
			return new Mode[]{
					TOURNAMENT,
					BOSS
			};
		}
	}

	public TextFormatter bossHpLabel;
	public AdaptiveLabel timeLabel;
	public AdaptiveLabel infoLabel;

	public CarPreviewActor carPreview;
	public CarClassBadge letterSlot;
	public AdaptiveLabel titleLabel;
	public SpriteImageButton nextButton;
	public SpriteImageButton prevButton;

	/**
	 * Cursor over the active user's garage, created in the constructor; every navigation and
	 * filter call goes through it.
	 */
	public CarGarage.Cursor tournamentQueue;

	public ClanTournament2 tournament;
	public ClanUserTournament listener;

	public ClanBossRaidInstance bossTarget;

	public Table controlsTable;
	public Table emptyTable;
	public Cell<Table> contentCell;

	public Mode mode;

	/**
	 * True while the empty view is shown, and true initially, so the first query that finds cars
	 * always selects one and switches to the carousel.
	 */
	public boolean listShown = true;

	public AdaptiveLabel noCarLabel;

	public TournamentBossPanel(Mode mode) {
		TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
		TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

		this.mode = mode;

		Image bgImage = new Image(atlas.findRegion("upgrade_success_bg"));
		bgImage.setFillParent(true);
		addActor(bgImage);

		TextureRegionDrawable prevSelected = new TextureRegionDrawable(commonAtlas.findRegion("button_shop_next_down"));
		TextureRegionDrawable nextSelected = new TextureRegionDrawable(commonAtlas.findRegion("button_shop_prev_down"));
		TextureRegionDrawable prevNonSelected = new TextureRegionDrawable(commonAtlas.findRegion("button_shop_next"));
		TextureRegionDrawable nextNonSelected = new TextureRegionDrawable(commonAtlas.findRegion("button_shop_prev"));

		// nextButton is built from the button_shop_next regions and prevButton from the
		// button_shop_prev regions, despite the local variable names.
		nextButton = SpriteImageButton.createFromDrawables(prevNonSelected, prevSelected);
		prevButton = SpriteImageButton.createFromDrawables(nextNonSelected, nextSelected);

		bossHpLabel = new TextFormatter(GameApp.getInstance().getString("S_BOSS_HPT"));
		AdaptiveLabel.AdaptiveLabelStyle tourLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 25f);
		timeLabel = AdaptiveLabel.createEmptyWithStyle(tourLabelStyle);
		infoLabel = AdaptiveLabel.createEmptyWithStyle(tourLabelStyle);
		titleLabel = AdaptiveLabel.createEmptyWithStyle(tourLabelStyle);

		noCarLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_NO_SUITABLE_CAR"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFF7259, 23f);
		Image noCarImage = new Image(GameApp.getInstance().getUiElementsAtlas().findRegion("no_suitable_car"));
		noCarImage.setColor(Colors.color385A88);

		FontConfig letterFontConfig = new FontConfig(PaperSize.LETTER).setSmoothing(false);
		letterSlot = new CarClassBadge(letterFontConfig);
		// Shows class "a" until showTournament sets the class of a real car.
		letterSlot.setCarClass("a");
		tournamentQueue = GameApp.getInstance().getActiveUser().getGarage().newCursor();

		carPreview = new CarPreviewActor();

		Table tournamentInfoTable = new Table();

		nextButton.addClickHandler(new ResultConsumerG(this));
		prevButton.addClickHandler(new ForwardingCallback2(this));

		controlsTable = new Table();
		controlsTable.add(prevButton).size(136, 136).padRight(100).padLeft(304).padTop(150);
		controlsTable.add(carPreview).grow().center().padTop(47);
		controlsTable.add(nextButton).size(136, 136).padLeft(100).padRight(304).padTop(150).row();
		controlsTable.add().padRight(100);
		controlsTable.add(tournamentInfoTable).padBottom(26).padTop(23).growX();

		emptyTable = new Table();
		Table textTable = new Table();
		Image textBg = new Image(RoundedColorDrawable.createUniform(Colors.color20396E, 5));
		textBg.setFillParent(true);
		textTable.addActor(textBg);
		textTable.add(noCarLabel).center().pad(9, 38, 9, 38);

		Table t = new Table();
		tournamentInfoTable.add(titleLabel).left().padBottom(13).row();
		t.add(letterSlot).size(52, 50).left().padRight(16);
		t.add(infoLabel).left();
		tournamentInfoTable.add(t).left().expandX();
		tournamentInfoTable.add(timeLabel).right();

		emptyTable.add(noCarImage).size(502, 150).padBottom(50).bottom().expandY().row();
		emptyTable.add(textTable).padBottom(50).bottom();

		// The panel starts on the empty view; only applyQuery switches it to controlsTable.
		contentCell = add(emptyTable).grow();
	}

	public static void onPrevClicked(TournamentBossPanel panel, Object event) {
		panel.showPrevTournament();
	}

	public static void onNextClicked(TournamentBossPanel panel, Object event) {
		panel.showNextTournament();
	}

	@Override
	public void dispose() {
		// Nulling the field makes a second dispose do nothing.
		if (carPreview != null){
			carPreview.dispose();
			carPreview = null;
		}
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getWidth() {
		return 1800;
	}

	@Override
	public float getHeight() {
		return 437;
	}

	/**
	 * Returns the shown car's id. The id is reported only when a tournament or boss target exists,
	 * so browsing before setup changes only the display.
	 */
	public final long showTournament(UserCar car) {
		long resultId = car.getId();

		if (this.tournament!=null || bossTarget!=null) {
			timeListener.onTick(resultId);
		}
		carPreview.setCar(car);
		titleLabel.setText(GameApp.getInstance().getCarName(car.getCount()));
		letterSlot.setCarClass(car.getCarClass());
		infoLabel.setText(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_" + car.getTuningClass().getLabel()));
		// timeLabel shows the car's power rounded to a whole number, grouped, and placed into the
		// S_BOSS_HPT format text.
		timeLabel.setText(bossHpLabel.formatWithObject(GameUtils.formatGroupedLong(Math.round(car.getPower()))));
		return resultId;
	}

	/**
	 * Cursor errors are shown on the stage, which must be a BaseScreen2.
	 */
	public void showTournamentById(long id){
		tournamentQueue.moveToCar(id);

		try {
			showTournament(tournamentQueue.getCurrentCar());
		} catch (mobi.briderix.common.exception.GameException e){
			((BaseScreen2)getStage()).showResult(e);
		}
	}

	public void showNextTournament() {
		try {
			showTournament(tournamentQueue.advanceNext());
		} catch (mobi.briderix.common.exception.GameException e){
			((BaseScreen2)getStage()).showResult(e);
		}
	}

	public void showPrevTournament() {
		try {
			showTournament(tournamentQueue.advancePrevious());
		} catch (mobi.briderix.common.exception.GameException e){
			((BaseScreen2)getStage()).showResult(e);
		}
	}

	/**
	 * Keeps cars that pass both the base filter and the flag filter and belong to at least one of
	 * the given race classes.
	 */
	public void applyFilters(RaceClass[] race){
		PartCondition condition = new PartCondition(LogicOperator.AND)
				.add(new BaseCarFilter())
				.add(new CarFlagFilter(true));
		PartCondition carTypeFilter = new PartCondition(LogicOperator.OR);
		for(RaceClass r : race){
			carTypeFilter.add(new TypeFilter(r));
		}
		condition.add(carTypeFilter);
		applyQuery(condition);
	}

	public void applyNameFilter(String carClass, RaceClass raceClass){
		applyQuery(new PartCondition(LogicOperator.AND).add(new NameMatcher(carClass)).add(new TypeFilter(raceClass)).add(new CarFlagFilter(true)));
	}

	/**
	 * If the cursor reports a filter fallback, the empty view is shown. Otherwise the shown car is
	 * replaced only when the empty view was up, no car is previewed, or the current car fails the
	 * new condition, so a still-matching selection survives refiltering. The return value is the
	 * cursor's garage size.
	 */
	public int applyQuery(PartCondition condition){
		try{
			tournamentQueue.applyFilter(condition);
			if (tournamentQueue.hasFilterFallback()){
				contentCell.setActor(emptyTable);
				listShown = true;
			} else {
				if (listShown || carPreview.getCar()==null || !condition.matches(carPreview.getCar())){
					showTournament(tournamentQueue.nextCar());
					contentCell.setActor(controlsTable);
					listShown = false;
				}
			}
		}
		catch (mobi.briderix.common.exception.GameException e){
			((BaseScreen2)getStage()).showResult(e);
		}
		// Runs even after a caught error; arrows are hidden unless more than one car is available.
		setNavVisible(tournamentQueue.getGarageSize()>1);
		return tournamentQueue.getGarageSize();
	}

	public void setBossTarget(ClanBossRaidInstance bossTarget) {
		this.bossTarget = bossTarget;
	}

	public void setTournament(ClanTournament2 tournament, ClanUserTournament listener) {
		// A null tournament is ignored and the previous tournament, listener and filter stay in
		// place.
		if (tournament == null){
			return;
		}

		this.tournament = tournament;
		this.listener = listener;

		applyNameFilter(tournament.getCarClass(), tournament.getSubClass());
	}

	/**
	 * Initialised with the field declarations, before the constructor body runs, so it exists
	 * before showTournament can be called.
	 */
	public TickListener timeListener = new TickListener() {
		@Override
		public void onTick(long time) {
			dispatchTick(time);
		}
	};

	/**
	 * The argument is a car id from showTournament. In TOURNAMENT mode it goes to the tournament
	 * listener, in BOSS mode it is stored through BossRaidPanel2. In either mode nothing happens
	 * while the matching target is null.
	 */
	public final void dispatchTick(long time){
		switch (mode){
			case TOURNAMENT:{
				if (listener!=null)
					listener.setCurrentCarId(time);
			}break;
			case BOSS:{
				if (bossTarget!=null)
					persistBossId(time);
			}break;
		}
	}

	public long getCurrentId(){
		return tournamentQueue.getCurrentCarId();
	}

	/**
	 * Reports whether the empty view is showing, not a list.
	 */
	public boolean isListShown() {
		return listShown;
	}

	public final void setNavVisible(boolean visible){
		nextButton.setVisible(visible);
		prevButton.setVisible(visible);
	}

	private void persistBossId(long id){
		BossRaidPanel2.storeBossRaceCarId(id);
	}

	public interface TickListener{
		void onTick(long time);
	}

}
