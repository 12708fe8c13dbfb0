package app.listener;

/**
 * Empty marker interface.
 */
public interface Marker {}
