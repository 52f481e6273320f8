/*
 * Marker event class with no fields or methods, carrying no data.
 */
package mobi.sr.logic.event;

public class UpdateClanEvent {}
