/*
 * Holds a world object's type plus an optional endpoint. newInstance sets the type, and
 * setEndpoint can be chained after it because both setters return this.
 */
package mobi.sr.game.world;

import mobi.sr.lobby.Endpoint;

public class WorldContext {
    private WorldObjectType type;
    private Endpoint endpoint;

    public static WorldContext newInstance(WorldObjectType type) {
        return new WorldContext().setType(type);
    }


    public WorldObjectType getType() {
        return type;
    }

    public WorldContext setType(WorldObjectType type) {
        this.type = type;
        return this;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public WorldContext setEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
        return this;
    }
}
