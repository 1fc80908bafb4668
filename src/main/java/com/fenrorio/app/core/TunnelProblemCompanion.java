/*
 * Returns the single generated kotlinx serializer instance for TunnelProblem values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class TunnelProblemCompanion {
   public final KSerializer serializer() {
      return TunnelProblem.$serializer.INSTANCE;
   }
}
