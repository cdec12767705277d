package events;

/**
 * Posted when a toolbox setting changes, so the tools screen rebuilds its tabs and drawer.
 */
public class ToolboxChangedEvent {
}
