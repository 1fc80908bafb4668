package unnamed;

// JsonHelpers under the name that the share-link code uses.
public class JsonBuilder extends JsonHelpers {
}
