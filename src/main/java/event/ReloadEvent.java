package event;

/**
 * Posted by NetworkUtil when the network comes back: the map reloads what it has not loaded.
 */
public class ReloadEvent {
}
