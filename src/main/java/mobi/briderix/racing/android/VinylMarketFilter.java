/*
 * Holds the vinyl market's filter sections and two toggles, favourite and editor's choice, and
 * keeps them in step with a VinylFilterStore. show clears the panel's keys in the store and then
 * writes the current selections. hide reads the store back into the sections and toggles.
 * isEnabled reports whether any of the keys it checks holds values, and setEnabled clears the
 * sections, plus the store when asked. The user section exists only when the active user has
 * FILTER_VINYL_BY_ID_IN_MARKET, and every access to it is guarded by that flag. create builds the
 * scrollable layout and assigns new toggle instances.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * pre-built filter panel for vinyl market
 */
public class VinylMarketFilter implements ScrollController2 {
  /**
   * Common atlas that supplies the nine-patch backgrounds and the toggle icons.
   */
  public final TextureAtlas atlas;
  public SoundButtonContainer editorsChoiceToggle;
  public VinylPurchaseFilter formatSection;
  public VinylMarketFilter2 userSection;
  public SoundButtonContainer favouriteToggle;
  public VinylFilterCarPanel favouriteSection;
  public RatingFilterTable genreSection;
  public VinylFilterStore environment;
  /**
   * Fixed at construction. When false, userSection stays null, so every use of userSection checks
   * this flag first.
   */
  public boolean filterEnabled;
  public VinylTagFilter ratingSection;

