/*
 * Returns the single generated kotlinx serializer instance for GeoAvailability values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class GeoAvailabilityCompanion {
   public final KSerializer serializer() {
      return GeoAvailability.$serializer.INSTANCE;
   }
}
