/*
 * Returns the single generated kotlinx serializer instance for AppSettings values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class AppSettingsCompanion {
   public final KSerializer serializer() {
      return AppSettings.$serializer.INSTANCE;
   }
}
