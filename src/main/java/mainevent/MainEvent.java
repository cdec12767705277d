package mainevent;

/**
 * An event for the main screen; it carries nothing.
 */
public class MainEvent {
}
