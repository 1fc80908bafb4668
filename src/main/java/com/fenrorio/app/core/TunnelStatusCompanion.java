/*
 * Returns the single generated kotlinx serializer instance for TunnelStatus values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class TunnelStatusCompanion {
   public final KSerializer serializer() {
      return TunnelStatus.$serializer.INSTANCE;
   }
}
