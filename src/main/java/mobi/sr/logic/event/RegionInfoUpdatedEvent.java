package mobi.sr.logic.event;

/**
 * Ивент, сообщающий, что информация о регионах обновилась.
 *
 */
public class RegionInfoUpdatedEvent {}
