/*
 * Shows a challenge's top list as a header line above ten fixed rows, which a loading overlay
 * covers. loadTopList records the challenge id, blanks every row, shows the overlay and sends a
 * top request. The response callback parses TopListData and acts only if its challenge id still
 * matches the recorded one: it then hides the overlay and binds each item to the row at the same
 * index. Each row rebuilds its cells after every reset or bind, and act advances the spinner only
 * while the overlay is visible.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.LinkedList;
import java.util.List;

/**
 * Displays the top list of a challenge.
 *
 */
public class ChallengeTopTable extends Table {

    /**
     * Id of the challenge whose list was last requested; each response is compared against it, so
     * a late answer for an earlier selection is dropped.
     */
    public int selectedId;
    public List<ChallengeRow> rows = new LinkedList<>();

    public Table loadingOverlay;
    public LoadingSpinner spinner;

    /**
     * One line of the list: a square cell with the place and a wide cell with the tag, an optional
     * id, the name and the time, each cell drawn over its own nine-patch background.
     */
    public static class ChallengeRow extends Table {

        public boolean dark;
        public float rowHeight;
        public float rowWidth;

        public ImageWidget bgPrimary;
        public ImageWidget bgSecondary;

        /**
         * Each row owns its five style objects, so applyColors recolours only this row.
         */
        public AdaptiveLabel.AdaptiveLabelStyle titleStyle;
        public AdaptiveLabel.AdaptiveLabelStyle subStyle;
        public AdaptiveLabel.AdaptiveLabelStyle scoreStyle;
        public AdaptiveLabel.AdaptiveLabelStyle valueStyle;
        public AdaptiveLabel.AdaptiveLabelStyle timeStyle;

        public AdaptiveLabel positionLabel;
        public AdaptiveLabel carLabel;
        public AdaptiveLabel nameLabel;
        public AdaptiveLabel idLabel;
        public AdaptiveLabel timeLabel;

