/*
 * Kinds of inventory item; constant names must match the protobuf enum names.
 */
package mobi.sr.logic.items;

public enum ItemType {

    NONE,
    @Deprecated
    BLUEPRINT,
    TOOLS,
    CAR_KEY,
    SET_STICKER,
    BLUEPRINT_GENERIC,
    TICKET

}
