package config;

/**
 * Posted when the app configuration changes.
 */
public class ConfigChangedEvent {
}
