/*
 * valueOf matches these names exactly as written, case included.
 */
package unnamed;

// The payload format of a fetched subscription.
public enum SubscriptionFormat {
    xrayJSON,
    shareLinks
}
