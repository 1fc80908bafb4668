package unnamed;

/**
 * Holds the dispatcher read once when this class initializes.
 */
public abstract class Defaults {
    public static final Dispatcher value;

    static {
        // Read only to initialize the scheduler holder first.
        Scheduler scheduler = SchedulerHolder.scheduler;
        value = DispatcherHolder.dispatcher;
    }
}
