/*
 * Process-wide singleton holding three int-keyed string tables for code, name and event messages.
 * Only the code table is read back, by AdManager, to find the interstitial unit id for its display
 * mode. The tables are plain HashMaps with no locking.
 */
package app.ads.manager;

import java.util.HashMap;

public class MessageRegistry {
    private HashMap<Integer, String> codeMessages;
    private HashMap<Integer, String> nameMessages;
    private HashMap<Integer, String> eventMessages;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built registry.
     */
    private static volatile MessageRegistry instance;

    private MessageRegistry() {
        new HashMap<>();
        codeMessages = new HashMap<>();
        nameMessages = new HashMap<>();
        eventMessages = new HashMap<>();
    }

    public static MessageRegistry getInstance() {
        if (instance == null) {
            synchronized (MessageRegistry.class) {
                if (instance == null) {
                    instance = new MessageRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a code that was never put.
     */
    public String getCodeMessage(int code) {
        return codeMessages.get(code);
    }

    public void putCodeMessage(int code, String message) {
        codeMessages.put(code, message);
    }

    public void putNameMessage(int code, String message) {
        nameMessages.put(code, message);
    }

    public void putEventMessage(int code, String message) {
        eventMessages.put(code, message);
    }

}
