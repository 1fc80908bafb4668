package unnamed;

// Where the routing rules come from: the server's own when it sends them, or the built-in lists.
public enum RoutingSource {
    serverIfAvailable,
    builtIn
}
