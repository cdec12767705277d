package app.remoteconfig.event;

/**
 * The outcome of a fetch: 1 complete, 2 failure, 3 success.
 */
public class RemoteConfigEvent {
    public final int type;

    public RemoteConfigEvent(int i) {
        type = i;
    }
}
