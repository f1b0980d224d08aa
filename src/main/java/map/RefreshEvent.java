package map;

/**
 * Posted by NetworkUtil when the network comes back: the trip list reloads if it is empty.
 */
public class RefreshEvent {
}
