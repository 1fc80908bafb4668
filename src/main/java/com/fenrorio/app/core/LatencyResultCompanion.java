/*
 * Returns the single generated kotlinx serializer instance for LatencyResult values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class LatencyResultCompanion {
   public final KSerializer serializer() {
      return LatencyResult.$serializer.INSTANCE;
   }
}
