package unnamed;

// AppStorage's companion object.
public final class StorageCompanion extends StoreFactory {
}
