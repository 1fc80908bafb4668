package unnamed;

// RoutingSource's constants under the name that the service's config uses.
public final class RoutingMode {
    public static final RoutingSource serverIfAvailable = RoutingSource.serverIfAvailable;
    public static final RoutingSource builtIn = RoutingSource.builtIn;
}
