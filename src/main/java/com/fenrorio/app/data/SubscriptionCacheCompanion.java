/*
 * Returns the shared SubscriptionCache serializer, the single $serializer.INSTANCE object.
 */
package com.fenrorio.app.data;

import kotlinx.serialization.KSerializer;

public final class SubscriptionCacheCompanion {

    public final KSerializer serializer() {
        return SubscriptionCache.$serializer.INSTANCE;
    }
}