  public VinylMarketFilter(VinylFilterStore environment) {
    this.environment = environment;
    this.atlas = GameApp.getInstance().getCommonAtlas();
    // The permission is read once, so a later change to the user's permissions does not affect
    // this panel.
    this.filterEnabled = GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.FILTER_VINYL_BY_ID_IN_MARKET);
    favouriteSection = new VinylFilterCarPanel(environment);
    ratingSection = new VinylTagFilter(environment);
    genreSection = new RatingFilterTable(environment);
    formatSection = new VinylPurchaseFilter(environment);
    if (filterEnabled) {
      userSection = new VinylMarketFilter2(environment);
    }
    {
      // These toggles give setEnabled, show and hide something to work with before create runs.
      // create assigns fresh instances over them.
      Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
      buttonStyle.up = new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg"));
      buttonStyle.checked = new NinePatchDrawable(atlas.createPatch(
        "vinyl_market_filter_item_checked_bg"));
      favouriteToggle = SoundButtonContainer.create(buttonStyle);
    }
    {
      Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
      buttonStyle.up = new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg"));
      buttonStyle.checked = new NinePatchDrawable(atlas.createPatch(
        "vinyl_market_filter_item_checked_bg"));
      editorsChoiceToggle = SoundButtonContainer.create(buttonStyle);
    }
  }

  /**
   * Clears every filter this panel manages from the store.
   */
  private void registerFilters() {
    // The favourite section owns two keys, its type id and its filter key, and both are cleared.
    environment.clearFilter(favouriteSection.getFilterTypeId());
    environment.clearFilter(favouriteSection.getFilterKey());
    environment.clearFilter(ratingSection.getFilterKey());
    environment.clearFilter(genreSection.getFilterKey());
    environment.clearFilter(formatSection.getFilterKey());
    environment.clearFilter(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_FAVOURITE));
    environment.clearFilter(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_EDITOR_CHOICE));
    // User keys are cleared only when the user section exists.
    if (filterEnabled) {
      environment.clearFilter(userSection.getFilterKey());
      environment.clearFilter(userSection.getVinylKey());
      environment.clearFilter(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USERS_WITH_EDITORS_CHOICE));
      environment.clearFilter(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_USERS_WITH_STRIKE));
    }
  }

  /**
   * @return true if any of the filter sections are not empty
   */
  @Override
  public boolean isEnabled() {
    {
      // Checks run in a fixed order and return on the first key that holds at least one value. A
      // key with no stored settings (null) counts as off.
      VinylFilterSettings fs = environment.getFilter(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_FAVOURITE));
      // check favourite toggle
      if (fs != null && fs.getValues().size > 0) {
        return true;
      }
    }
    {
      VinylFilterSettings fs = environment.getFilter(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_EDITOR_CHOICE));
      // check editors choice toggle
      if (fs != null && fs.getValues().size > 0) {
        return true;
      }
    }
    {
      VinylFilterSettings fs = environment.getFilter(formatSection.getFilterKey());
      // if format section is turned on
      if (fs != null && fs.getValues().size > 0) {
        return true;
      }
    }
    {
      VinylFilterSettings fs = environment.getFilter(genreSection.getFilterKey());
      // if genre section is turned on
      if (fs != null && fs.getValues().size > 0) {
        return true;
      }
    }
    {
      VinylFilterSettings fs = environment.getFilter(ratingSection.getFilterKey());
      // if rating section is turned on
      if (fs != null && fs.getValues().size > 0) {
        return true;
      }
    }
    {
      VinylFilterSettings fs = environment.getFilter(favouriteSection.getFilterKey());
      // if favourite section is turned on
      if (fs != null && fs.getValues().size > 0) {
        return true;
      }
    }
    // The user keys, including the checked-vinyl key, are examined only when the user section
    // exists.
    if (filterEnabled) {
      {
        VinylFilterSettings fs = environment.getFilter(userSection.getFilterKey());
        // if user filter section is active
        if (fs != null && fs.getValues().size > 0) {
          return true;
        }
      }
      {
        VinylFilterSettings fs = environment.getFilter(userSection.getVinylKey());
        // if user filter section is active
        if (fs != null && fs.getValues().size > 0) {
          return true;
        }
      }
      {
        VinylFilterSettings fs = environment.getFilter(userSection.getCheckedVinylId());
        // if user filter section is active
        if (fs != null && fs.getValues().size > 0) {
          return true;
        }
      }
    }
    // Reached only when every key checked above is missing or empty.
    return false;
  }

  @Override
  public void reset() {
    // The value from the current car's getCount is used as the id for both the car lookup and the
    // section.
    int id = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getCount();
    CarModel carSpecification = CarDatabase.getCar(id);
    // The type name is upper-cased and matched against CarClass constants. valueOf throws
    // IllegalArgumentException when no constant has that name.
    String label = StringUtils.toUpperCaseLocale(carSpecification.getTypeName());
    CarClass autofill = CarClass.valueOf(label);
    favouriteSection.showCarSelection(id, autofill);
  }

  /**
   * Clears all sections and toggles; when the argument is true the stored filters are cleared too.
   *
   * @param isEnabled whether the stored filters are cleared as well
   */
  @Override
  public void setEnabled(boolean isEnabled) {
    // With false, the store keeps its values, so a later hide can restore the sections from it.
    if (isEnabled) {
      registerFilters();
    }
    favouriteSection.clear();
    ratingSection.clear();
    genreSection.clear();
    formatSection.clear();
    if (filterEnabled) {
      userSection.clear();
    }
    favouriteToggle.setChecked(false);
    editorsChoiceToggle.setChecked(false);
  }

  @Override
  public void update() {
  }

  @Override
  public ScrollPane create() {
    VerticalGroup container = new VerticalGroup();
    // Negative spacing makes adjacent sections overlap by 4 pixels.
    container.space(-4f);
    container.columnLeft();
    // When present, the user section comes first, above the favourite section.
    if (filterEnabled) {
      container.addActor(userSection);
    }
    container.addActor(favouriteSection);
    container.addActor(ratingSection);
    container.addActor(genreSection);
    container.addActor(formatSection);

    // The scroll pane wraps the same container, so the button row added near the end still appears
    // inside it.
    ScrollPane scrollTable = new ToggleableScrollPane(container);
    {
      Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
      buttonStyle.up = new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg"));
      buttonStyle.checked = new NinePatchDrawable(atlas.createPatch(
        "vinyl_market_filter_item_checked_bg"));
      // Replaces the toggle made in the constructor. Any checked state held by the old instance is
      // not carried over.
      favouriteToggle = SoundButtonContainer.create(buttonStyle);
      favouriteToggle.setSize(90f, 90f);
      // add icons
      ImageWidget icon = new ImageWidget(atlas.findRegion("icon_favorite_unchecked"));
      favouriteToggle.setContent(icon);
      // The switcher holds the unchecked icon as its default actor and the checked icon as its
      // error actor.
      ActorSwitcher payload = new ActorSwitcher();
      payload.setDefaultActor(icon);
      ImageWidget checkedIcon = new ImageWidget(atlas.findRegion("icon_favorite_checked"));
      payload.setErrorActor(checkedIcon);
      favouriteToggle.setPayload(payload);
      favouriteToggle.setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC).setDisabledColor(Colors.colorEFC042));
    }
    AdaptiveLabel label_2 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_FAVORITE"), GameApp.getInstance().getUbuntuBoldFont(),Colors.colorFFFFFF,25f);
    {
      Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
      buttonStyle.up = new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg"));
      buttonStyle.checked = new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_checked_bg"));
      editorsChoiceToggle = SoundButtonContainer.create(buttonStyle);
      // add icons
      ImageWidget icon = new ImageWidget(atlas.findRegion("icon_editors_choice_up"));
      editorsChoiceToggle.setContent(icon);
      ActorSwitcher payload = new ActorSwitcher();
      payload.setDefaultActor(icon);
      ImageWidget checkedIcon = new ImageWidget(atlas.findRegion("icon_editors_choice_checked"));
      payload.setErrorActor(checkedIcon);
      editorsChoiceToggle.setPayload(payload);
      editorsChoiceToggle.setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC).setDisabledColor(Colors.colorEFC042));
    }
    AdaptiveLabel label_4 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_EDITORS_CHOICE"), GameApp.getInstance().getUbuntuBoldFont(),Colors.colorFFFFFF,25f);

    // Each column stacks a label above a 90-pixel toggle, with matching padding so the two columns
    // line up.
    Table column1 = new Table();
    column1.add(label_2).padTop(50f).padLeft(21f).expandX().left().row();
    column1.add(favouriteToggle).padTop(30f).size(90f).padLeft(17f).expandX().left();
    Table column2 = new Table();
    column2.add(label_4).padTop(50f).padLeft(21f).expandX().left().row();
    column2.add(editorsChoiceToggle).padTop(30f).size(90f).padLeft(17f).expandX().left();

    // button row
    Table row = new Table();
    row.defaults().space(20f);
    // Two 375-pixel columns, 20 pixels apart, form the toggle row.
    row.add(column1).width(375f);
    row.add(column2).width(375f).row();


    // An empty 30-pixel cell adds space below the toggles.
    row.add().size(30f);
    // The toggle row goes after the format section, at the bottom of the scrollable list.
    container.addActor(row);

    return scrollTable;
  }

  /**
   * Restores the panel's selections from the stored filters.
   */
  @Override
  public void hide() {
    {
      // Each section reloads its own selection from the store.
      favouriteSection.refreshSelection();
      ratingSection.refreshSelection();
      genreSection.refreshSelection();
      formatSection.refreshSelection();
      {
        // unpack toggle values
        int key = AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_FAVOURITE);
        VinylFilterSettings fs = environment.getFilter(key);
        if (fs != null && fs.getValues().size > 0) {
          // The first stored value is used as an index into the registry's Boolean list for this
          // key. For example, a stored 1 reads the element at index 1 to decide the toggle's
          // state.
          Long favouriteLowered = fs.getValues().first();
          if (favouriteLowered != null) {
            Array<Boolean> values = VinylFilterRegistry.getValues(key,Boolean.class);
            boolean value = values.get(favouriteLowered.intValue());
            favouriteToggle.setChecked(value);
          }
        }
      }
      {
        // unpack toggle values
        int key = AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_EDITOR_CHOICE);
        VinylFilterSettings fs = environment.getFilter(key);
        if (fs != null && fs.getValues().size > 0) {
          Long favouriteLowered = fs.getValues().first();
          if (favouriteLowered != null) {
            Array<Boolean> values = VinylFilterRegistry.getValues(key,Boolean.class);
            boolean value = values.get(favouriteLowered.intValue());
            editorsChoiceToggle.setChecked(value);
          }
        }
      }
      // The user section refreshes only when it exists.
      if (filterEnabled) {
        userSection.refreshSelection();
      }
    }
  }

  /**
   * reset all filter values to match panel sections
   */
  @Override
  public void show() {
    // Clearing first means values deselected since the last call do not linger once the new
    // selections are recorded.
    registerFilters();
    environment.recordValues(favouriteSection.getFilterTypeId(), favouriteSection.getSelectedCarIds());
    environment.recordValues(favouriteSection.getFilterKey(), favouriteSection.getSelectedIds());
    environment.recordValues(ratingSection.getFilterKey(), ratingSection.getSelectedIds());
    environment.recordValues(genreSection.getFilterKey(), genreSection.getSelectedIds());
    environment.recordValues(formatSection.getFilterKey(), formatSection.getSelectedIds());

    if (filterEnabled) {
      // Single-valued user filters are recorded only when non-empty, so an empty one leaves its
      // key absent rather than storing a blank value.
      if (!userSection.isVinylFilterEmpty()) {
        environment.recordValue(userSection.getVinylKey(), userSection.getVinylId());
      }
      if (!userSection.isUserFilterEmpty()) {
        environment.recordValue(userSection.getFilterKey(), userSection.getUserId());
      }
      if (userSection.hasCheckedItems()) {
        // The checked-vinyl key receives the SELECTED marker rather than an id.
        environment.recordValue(userSection.getCheckedVinylId(), AchievementLoader.SELECTED.getValue());
      }
    }

    // Only checked toggles are recorded. An unchecked toggle leaves its key cleared, which
    // isEnabled and hide treat as off.
    if (favouriteToggle.isChecked()) {
      environment.recordValue(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_FAVOURITE), AchievementLoader.ENABLED.getValue());
    }
    if (editorsChoiceToggle.isChecked()) {
      environment.recordValue(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_EDITOR_CHOICE), AchievementLoader.ENABLED.getValue());
    }
  }
}
