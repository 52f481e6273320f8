/*
 * Holds a user's car paints grouped into PaintContainers keyed by PaintState and converts the
 * whole set to and from a protobuf message. A new instance starts with empty created, loaded and
 * bought containers, but loadProto clears the map and keeps only the containers present in the
 * message, so a lookup by state can then find nothing. The query methods scan every container in
 * HashMap order, while hasAvailable can also remove a paint. The changed flag is only stored and
 * returned here.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.UserCarPaints$PaintContainerProto;
import mobi.sr.common.proto.compiled.UserCarPaints$UserCarPaintsProto;

public class UserCarPaints implements ProtoParam<UserCarPaints$UserCarPaintsProto> {

    /**
     * A state maps to at most one container; in loadProto a later container of the same type
     * replaces an earlier one.
     */
    public Map<PaintState, PaintContainer> paints;
    public boolean changed = false;

    public UserCarPaints() {
        paints = new HashMap<PaintState, PaintContainer>();
        paints.put(PaintState.PAINT_CREATED, new PaintContainer(PaintState.PAINT_CREATED));
        paints.put(PaintState.PAINT_LOADED, new PaintContainer(PaintState.PAINT_LOADED));
        paints.put(PaintState.PAINT_BOUGHT, new PaintContainer(PaintState.PAINT_BOUGHT));
    }

    public UserCarPaints(UserCarPaints$UserCarPaintsProto paintsProto) {
        this();
        loadProto(paintsProto);
    }

    /**
     * Null data keeps the three empty default containers; a parse failure is reported and keeps
     * them too, because the exception is thrown before loadProto can reset the map.
     */
    public UserCarPaints(byte[] data) {
        this();
        if (data != null)
            try {
                this.loadProto(this.parseProto(data));
            } catch (InvalidProtocolBufferException e) {
                ErrorReporter.report(e);
            }
    }

    /**
     * True when none of the containers holds a paint.
     */
    public boolean isEmpty() {
        // Also true when the map holds no containers at all, as after loading a message with no
        // items.
        for (PaintContainer container : paints.values()) {
            if (container.getPaints().size > 0) {
                return false;
            }
        }
        return true;
    }

    public boolean isChanged() {
        return changed;
    }

    public UserCarPaints setChanged(boolean changed) {
        this.changed = changed;
        return this;
    }

    /**
     * Writes each container in its id-only form from buildIdsProto, unlike toProto, which writes
     * full containers; HashMap iteration order is unspecified, so item order in the message can
     * vary.
     */
    public UserCarPaints$UserCarPaintsProto buildProto() {
        UserCarPaints$UserCarPaintsProto.UserCarPaintsBuilder builder = UserCarPaints$UserCarPaintsProto.newBuilder();
        for (PaintContainer container : paints.values())
            builder.addItems(container.buildIdsProto());
        return builder.build();
    }

    /**
     * Returns a new Array filled from the container, so callers can change it without touching the
     * container; null when no container exists for the state, which differs from an empty array
     * for an existing empty one.
     */
    public Array<PaintItem> getItemsOf(PaintState paintState) {
        PaintContainer container = getPaint(paintState);
        if (container == null)
            return null;

        Array<PaintItem> vinyls = new Array<PaintItem>();
        for (PaintItem paintItem : container.getPaints())
            vinyls.add(paintItem);
        return vinyls;
    }

    /**
     * Collects from every container the paints whose getBaseCarId equals id; never null, and empty
     * when nothing matches.
     */
    public Array<PaintItem> getItemsByType(int id) {
        Array<PaintItem> items = new Array<PaintItem>();
        for (PaintContainer container : paints.values())
            for (PaintItem item : container.getPaints())
                if (item.getBaseCarId() == id)
                    items.add(item);
        return items;
    }

    public PaintContainer getPaint(PaintState paintState) {
        return paints.get(paintState);
    }

    public PaintItem findItemIn(long id, PaintState paintState) {
        PaintContainer container = getPaint(paintState);
        if (container == null)
            return null;
        return container.findPaintById(id);
    }

    public void attachItem(PaintState paintState, PaintItem item) {
        PaintContainer container = getPaint(paintState);
        if (container == null)
            return;
        container.addPaint(item);
    }

    /**
     * Does not stop at the first match, so if several containers hold the id the one visited last
     * in HashMap order wins; null when no container holds it.
     */
    public PaintItem findItem(long id) {
        PaintItem item = null;
        for (PaintContainer container : paints.values())
            if (container.containsPaintId(id))
                item = container.findPaintById(id);
        return item;
    }

    /**
     * True for the three states the default constructor creates and false for any other PaintState
     * that a loaded message brings in.
     */
    public final boolean isAvailable(PaintContainer container) {
        switch (container.getType()) {
            case PAINT_CREATED:
            case PAINT_LOADED:
            case PAINT_BOUGHT:
                return true;
        }
        return false;
    }

    public boolean containsItem(long id) {
        for (PaintContainer container : paints.values())
            if (container.containsPaintId(id))
                return true;
        return false;
    }

    /**
     * Calls removePaintById on each available container until one returns true, so despite its
     * query-like name this can change the containers, and a repeat call for the same id depends on
     * what that removal left behind.
     */
    public boolean hasAvailable(long id) {
        for (PaintContainer container : paints.values())
            if (isAvailable(container)) {
                if (container.removePaintById(id))
                    return true;
            }
        return false;
    }

    @Override
    public void loadProto(UserCarPaints$UserCarPaintsProto paintsProto) {
        // reset clears the map, so the default containers are dropped and only states present in
        // the message come back; after an empty message getPaint returns null, attachItem does
        // nothing and getItemsOf returns null.
        this.reset();

        for (UserCarPaints$PaintContainerProto containerProto : paintsProto.getItemsList()) {
            PaintContainer container = new PaintContainer(containerProto);
            paints.put(container.getType(), container);
        }
    }


    @Override
    public UserCarPaints$UserCarPaintsProto toProto() {
        UserCarPaints$UserCarPaintsProto.UserCarPaintsBuilder builder = UserCarPaints$UserCarPaintsProto.newBuilder();
        for (PaintContainer container : paints.values())
            builder.addItems(container.toProto());
        return builder.build();
    }

    @Override
    public UserCarPaints$UserCarPaintsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCarPaints$UserCarPaintsProto.parseFrom(data);
    }

    @Override
    public void reset() {
        paints.clear();
    }

    /**
     * One line per container in map order, joined by string concatenation inside the braces.
     */
    @Override
    public String toString() {
        String str = "UserCarPaints{\n";
        for (PaintContainer container : paints.values()) {
            str += container.toString() + "\n";
        }
        return str + "}";
    }
}
