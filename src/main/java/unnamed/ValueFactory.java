package unnamed;

// JsonHelpers under the name that the routing rules use.
public class ValueFactory extends JsonHelpers {
}
