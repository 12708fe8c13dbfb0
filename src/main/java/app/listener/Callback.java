package app.listener;

/**
 * Callback without arguments.
 */
public interface Callback {

    /**
     * Takes no arguments and returns nothing, so any result must be passed through state.
     */
    void execute();
}
