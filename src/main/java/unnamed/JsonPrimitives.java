package unnamed;

// JsonHelpers under the name that the share-link code uses.
public class JsonPrimitives extends JsonHelpers {
}
