package unnamed

// The view model, its tunnel state and the UI lambda groups under the shrinker's names that only
// AppComposables.kt uses.

typealias qc = SubscriptionVpnViewModel

typealias ju1 = VpnState

typealias iu1 = VpnStateType

typealias de0 = ComposableLambda

typealias sd0 = ComposeLambda

typealias yd0 = NodeRowContent
