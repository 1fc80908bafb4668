/*
 * Builds ServerNode values with an id hashed from name, address and port, and returns the node
 * serializer. create$default fills in defaults for a shorter argument list and then calls create.
 */
package com.fenrorio.app.core;

import kotlinx.serialization.KSerializer;

import kotlin.text.Charsets;
import kotlinx.serialization.json.JsonObject;
import kotlin.text.CharsKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.UnsignedKt;

public final class ServerNodeCompanion {
   public static ServerNode create(String name, String address, int port,
                                   String protocol, String sni,
                                   JsonObject payload,
                                   JsonElement routingPolicy, JsonElement dnsPolicy) {
      // A null name or address throws NullPointerException before any hashing.
      name.getClass();
      address.getClass();
      byte[] key = (name + "|" + address + "|" + port).getBytes(Charsets.UTF_8);
      // 64-bit FNV-1a hash of "name|address|port"
      long h = -3750763034362895579L;

      for (byte b : key) {
         // Masking with 0xFF stops UTF-8 bytes above 127 from sign-extending into the hash.
         h ^= b & 0xFFL;
         h *= 1099511628211L;
      }

      CharsKt.checkRadix(16);
      // The hash is printed as unsigned hex, so the id has at most 16 digits, no sign and no
      // leading zeros.
      String id = UnsignedKt.ulongToString(h, 16);
      return new ServerNode(id, name, address, port, protocol, sni, payload, routingPolicy, dnsPolicy);
   }

   public static ServerNode create$default(ServerNodeCompanion companion, String name, String address, int port,
                                           String protocol, String sni, JsonObject payload, int bitMask) {
      // Only bit 16 is read, and it sets sni to null; routing and DNS policies are always null.
      String sniValue = (bitMask & 16) != 0 ? null : sni;
      companion.getClass();
      return create(name, address, port, protocol, sniValue, payload, null, null);
   }

   public final KSerializer serializer() {
      return ServerNode.$serializer.INSTANCE;
   }
}
