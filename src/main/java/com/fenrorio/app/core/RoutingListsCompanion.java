/*
 * Returns the single generated kotlinx serializer instance for RoutingLists values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class RoutingListsCompanion {
   public final KSerializer serializer() {
      return RoutingLists.$serializer.INSTANCE;
   }
}
