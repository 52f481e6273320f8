/*
 * Builds a Brazilian-style licence plate widget: a top row with the country text, then a short
 * code label, seven single-character cells and a column holding a state image above a capital
 * image. The constructor lays out the tables once, and onModelSet later fills the seven cells from
 * the model's prefix. It also uses the model's letters as a state code to swap both images. When
 * there is no model, the cells are emptied and transit is switched off.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class BrazilPlatePanel extends CarNumberWidget {

    public int index = 0;
    public ImageWidget capitalImage;
    public ImageWidget stateImage;
    public Table imageColumn;
    public Table rootTable;
    public AdaptiveLabel plateChar1;
    public AdaptiveLabel plateChar2;
    public AdaptiveLabel plateChar3;
    public AdaptiveLabel plateChar4;
    public AdaptiveLabel plateChar5;
    public AdaptiveLabel plateChar6;
    public AdaptiveLabel plateChar7;
    public AdaptiveLabel countryLabel;
    public AdaptiveLabel stateLabel;
    public Table plateTable;

    public BrazilPlatePanel() {
        // Both images start on the Rio regions so the panel has something to draw before any model
        // is set; onModelSet replaces both drawables.
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        TextureRegionDrawable capReg = new TextureRegionDrawable(atlas.findRegion("car_number_br_rio_capital"));
        capitalImage = new ImageWidget();
        capitalImage.setDrawable(capReg);

        TextureRegionDrawable stateReg = new TextureRegionDrawable(atlas.findRegion("car_number_br_rio"));
        stateImage = new ImageWidget();
        stateImage.setDrawable(stateReg);

        imageColumn = new Table();
        // Top alignment keeps the state image at the top of the column and the capital image under
        // it, 2 units lower.
        imageColumn.defaults().top();
        imageColumn.add(stateImage).row();
        imageColumn.add(capitalImage).padTop(2);

        rootTable = new Table();
        rootTable.defaults().bottom().left();
        // Fill-parent makes the root table take this widget's full size, so the bottom/left
        // defaults place content against the plate's edges.
        rootTable.setFillParent(true);

        addActor(rootTable);

        DistanceFieldFont font = GameApp.getInstance().getFeFont();
        // One style object is shared by all seven cells, so they all render at size 58 in black;
        // changing this style changes every cell.
        AdaptiveLabel.AdaptiveLabelStyle plateStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        plateStyle.font = font;
        plateStyle.fontSize = 58f;
        plateStyle.fontColor = Color.BLACK;
        plateChar1 = AdaptiveLabel.createEmptyWithStyle(plateStyle);
        plateChar2 = AdaptiveLabel.createEmptyWithStyle(plateStyle);
        plateChar3 = AdaptiveLabel.createEmptyWithStyle(plateStyle);
        plateChar4 = AdaptiveLabel.createEmptyWithStyle(plateStyle);
        plateChar5 = AdaptiveLabel.createEmptyWithStyle(plateStyle);
        plateChar6 = AdaptiveLabel.createEmptyWithStyle(plateStyle);
        plateChar7 = AdaptiveLabel.createEmptyWithStyle(plateStyle);

        // This white 15-size style is applied to the "BRASIL" line at the top, while the black one
        // below is applied to the "BR" label next to the characters.
        AdaptiveLabel.AdaptiveLabelStyle stateStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        stateStyle.font = font;
        stateStyle.fontSize = 15f;
        stateStyle.fontColor = Color.WHITE;
        countryLabel = AdaptiveLabel.createWithStyle("BRASIL", stateStyle);
        countryLabel.setAlignment(0);

        AdaptiveLabel.AdaptiveLabelStyle countryStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        countryStyle.font = font;
        countryStyle.fontSize = 15f;
        countryStyle.fontColor = Color.BLACK;
        stateLabel = AdaptiveLabel.createWithStyle("BR", countryStyle);

        plateTable = new Table();
        // Each character cell grows to take an equal share of the plate row, sits on the bottom
        // edge, and has 5 units of padding below it.
        plateTable.defaults().grow().bottom().padBottom(5);
        plateTable.add(plateChar1);
        plateTable.add(plateChar2);
        plateTable.add(plateChar3);
        plateTable.add(plateChar4);
        plateTable.add(plateChar5);
        plateTable.add(plateChar6);
        plateTable.add(plateChar7);

        // The country label spans all three columns of the next row, so the root table has two
        // rows: "BRASIL" on top, then the code label, the character cells and the image column.
        rootTable.add(countryLabel).colspan(3).top().padTop(10).grow().row();
        rootTable.add(stateLabel).bottom().padLeft(10).padBottom(8);
        rootTable.add(plateTable).left().bottom().growX();
        // The image column is fixed at 20 wide, and the growing character table takes the
        // remaining width.
        rootTable.add(imageColumn).width(20).top().padTop(10).right().padRight(8);
    }

    /**
     * Packing sizes the panel to the preferred size of its layout before it is returned.
     */
    public static BrazilPlatePanel create() {
        BrazilPlatePanel table = new BrazilPlatePanel();
        table.pack();
        return table;
    }

    @Override
    public void onModelSet() {
        CarNumber number = getModel();
        // The images are not reset here, so they keep whatever the previous model set.
        if (number == null) {
            plateChar1.clearText();
            plateChar2.clearText();
            plateChar3.clearText();
            plateChar4.clearText();
            plateChar5.clearText();
            plateChar6.clearText();
            plateChar7.clearText();
            setTransit(false);
            return;
        }

        String state = number.getLetters();
        // The prefix must hold at least seven characters, or substring throws
        // StringIndexOutOfBoundsException; only the first seven are shown. For example, "ABC1D23"
        // fills the cells with A, B, C, 1, D, 2 and 3.
        String number1 = number.getPrefix();
        plateChar1.setText(number1.substring(0, 1));
        plateChar2.setText(number1.substring(1, 2));
        plateChar3.setText(number1.substring(2, 3));
        plateChar4.setText(number1.substring(3, 4));
        plateChar5.setText(number1.substring(4, 5));
        plateChar6.setText(number1.substring(5, 6));
        plateChar7.setText(number1.substring(6, 7));

        // The letters act as the state code; a fresh drawable is built for each image from the
        // common atlas on every model change.
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        TextureRegionDrawable stateDrawable = new TextureRegionDrawable(atlas.findRegion(getStateRegionName(state)));
        stateImage.setDrawable(stateDrawable);
        TextureRegionDrawable capitalDrawable = new TextureRegionDrawable(atlas.findRegion(getCapitalRegionName(state)));
        capitalImage.setDrawable(capitalDrawable);
    }

    @Override
    public String getRegionName() {
        return "car_number_br_bg";
    }

    /**
     * The capital region is the state region plus a suffix, so "SP" gives
     * "car_number_br_sao_paulo_capital".
     */
    public final String getCapitalRegionName(String state) {
        return getStateRegionName(state) + "_capital";
    }

    /**
     * Any code not listed, for example "XX", falls back to "car_number_br_rio", the same region
     * the constructor starts with. "RJ" maps to a different region. A null code throws
     * NullPointerException, because a string switch hashes its argument.
     */
    public final String getStateRegionName(String state) {
        switch (state) {
            case "AC":
                return "car_number_br_acre";
            case "AL":
                return "car_number_br_alagoas";
            case "AP":
                return "car_number_br_amapa";
            case "AM":
                return "car_number_br_amazonas";
            case "BA":
                return "car_number_br_bahia";
            case "CE":
                return "car_number_br_ceara";
            case "RJ":
                return "car_number_br_rio_de_janeiro";
            case "ES":
                return "car_number_br_espirito_santo";
            case "GO":
                return "car_number_br_goias";
            case "MA":
                return "car_number_br_maranhao";
            case "MT":
                return "car_number_br_mato_grosso";
            case "MS":
                return "car_number_br_mato_grosso_do_sul";
            case "MG":
                return "car_number_br_minas_gerais";
            case "PA":
                return "car_number_br_para";
            case "PB":
                return "car_number_br_paraiba";
            case "PR":
                return "car_number_br_parana";
            case "PE":
                return "car_number_br_pernambuco";
            case "PI":
                return "car_number_br_piaui";
            case "RO":
                return "car_number_br_rondonia";
            case "RR":
                return "car_number_br_roraima";
            case "RN":
                return "car_number_br_rio_grande_do_norte";
            case "RS":
                return "car_number_br_rio_grande_do_sul";
            case "SC":
                return "car_number_br_santa_catarina";
            case "SE":
                return "car_number_br_sergipe";
            case "SP":
                return "car_number_br_sao_paulo";
            case "TO":
                return "car_number_br_tocantins";
            default:
                return "car_number_br_rio";
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Drawing is delegated unchanged to the parent widget.
        super.draw(batch, parentAlpha);
    }
}
