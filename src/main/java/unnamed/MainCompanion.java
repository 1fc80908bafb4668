package unnamed;

// MainActivity's companion object, as SubscriptionWorker names its type.
public class MainCompanion {
}