        public ChallengeRow(boolean dark, float rowHeight, float rowWidth) {
            this.dark = dark;
            this.rowHeight = rowHeight;
            this.rowWidth = rowWidth;

            titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            titleStyle.font = GameApp.getInstance().getUbuntuBoldFont();
            titleStyle.fontColor = Colors.colorRefAlt6;
            titleStyle.fontSize = 25f;

            subStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            subStyle.font = GameApp.getInstance().getUbuntuRegularFont();
            subStyle.fontColor = Colors.colorFF7259Alt3;
            subStyle.fontSize = 23f;

            scoreStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            scoreStyle.font = GameApp.getInstance().getUbuntuRegularFont();
            scoreStyle.fontColor = Colors.color6DCCFF;
            scoreStyle.fontSize = 23f;

            valueStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            valueStyle.font = GameApp.getInstance().getUbuntuRegularFont();
            valueStyle.fontColor = Colors.colorFFCF54;
            valueStyle.fontSize = 23f;

            timeStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            timeStyle.font = GameApp.getInstance().getUbuntuRegularFont();
            timeStyle.fontColor = Colors.colorRefAlt6;
            timeStyle.fontSize = 23f;

            positionLabel = AdaptiveLabel.createWithStyle("--", titleStyle);
            carLabel = AdaptiveLabel.createWithStyle("[- - - - -]", subStyle);
            nameLabel = AdaptiveLabel.createWithStyle("-----", scoreStyle);
            idLabel = AdaptiveLabel.createWithStyle("-----", valueStyle);
            idLabel.addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Copying is allowed only for users with SEE_ADDITIONAL_TOP_INFO; for anyone
                    // else the click does nothing.
                    if (!GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.SEE_ADDITIONAL_TOP_INFO)) {
                        return;
                    }
                    String txt = String.valueOf(ChallengeRow.getIdLabel(ChallengeRow.this).getText());
                    // Strips every non-digit, so a label reading "12345| " puts "12345" on the
                    // clipboard.
                    txt = txt.replaceAll("[^0-9]*", "");
                    Gdx.app.getClipboard().setContents(txt);
                }
            });
            timeLabel = AdaptiveLabel.createWithStyle("--.--", timeStyle);

            createBackgrounds(false);
            rebuildLayout();
        }

        public static AdaptiveLabel getIdLabel(ChallengeRow row) {
            return row.idLabel;
        }

        /**
         * Returns the row to placeholder texts with the plain background and colours; this is used
         * while a new list loads.
         */
        public void reset() {
            createBackgrounds(false);
            applyColors(false);

            positionLabel.setText("--");
            carLabel.setText("|- - - - -|");
            nameLabel.setText("-----");
            idLabel.setText("-----");
            timeLabel.setText("--.--");

            rebuildLayout();
        }

        public final void rebuildLayout() {
            // clear() drops all earlier cells and child tables, so the labels and the current
            // background widgets are placed fresh; a background made by createBackgrounds shows
            // only after this runs.
            clear();

            Table left = new Table();
            // The backgrounds are added as fill-parent actors rather than as cells, so they
            // stretch behind the labels and take no slot in the layout.
            left.addActor(bgPrimary);
            left.add(positionLabel);

            Table right = new Table();
            right.addActor(bgSecondary);
            right.add(carLabel).left().padLeft(20);
            // The id column is laid out only for users with SEE_ADDITIONAL_TOP_INFO, the same
            // permission the copy listener checks.
            if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.SEE_ADDITIONAL_TOP_INFO)) {
                right.add(idLabel).left().padLeft(3);
            }
            right.add(nameLabel).left().padLeft(3);
            // An empty expanding cell pushes the time label to the right edge.
            right.add().expand();
            right.add(timeLabel).right().padRight(20);

            add(left).height(rowHeight).width(rowHeight).pad(2f);
            // The left cell is a rowHeight square, and the right cell takes the rest minus both
            // 2px pads: 800 - 60 - 4 = 736 for the rows built here.
            add(right).height(rowHeight).width(rowWidth - rowHeight - 2.0f * 2f).pad(2f);
        }

        /**
         * Creates new background widgets on every call: the highlight patch for the user's own
         * row, otherwise the plain or dark patch according to this row's dark flag.
         */
        public final void createBackgrounds(boolean primary) {
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Challenge.pack");

            if (primary) {
                bgPrimary = new ImageWidget(atlas.createPatch("top_line_bg_me"));
                bgSecondary = new ImageWidget(atlas.createPatch("top_line_bg_me"));
            } else {
                bgPrimary = new ImageWidget(atlas.createPatch("top_line_bg" +
                        (dark ? "_dark" : "")));
                bgSecondary = new ImageWidget(atlas.createPatch("top_line_bg" +
                        (dark ? "_dark" : "")));
            }

            bgPrimary.setFillParent(true);
            bgSecondary.setFillParent(true);
        }

        /**
         * Only the title, score and time styles change; the sub and value styles keep their
         * colours in both cases.
         */
        public final void applyColors(boolean primary) {
            if (primary) {
                titleStyle.fontColor = Colors.color314582;
                scoreStyle.fontColor = Colors.color314582;
                timeStyle.fontColor = Colors.color314582;
            } else {
                titleStyle.fontColor = Colors.colorRefAlt6;
                scoreStyle.fontColor = Colors.color6DCCFF;
                timeStyle.fontColor = Colors.colorRefAlt6;
            }
        }

        /**
         * The id text is set for every item and ends with "| ", which the copy listener strips
         * again.
         */
        public void bind(TopItem item, boolean mePlace) {
            createBackgrounds(mePlace);
            applyColors(mePlace);

            idLabel.setText(item.getId() + "| ");
            if (!mePlace) {
                positionLabel.setText("" + item.getPlace());
                if (item.getInfo().getTag() != null) {
                    carLabel.setText("|" + item.getInfo().getTag() + "|");
                } else {
                    carLabel.setText("|- - - - -|");
                }
                nameLabel.setText(item.getInfo().getName());
                timeLabel.setText("" + item.getTime());
            } else {
                // The user's own place is capped at three digits, so place 1500 shows as 999. The
                // tag is hidden and the name becomes the localized "me" text.
                positionLabel.setText("" + Math.min(item.getPlace(), 999));
                carLabel.setText("");
                nameLabel.setText(GameApp.getInstance().getString("L_CHALLENGE_TOP_ME"));
                timeLabel.setText("" + item.getTime());
            }

            rebuildLayout();
        }
    }

    /**
     * Initial creation of top list components.
     * Rows start blank; {@link #loadTopList(int)} requests and shows the data.
     */
    public ChallengeTopTable() {
        super();

        Table mainTable = new Table();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Challenge.pack");
        ImageWidget iconDrawable = new ImageWidget(
                atlas.findRegion("timer_icon"));

        AdaptiveLabel.AdaptiveLabelStyle hintLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        hintLabelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        hintLabelStyle.fontColor = Colors.colorRefAlt6;
        hintLabelStyle.fontSize = 30f;

        String timerHint = GameApp.getInstance().getString("L_CHALLENGE_TOP_HINT");
        AdaptiveLabel hintLabel = AdaptiveLabel.createWithStyle(timerHint, hintLabelStyle);

        Table topTable = new Table();
        topTable.add(iconDrawable).width(33).height(37).pad(10).padRight(10).padLeft(20);
        topTable.add(hintLabel).row();

        // Even indices get the dark background, so rows 0, 2, 4, 6 and 8 are dark and the list
        // starts with a dark row.
        for (int i = 0; i < 10; i++) {
            boolean dark = false;

            if (i % 2 == 0) {
                dark = true;
            }

            ChallengeRow row = new ChallengeRow(dark, 60, 800f);
            rows.add(row);
            mainTable.add(row).fillX().row();
        }

        // The overlay is added to mainTable as a fill-parent actor, so it covers all ten rows. It
        // is visible from the start until a matching response hides it.
        loadingOverlay = new Table();
        loadingOverlay.setFillParent(true);

        ImageWidget loadingBG = new ImageWidget(
                atlas.createPatch("top_line_bg_dark"));
        loadingBG.setFillParent(true);

        spinner = new LoadingSpinner();

        loadingOverlay.addActor(loadingBG);
        loadingOverlay.add(spinner).pad(10.0f);
        loadingOverlay.add(AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CHALLENGE_TOP_LOADING"), hintLabelStyle));

        this.add(topTable).left();
        this.add().expand().row();

        mainTable.addActor(loadingOverlay);

        this.add(mainTable).grow();
    }

    public static int getSelectedId(ChallengeTopTable t) {
        return t.selectedId;
    }

    public static void hideOverlayFor(ChallengeTopTable overlay) {
        overlay.hideOverlay();
    }

    public static void applyResult(ChallengeTopTable t, TopListData data) {
        t.updateRows(data);
    }

    private void hideOverlay() {
        loadingOverlay.setVisible(false);
    }

    private void showOverlay() {
        loadingOverlay.setVisible(true);
    }

    public void refreshRows() {
        for (ChallengeRow row: rows) {
            row.reset();
        }
    }

    /**
     * Binds item i to row i and highlights the row whose info id equals the active user's id. The
     * list must hold at most ten items, or rows.get throws. Rows past the end of the list keep the
     * placeholders set by refreshRows.
     */
    public final void updateRows(TopListData data) {
        List<TopItem> topItems = data.getTopList();
        long myId = GameApp.getInstance().getActiveUser().getUserInfo().getId();

        for (int i = 0; i < topItems.size(); i++) {
            if (topItems.get(i).getInfo().getId() == myId) {
                rows.get(i).bind(topItems.get(i), true);
            } else {
                rows.get(i).bind(topItems.get(i), false);
            }
        }
    }

    /**
     * The rows are blanked and the overlay shown before the request goes out; if the response
     * carries no data, the overlay stays up.
     */
    public void loadTopList(int challengeId) {
        selectedId = challengeId;
        refreshRows();
        showOverlay();

        TopRequestType requestType = new TopRequestType()
                .setChallengeTop(true)
                .setChallengeId(challengeId);

        // getStage() is cast to BaseScreen2 here, so when loading starts the table must sit on
        // such a stage or on no stage, or the cast throws.
        GameApp.getInstance().getGameSession().sendRequest(requestType, new RequestCallback((BaseScreen2) getStage()) {
            @Override
            public void onResponse(Packet response) {
                byte[] responseData = GameApp.getInstance().getGameSession().getResponseData(response);
                if (responseData != null) {
                    TopListData data = TopListData.fromBytes(responseData);

                    // Ignore responses for a challenge that is no longer selected
                    if (data.getChallengeId() == ChallengeTopTable.getSelectedId(ChallengeTopTable.this)) {
                        ChallengeTopTable.hideOverlayFor(ChallengeTopTable.this);
                        ChallengeTopTable.applyResult(ChallengeTopTable.this, data);
                    }
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The spinner advances only while the overlay is shown, so it stops once a matching result
        // arrives.
        if(loadingOverlay.isVisible()) {
            spinner.update(delta);
        }
    }
}
