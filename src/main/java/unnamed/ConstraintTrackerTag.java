/*
 * Holds the log tag string used under the "ConstraintTracker" name.
 */
package unnamed;

public abstract class ConstraintTrackerTag {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
}
