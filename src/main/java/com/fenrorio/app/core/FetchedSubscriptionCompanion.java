/*
 * Returns the single generated kotlinx serializer instance for FetchedSubscription values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class FetchedSubscriptionCompanion {
   public final KSerializer serializer() {
      return FetchedSubscription.$serializer.INSTANCE;
   }
}
