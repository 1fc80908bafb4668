package unnamed;

// Why the tunnel stopped, as the service reports it.
public enum ProblemKind {
    subscriptionFailed,
    serverUnreachable,
    permissionDenied,
    configRejected,
    noTraffic,
    other
}
