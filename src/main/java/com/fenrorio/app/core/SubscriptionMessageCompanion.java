/*
 * Returns the single generated kotlinx serializer instance for SubscriptionMessage values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class SubscriptionMessageCompanion {
   public final KSerializer serializer() {
      return SubscriptionMessage.$serializer.INSTANCE;
   }
}
