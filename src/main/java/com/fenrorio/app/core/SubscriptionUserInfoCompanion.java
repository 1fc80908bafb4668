/*
 * Returns the single generated kotlinx serializer instance for SubscriptionUserInfo values.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

public final class SubscriptionUserInfoCompanion {
   public final KSerializer serializer() {
      return SubscriptionUserInfo.$serializer.INSTANCE;
   }
}
