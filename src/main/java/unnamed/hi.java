/*
 * Pairs an activity object with a tag; the byte passed in widens to an int, so tag always lies in
 * -128..127.
 */
package unnamed;

// A value that MainActivity keeps with the activity and never calls.
public final class hi {
    public final Object activity;
    public final int tag;

    public hi(Object activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }
}
