package app.remoteconfig.event;

/**
 * The int argument is not stored, so subscribers cannot tell events apart.
 */
public class RemoteConfigEvent {
    public RemoteConfigEvent(int i) {
    }
}
