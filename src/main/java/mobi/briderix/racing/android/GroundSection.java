/*
 * Ground segment of a track, placed by its surface start X and width, with column width, depth,
 * friction and hardness. Sections order by start X, so a sort lays them out left to right. toJson
 * and readFromJson write and read the same TrackFileKey keys as one minimal JSON object. clone
 * copies every field along with the inherited id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.StringWriter;

public class GroundSection extends IdentifiedObject implements Comparable<GroundSection> {

    public GroundType type;
    public float surfaceStartX;
    public float surfaceWidth;
    public float columnWidth = 0;
    public float depth = 0;
    public float friction = 0;
    public float hardness = 0;

    @Override
    public GroundSection clone() {
        return new GroundSection(this);
    }

    @Override
    public int compareTo(GroundSection b) {
        // Float.compare orders by start X only, so two sections at the same X compare equal even
        // when their other fields differ.
        return Float.compare(surfaceStartX, b.surfaceStartX);
    }

    public GroundSection() {

    }

    public float getColumnWidth() {
        return columnWidth;
    }

    public float getDepth() {
        return depth;
    }

    public float getFriction() {
        return friction;
    }

    public float getHardness() {
        return hardness;
    }

    public float getSurfaceStartX() {
        return surfaceStartX;
    }

    public GroundType getType() {
        return type;
    }

    public float getSurfaceWidth() {
        return surfaceWidth;
    }

    public String toJson() {
        StringWriter stringWriter = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(stringWriter);
        // Minimal output leaves out quotes wherever the libGDX format allows, which keeps the
        // track file compact.
        jsonWriter.setOutputType(JsonWriter.OutputType.minimal);
        Json json = new Json();
        json.setWriter(jsonWriter);
        json.writeObjectStart();
        // type must be non-null here; its enum name is written so that readFromJson can restore it
        // with valueOf.
        json.writeValue(TrackFileKey.TYPE.key, type.name());
        json.writeValue(TrackFileKey.SURFACE_START_X.key, surfaceStartX);
        json.writeValue(TrackFileKey.SURFACE_WIDTH.key, surfaceWidth);
        json.writeValue(TrackFileKey.COLUMN_WIDTH.key, columnWidth);
        json.writeValue(TrackFileKey.DEPTH.key, depth);
        json.writeValue(TrackFileKey.FRICTION.key, friction);
        json.writeValue(TrackFileKey.HARDNESS.key, hardness);
        json.writeObjectEnd();
        return stringWriter.toString();
    }

    public void readFromJson(JsonValue jsonData) {
        // A missing type key yields null, and GroundType.valueOf then throws. Numeric keys that
        // are absent default to 0.
        type = GroundType.valueOf(jsonData.getString(TrackFileKey.TYPE.key, null));
        surfaceStartX = jsonData.getFloat(TrackFileKey.SURFACE_START_X.key, 0f);
        surfaceWidth = jsonData.getFloat(TrackFileKey.SURFACE_WIDTH.key, 0f);
        columnWidth = jsonData.getFloat(TrackFileKey.COLUMN_WIDTH.key, 0f);
        depth = jsonData.getFloat(TrackFileKey.DEPTH.key, 0f);
        friction = jsonData.getFloat(TrackFileKey.FRICTION.key, 0f);
        hardness = jsonData.getFloat(TrackFileKey.HARDNESS.key, 0f);
    }

    /**
     * The inherited id is left as the implicit superclass constructor sets it; only the copy
     * constructor carries an id over.
     */
    public GroundSection(GroundType type, float surfaceStartX, float surfaceWidth, float columnWidth, float depth,
                         float friction, float hardness) {
        this.type = type;
        this.surfaceStartX = surfaceStartX;
        this.surfaceWidth = surfaceWidth;
        this.columnWidth = columnWidth;
        this.depth = depth;
        this.friction = friction;
        this.hardness = hardness;
    }

    public GroundSection(GroundSection copy) {
        // The source's id is passed up, so the copy keeps the same identity as the section it was
        // made from.
        super(copy.getId());
        type = copy.getType();
        surfaceStartX = copy.getSurfaceStartX();
        surfaceWidth = copy.getSurfaceWidth();
        columnWidth = copy.getColumnWidth();
        depth = copy.getDepth();
        friction = copy.getFriction();
        hardness = copy.getHardness();
    }
}
