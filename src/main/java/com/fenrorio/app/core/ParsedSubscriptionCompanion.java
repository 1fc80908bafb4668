/*
 * Returns the single generated kotlinx serializer instance for ParsedSubscription values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class ParsedSubscriptionCompanion {
   public final KSerializer serializer() {
      return ParsedSubscription.$serializer.INSTANCE;
   }
}
