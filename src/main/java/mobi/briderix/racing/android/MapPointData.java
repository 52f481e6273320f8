/*
 * Holds one track point's type and position, copies it, orders points by x, and converts it to and
 * from a small JSON object keyed by TrackFileKey names. The constructors and getPosition copy the
 * vector rather than sharing the caller's or the stored one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.StringWriter;

public class MapPointData extends IdentifiedObject implements Comparable<MapPointData> {

    public TrackPointType type;
    public Vector2 position;

    public MapPointData(final MapPointData cp) {
        // The copy keeps the source's id and refers to the same enum type value.
        super(cp.getId());

        this.type = cp.getType();
        this.position = new Vector2(cp.getPosition());
    }

    @Override
    public MapPointData clone() {
        return new MapPointData(this);
    }

    public MapPointData(TrackPointType type, final Vector2 position) {
        this.type = type;
        this.position = new Vector2(position);
    }


    /**
     * Leaves type and position null, so readJson must run before compareTo, getPosition or toJson
     * are used.
     */
    public MapPointData() {
    }

    @Override
    public int compareTo(MapPointData point) {
        // Compares x only, so points with equal x but different y or type compare as equal.
        return Float.compare(position.x, point.getPosition().x);
    }

    public Vector2 getPosition() {
        return new Vector2(position);
    }

    public TrackPointType getType() {
        return type;
    }

    public String toJson() {
        StringWriter stringWriter = new StringWriter();
        JsonWriter writer = new JsonWriter(stringWriter);
        // Minimal output leaves names unquoted where JSON syntax allows, keeping the string short.
        writer.setOutputType(JsonWriter.OutputType.minimal);
        Json json = new Json();
        json.setWriter(writer);

        json.writeObjectStart();
        json.writeValue(TrackFileKey.TYPE.key, type.name());
        json.writeValue(TrackFileKey.POINT_X.key, position.x);
        json.writeValue(TrackFileKey.POINT_Y.key, position.y);
        json.writeObjectEnd();

        return stringWriter.toString();
    }

    public void readJson(JsonValue json) {
        String typeName = json.getString(TrackFileKey.TYPE.key, null);
        // A missing type key yields null and valueOf throws, as it also does for an unknown name;
        // missing coordinates fall back to 0.
        type = TrackPointType.valueOf(typeName);
        position = new Vector2(
                json.getFloat(TrackFileKey.POINT_X.key, 0),
                json.getFloat(TrackFileKey.POINT_Y.key, 0)
        );

    }
}
