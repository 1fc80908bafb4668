package unnamed

// The app's icon under the shrinker's name that AppComposables.kt uses.
typealias ac0 = IconShape
