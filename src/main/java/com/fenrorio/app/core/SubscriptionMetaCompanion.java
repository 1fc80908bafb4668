/*
 * Reads subscription metadata from HTTP-style response headers into a SubscriptionMeta.
 * fromHeaders lowercases the header names and then looks up the title, traffic info, update
 * interval, support and web page URLs, and announce text. The title and announce pass through
 * decodeBase64Value, and the traffic header is split into numeric key=value pairs.
 */
package com.fenrorio.app.core;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import kotlin.collections.MapsKt;
import unnamed.kv;
import kotlin.text.StringsKt;

public final class SubscriptionMetaCompanion {
   /**
    * Returns the trimmed value unchanged unless it starts with "base64:" in any letter case; e.g.
    * "  Base64:abc " passes "abc" to kv.z, and if that returns null the result stays "Base64:abc".
    */
   public static String decodeBase64Value(String value) throws IOException {
      String result = StringsKt.trim(value).toString();
      Locale locale = Locale.ROOT;
      String lowered = result.toLowerCase(locale);
      lowered.getClass();
      if (lowered.startsWith("base64:")) {
         // The cut is taken from the original-case string; 7 is the length of the prefix.
         String encoded = result.substring(7);
         encoded.getClass();
         String decoded = kv.z(encoded);
         if (decoded != null) {
            result = decoded;
         }
      }

      return result;
   }

   public static SubscriptionMeta fromHeaders(Map<String, String> headers) throws IOException {
      Locale locale = Locale.ROOT;
      // Header names are lowercased with Locale.ROOT so lookups ignore case; when two names differ
      // only in case, the one iterated last wins.
      LinkedHashMap<String, String> normalized = new LinkedHashMap<>(MapsKt.mapCapacity(headers.size()));
      for (Map.Entry<String, String> entry : headers.entrySet()) {
         String lowercase = entry.getKey().toLowerCase(locale);
         String key = lowercase;
         key.getClass();
         normalized.put(key, entry.getValue());
      }

      String metaName = null;
      String headerValue = normalized.get("profile-title");
      if (headerValue != null) {
         metaName = decodeBase64Value(headerValue);
      }

      SubscriptionUserInfo traffic = null;
      String userInfo = normalized.get("subscription-userinfo");
      if (userInfo != null) {
         SubscriptionUserInfoCompanion companion = SubscriptionUserInfo.Companion;
         LinkedHashMap<String, Long> values = new LinkedHashMap<>();
         // Segments without '=' are skipped; the key is the text before the first '=', so "a=b=c"
         // gives key "a" and value "b=c".
         for (String segment : (List<String>) StringsKt.split(userInfo, new String[]{";"}, false, 0)) {
            int separatorIndex = StringsKt.indexOf(segment, '=', 0, false);
            if (separatorIndex < 0) {
               continue;
            }
            String key = segment.substring(0, separatorIndex);
            key.getClass();
            String key2 = StringsKt.trim(key).toString();
            Locale locale2 = Locale.ROOT;
            String lowercaseKey = key2.toLowerCase(locale2);
            lowercaseKey.getClass();
            String valueString = segment.substring(separatorIndex + 1);
            valueString.getClass();
            String trimmedValue = StringsKt.trim(valueString).toString();
            // Integers parse directly and decimals are truncated toward zero, so "2.9" becomes 2;
            // anything that does not parse is dropped. A repeated key keeps its last value.
            Long number = StringsKt.toLongOrNull(trimmedValue);
            if (number == null) {
                Double doubleValue = StringsKt.toDoubleOrNull(trimmedValue);
                number = doubleValue != null ? (long) doubleValue.doubleValue() : null;
            }
            if (number != null) {
                values.put(lowercaseKey, number.longValue());
            }
        }
        // The info object is built only if at least one number parsed. A missing upload, download
        // or total becomes 0, and a missing or non-positive expire becomes null; e.g. "upload=100;
        // download=2.5; expire=0" gives 100, 2, 0 and null.
        if (!values.isEmpty()) {
            Long expire = values.get("expire");
            Long uploadValue = values.get("upload");
            long upload = uploadValue != null ? uploadValue.longValue() : 0L;
            Long downloadValue = values.get("download");
            long download = downloadValue != null ? downloadValue.longValue() : 0L;
            Long totalValue = values.get("total");
            long total = totalValue != null ? totalValue.longValue() : 0L;
            if (expire != null && !(expire > 0L)) {
                expire = null;
            }
            traffic = new SubscriptionUserInfo(upload, download, total, expire);
        }
    }
    Integer autoUpdate = null;
    String uiUpdateInterval = normalized.get("profile-update-interval");
    if (uiUpdateInterval != null) {
        String normalizedInterval = StringsKt.trim(uiUpdateInterval).toString();
            // Only a plain integer counts, so "12.5" or an empty value leaves autoUpdate null.
            autoUpdate = StringsKt.toIntOrNull(normalizedInterval);
         }

      // The URLs are stored as sent, with no trimming or decoding.
      String supportUrl = normalized.get("support-url");
      String profileWebPageUrl = normalized.get("profile-web-page-url");
      String announce = null;
      String announceHeader = normalized.get("announce");
      if (announceHeader != null) {
          announce = decodeBase64Value(announceHeader);
      }
      return new SubscriptionMeta(metaName, traffic, autoUpdate, supportUrl, profileWebPageUrl, announce);
   }

   public final KSerializer serializer() {
      return SubscriptionMeta.$serializer.INSTANCE;
   }
}
