/*
 * Holds thirteen settings values (flags, three enums, DNS and list URLs, a RoutingLists and two ID
 * lists) as an immutable object, and converts it to and from kotlinx.serialization formats. On
 * writing, a field equal to its default is left out; on reading, a missing field gets its default.
 * For that round trip to hold, the no-argument constructor, the seen1 constructor and serialize
 * must spell out the same defaults. Each field has a fixed index from 0 to 12 and a bit 1 <<
 * index. The index ties together the seen and mask bits, the serializers array, childSerializers
 * and the descriptor. copy builds a changed instance from an existing one under a bitmask.
 */
package com.fenrorio.app.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AutoSelectRule;
import unnamed.PingMode;
import unnamed.RoutingSource;
import kotlin.Lazy;
import unnamed.c42;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.d51;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppSettingsSerializers;
import unnamed.ga1;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.kq;
import kotlin.LazyKt;
import unnamed.pu1;
import unnamed.rx;
import unnamed.s30;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.LazyThreadSafetyMode;

public final class AppSettings {
   public static final AppSettingsCompanion Companion = new AppSettingsCompanion();
   public final boolean autoConnectOnLaunch;
   public final AutoSelectRule autoSelectRule;
   public final PingMode pingMode;
   public final boolean seamlessFailover;
   public final RoutingSource routingSource;
   public final RoutingLists customRules;
   public final boolean blockTorrents;
   /**
    * The DNS and list URL fields are plain strings. Nothing in this class checks their format.
    */
   public final String directDNS;
   public final String remoteDNS;
   public final String geoIPURL;
   public final String geoSiteURL;
   /**
    * Both lists default to s30.e in every constructor path and in serialize's default test.
    */
   public final List favoriteServerIDs;
   public final List bypassApps;
   /**
    * Indexed by field index. Only the entries for index 1, 2, 4, 11 and 12 are filled in, by the
    * static block.
    */
   public static final Lazy[] serializers;

   /**
    * Stores every argument by reference. The lists and customRules are not copied, so later
    * changes to them show through.
    */
   public AppSettings(boolean autoConnectOnLaunch, AutoSelectRule autoSelectRule, PingMode pingMode, boolean seamlessFailover, RoutingSource routingSource, RoutingLists customRules, boolean blockTorrents, String directDNS, String remoteDNS, String geoIPURL, String geoSiteURL, List favoriteServerIDs, List bypassApps) {
      this.autoConnectOnLaunch = autoConnectOnLaunch;
      this.autoSelectRule = autoSelectRule;
      this.pingMode = pingMode;
      this.seamlessFailover = seamlessFailover;
      this.routingSource = routingSource;
      this.customRules = customRules;
      this.blockTorrents = blockTorrents;
      this.directDNS = directDNS;
      this.remoteDNS = remoteDNS;
      this.geoIPURL = geoIPURL;
      this.geoSiteURL = geoSiteURL;
      this.favoriteServerIDs = favoriteServerIDs;
      this.bypassApps = bypassApps;
   }

   /**
    * These defaults must match the seen1 constructor and the default tests in serialize. Otherwise
    * settings written with default values would come back different after a round trip.
    */
   public AppSettings() {
      this(false, AutoSelectRule.lastUsed, PingMode.tcp, false, RoutingSource.serverIfAvailable, new RoutingLists(), true, "https://77.88.8.8/dns-query", "https://1.1.1.1/dns-query", "https://lists.example/geoip/release/geoip.dat", "https://lists.example/geosite/release/geosite.dat", s30.e, s30.e);
   }

   // Used by the serializer: each bit of seen1 marks a field that was present in the input
   public AppSettings(int seen1, boolean autoConnectOnLaunch, AutoSelectRule autoSelectRule, PingMode pingMode, boolean seamlessFailover, RoutingSource routingSource, RoutingLists customRules, boolean blockTorrents, String directDNS, String remoteDNS, String geoIPURL, String geoSiteURL, List favoriteServerIDs, List bypassApps) {
      // Bit 1 << n stands for field index n, from 1 for autoConnectOnLaunch up to 4096 for
      // bypassApps. For example, seen1 = 68 (4 | 64) takes only pingMode and blockTorrents from
      // the arguments and gives every other field its default.
      if ((seen1 & 1) == 0) {
         this.autoConnectOnLaunch = false;
      } else {
         this.autoConnectOnLaunch = autoConnectOnLaunch;
      }

      if ((seen1 & 2) == 0) {
         this.autoSelectRule = AutoSelectRule.lastUsed;
      } else {
         this.autoSelectRule = autoSelectRule;
      }

      if ((seen1 & 4) == 0) {
         this.pingMode = PingMode.tcp;
      } else {
         this.pingMode = pingMode;
      }

      if ((seen1 & 8) == 0) {
         this.seamlessFailover = false;
      } else {
         this.seamlessFailover = seamlessFailover;
      }

      if ((seen1 & 16) == 0) {
         this.routingSource = RoutingSource.serverIfAvailable;
      } else {
         this.routingSource = routingSource;
      }

      // A missing customRules gets a fresh RoutingLists for each instance rather than a shared
      // one.
      if ((seen1 & 32) == 0) {
         this.customRules = new RoutingLists();
      } else {
         this.customRules = customRules;
      }

      // blockTorrents is the only boolean whose default is true, so a missing entry turns it on.
      if ((seen1 & 64) == 0) {
         this.blockTorrents = true;
      } else {
         this.blockTorrents = blockTorrents;
      }

      if ((seen1 & 128) == 0) {
         this.directDNS = "https://77.88.8.8/dns-query";
      } else {
         this.directDNS = directDNS;
      }

      if ((seen1 & 256) == 0) {
         this.remoteDNS = "https://1.1.1.1/dns-query";
      } else {
         this.remoteDNS = remoteDNS;
      }

      if ((seen1 & 512) == 0) {
         this.geoIPURL = "https://lists.example/geoip/release/geoip.dat";
      } else {
         this.geoIPURL = geoIPURL;
      }

      if ((seen1 & 1024) == 0) {
         this.geoSiteURL = "https://lists.example/geosite/release/geosite.dat";
      } else {
         this.geoSiteURL = geoSiteURL;
      }

      if ((seen1 & 2048) == 0) {
         this.favoriteServerIDs = s30.e;
      } else {
         this.favoriteServerIDs = favoriteServerIDs;
      }

      if ((seen1 & 4096) == 0) {
         this.bypassApps = s30.e;
      } else {
         this.bypassApps = bypassApps;
      }

   }

   // Each bit set in mask keeps the current value of the matching field
   public static AppSettings copy(AppSettings settings, boolean autoConnectOnLaunch, AutoSelectRule autoSelectRule, PingMode pingMode, boolean seamlessFailover, RoutingSource routingSource, RoutingLists customRules, boolean blockTorrents, ArrayList favoriteServerIDs, ArrayList bypassApps, int mask) {
      // A set bit keeps the value from settings and a cleared bit takes the argument. Only bits
      // 1–64, 2048 and 4096 are consulted. directDNS, remoteDNS, geoIPURL and geoSiteURL have no
      // parameters here, so they always carry over from settings. For example, mask 6207 (all nine
      // honoured bits except 64) changes only blockTorrents.
      boolean newAutoConnectOnLaunch = (mask & 1) != 0 ? settings.autoConnectOnLaunch : autoConnectOnLaunch;
      AutoSelectRule newAutoSelectRule = (mask & 2) != 0 ? settings.autoSelectRule : autoSelectRule;
      PingMode newPingMode = (mask & 4) != 0 ? settings.pingMode : pingMode;
      boolean newSeamlessFailover = (mask & 8) != 0 ? settings.seamlessFailover : seamlessFailover;
      RoutingSource newRoutingSource = (mask & 16) != 0 ? settings.routingSource : routingSource;
      RoutingLists newCustomRules = (mask & 32) != 0 ? settings.customRules : customRules;
      boolean newBlockTorrents = (mask & 64) != 0 ? settings.blockTorrents : blockTorrents;
      String directDNS = settings.directDNS;
      String remoteDNS = settings.remoteDNS;
      String geoIPURL = settings.geoIPURL;
      String geoSiteURL = settings.geoSiteURL;
      // A cleared bit stores the passed ArrayList itself in the result.
      List newFavoriteServerIDs = (mask & 2048) != 0 ? settings.favoriteServerIDs : favoriteServerIDs;
      List newBypassApps = (mask & 4096) != 0 ? settings.bypassApps : bypassApps;
      return new AppSettings(newAutoConnectOnLaunch, newAutoSelectRule, newPingMode, newSeamlessFailover, newRoutingSource, newCustomRules, newBlockTorrents, directDNS, remoteDNS, geoIPURL, geoSiteURL, newFavoriteServerIDs, newBypassApps);
   }

   /**
    * Fields are checked in declaration order, and the first difference returns false. The enums
    * are compared by reference. customRules, the strings and the lists go through
    * Intrinsics.areEqual, so equal contents count as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppSettings)) {
         return false;
      } else {
         AppSettings that = (AppSettings)other;
         if (this.autoConnectOnLaunch != that.autoConnectOnLaunch) {
            return false;
         } else if (this.autoSelectRule != that.autoSelectRule) {
            return false;
         } else if (this.pingMode != that.pingMode) {
            return false;
         } else if (this.seamlessFailover != that.seamlessFailover) {
            return false;
         } else if (this.routingSource != that.routingSource) {
            return false;
         } else if (!Intrinsics.areEqual(this.customRules, that.customRules)) {
            return false;
         } else if (this.blockTorrents != that.blockTorrents) {
            return false;
         } else if (!Intrinsics.areEqual(this.directDNS, that.directDNS)) {
            return false;
         } else if (!Intrinsics.areEqual(this.remoteDNS, that.remoteDNS)) {
            return false;
         } else if (!Intrinsics.areEqual(this.geoIPURL, that.geoIPURL)) {
            return false;
         } else if (!Intrinsics.areEqual(this.geoSiteURL, that.geoSiteURL)) {
            return false;
         } else if (!Intrinsics.areEqual(this.favoriteServerIDs, that.favoriteServerIDs)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bypassApps, that.bypassApps);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, multiplying by 31 between steps, so equal
      // settings give equal hashes. The booleans and strings are folded in through c42.a and
      // d51.e, with 31 passed as an argument.
      int result = Boolean.hashCode(this.autoConnectOnLaunch) * 31;
      result = (this.autoSelectRule.hashCode() + result) * 31;
      result = c42.a((this.pingMode.hashCode() + result) * 31, 31, this.seamlessFailover);
      result = (this.routingSource.hashCode() + result) * 31;
      result = d51.e(d51.e(d51.e(d51.e(c42.a((this.customRules.hashCode() + result) * 31, 31, this.blockTorrents), 31, this.directDNS), 31, this.remoteDNS), 31, this.geoIPURL), 31, this.geoSiteURL);
      result = (this.favoriteServerIDs.hashCode() + result) * 31;
      return this.bypassApps.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "AppSettings(autoConnectOnLaunch=" + this.autoConnectOnLaunch + ", autoSelectRule=" + this.autoSelectRule + ", pingMode=" + this.pingMode + ", seamlessFailover=" + this.seamlessFailover + ", routingSource=" + this.routingSource + ", customRules=" + this.customRules + ", blockTorrents=" + this.blockTorrents + ", directDNS=" + this.directDNS + ", remoteDNS=" + this.remoteDNS + ", geoIPURL=" + this.geoIPURL + ", geoSiteURL=" + this.geoSiteURL + ", favoriteServerIDs=" + this.favoriteServerIDs + ", bypassApps=" + this.bypassApps + ")";
   }

   static {
      // Only the three enum fields and the two lists get lazily created serializers from
      // AppSettingsSerializers (flags 11 to 15). The null slots are booleans, strings and
      // customRules, whose serializers are named directly where they are used. With PUBLICATION,
      // several threads may run an initializer on first access, but all of them then see the first
      // stored value.
      AppSettingsSerializers autoSelectRuleSerializer = new AppSettingsSerializers((byte)11);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      serializers = new Lazy[]{null, LazyKt.lazy(mode, autoSelectRuleSerializer), LazyKt.lazy(mode, new AppSettingsSerializers((byte)12)), null, LazyKt.lazy(mode, new AppSettingsSerializers((byte)13)), null, null, null, null, null, null, LazyKt.lazy(mode, new AppSettingsSerializers((byte)14)), LazyKt.lazy(mode, new AppSettingsSerializers((byte)15))};
   }

   @rx
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns one serializer per element index 0–12. The positions must line up with the
         // cases in deserialize and the indexes used in serialize.
         Lazy[] lazySerializers = AppSettings.serializers;
         Object[] result = new KSerializer[13];
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         result[0] = booleanSerializer;
         result[1] = lazySerializers[1].getValue();
         result[2] = lazySerializers[2].getValue();
         result[3] = booleanSerializer;
         result[4] = lazySerializers[4].getValue();
         result[5] = RoutingLists.$serializer.INSTANCE;
         result[6] = booleanSerializer;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         result[7] = stringSerializer;
         result[8] = stringSerializer;
         result[9] = stringSerializer;
         result[10] = stringSerializer;
         result[11] = lazySerializers[11].getValue();
         result[12] = lazySerializers[12].getValue();
         return (KSerializer[])result;
      }

      @Override
      public final AppSettings deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         // Reads elements in whatever order the input gives them. input.k returns the next index:
         // -1 ends the loop, and any index outside 0–12 throws UnknownFieldException. Each case
         // records its bit in seen, and the seen constructor fills in defaults for everything not
         // read.
         kq input = new kq(decoder.beginStructure(serialDesc));
         Lazy[] lazySerializers = AppSettings.serializers;
         AutoSelectRule autoSelectRule = null;
         PingMode pingMode = null;
         RoutingSource routingSource = null;
         Object customRules = null;
         String directDNS = null;
         String remoteDNS = null;
         String geoIPURL = null;
         String geoSiteURL = null;
         List favoriteServerIDs = null;
         List bypassApps = null;
         boolean reading = true;
         int seen = 0;
         boolean blockTorrents = false;
         boolean autoConnectOnLaunch = false;
         boolean seamlessFailover = false;

         while(reading) {
            int index = input.k(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  autoConnectOnLaunch = input.d(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // Each s call receives that index's serializer from the lazy array and the value
                  // read so far, which is null on the first read.
                  autoSelectRule = (AutoSelectRule)input.s(serialDesc, 1, (KSerializer)lazySerializers[1].getValue(), autoSelectRule);
                  seen |= 2;
                  break;
               case 2:
                  pingMode = (PingMode)input.s(serialDesc, 2, (KSerializer)lazySerializers[2].getValue(), pingMode);
                  seen |= 4;
                  break;
               case 3:
                  seamlessFailover = input.d(serialDesc, 3);
                  seen |= 8;
                  break;
               case 4:
                  routingSource = (RoutingSource)input.s(serialDesc, 4, (KSerializer)lazySerializers[4].getValue(), routingSource);
                  seen |= 16;
                  break;
               case 5:
                  customRules = input.s(serialDesc, 5, RoutingLists.$serializer.INSTANCE, customRules);
                  seen |= 32;
                  break;
               case 6:
                  blockTorrents = input.d(serialDesc, 6);
                  seen |= 64;
                  break;
               case 7:
                  directDNS = input.g(serialDesc, 7);
                  seen |= 128;
                  break;
               case 8:
                  remoteDNS = input.g(serialDesc, 8);
                  seen |= 256;
                  break;
               case 9:
                  geoIPURL = input.g(serialDesc, 9);
                  seen |= 512;
                  break;
               case 10:
                  geoSiteURL = input.g(serialDesc, 10);
                  seen |= 1024;
                  break;
               case 11:
                  favoriteServerIDs = (List)input.s(serialDesc, 11, (KSerializer)lazySerializers[11].getValue(), favoriteServerIDs);
                  seen |= 2048;
                  break;
               case 12:
                  bypassApps = (List)input.s(serialDesc, 12, (KSerializer)lazySerializers[12].getValue(), bypassApps);
                  seen |= 4096;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // input.n is reached only after the -1 index. An exception inside the loop skips it.
         input.n(serialDesc);
         // For example, input holding only remoteDNS gives seen = 256. remoteDNS keeps the read
         // string and the other twelve fields get their defaults.
         return new AppSettings(seen, autoConnectOnLaunch, autoSelectRule, pingMode, seamlessFailover, routingSource, (RoutingLists)customRules, blockTorrents, directDNS, remoteDNS, geoIPURL, geoSiteURL, favoriteServerIDs, bypassApps);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, AppSettings settings) {
         // A field is written when output.x(serialDesc) returns true or its value differs from the
         // default. All-default settings therefore produce a structure with no elements, and
         // deserialize rebuilds them from the seen constructor's defaults.
         SerialDescriptor serialDesc = this.getDescriptor();
         pu1 output = new pu1(encoder.beginStructure(serialDesc));
         Lazy[] lazySerializers = AppSettings.serializers;
         if (output.x(serialDesc) || settings.autoConnectOnLaunch) {
            output.p(serialDesc, 0, settings.autoConnectOnLaunch);
         }

         if (output.x(serialDesc) || settings.autoSelectRule != AutoSelectRule.lastUsed) {
            output.u(serialDesc, 1, (KSerializer)lazySerializers[1].getValue(), settings.autoSelectRule);
         }

         if (output.x(serialDesc) || settings.pingMode != PingMode.tcp) {
            output.u(serialDesc, 2, (KSerializer)lazySerializers[2].getValue(), settings.pingMode);
         }

         if (output.x(serialDesc) || settings.seamlessFailover) {
            output.p(serialDesc, 3, settings.seamlessFailover);
         }

         if (output.x(serialDesc) || settings.routingSource != RoutingSource.serverIfAvailable) {
            output.u(serialDesc, 4, (KSerializer)lazySerializers[4].getValue(), settings.routingSource);
         }

         // Compared with a freshly built RoutingLists, so customRules is left out only when
         // RoutingLists' equals matches it against that new instance.
         if (output.x(serialDesc) || !Intrinsics.areEqual(settings.customRules, new RoutingLists())) {
            output.u(serialDesc, 5, RoutingLists.$serializer.INSTANCE, settings.customRules);
         }

         // The test is inverted because blockTorrents defaults to true, so only false gets
         // written.
         if (output.x(serialDesc) || !settings.blockTorrents) {
            output.p(serialDesc, 6, settings.blockTorrents);
         }

         if (output.x(serialDesc) || !Intrinsics.areEqual(settings.directDNS, "https://77.88.8.8/dns-query")) {
            output.v(serialDesc, 7, settings.directDNS);
         }

         if (output.x(serialDesc) || !Intrinsics.areEqual(settings.remoteDNS, "https://1.1.1.1/dns-query")) {
            output.v(serialDesc, 8, settings.remoteDNS);
         }

         if (output.x(serialDesc) || !Intrinsics.areEqual(settings.geoIPURL, "https://lists.example/geoip/release/geoip.dat")) {
            output.v(serialDesc, 9, settings.geoIPURL);
         }

         if (output.x(serialDesc) || !Intrinsics.areEqual(settings.geoSiteURL, "https://lists.example/geosite/release/geosite.dat")) {
            output.v(serialDesc, 10, settings.geoSiteURL);
         }

         if (output.x(serialDesc) || !Intrinsics.areEqual(settings.favoriteServerIDs, s30.e)) {
            output.u(serialDesc, 11, (KSerializer)lazySerializers[11].getValue(), settings.favoriteServerIDs);
         }

         if (output.x(serialDesc) || !Intrinsics.areEqual(settings.bypassApps, s30.e)) {
            output.u(serialDesc, 12, (KSerializer)lazySerializers[12].getValue(), settings.bypassApps);
         }

         // Called once, after all thirteen checks.
         output.w(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppSettings)value);
      }

      static {
         // Registers 13 element names under the class's full name, in index order 0–12, matching
         // childSerializers, deserialize and serialize. Every l call passes true.
         ga1 generated = new ga1("com.fenrorio.app.core.AppSettings", INSTANCE, 13);
         generated.l("autoConnectOnLaunch", true);
         generated.l("autoSelectRule", true);
         generated.l("pingMode", true);
         generated.l("seamlessFailover", true);
         generated.l("routingSource", true);
         generated.l("customRules", true);
         generated.l("blockTorrents", true);
         generated.l("directDNS", true);
         generated.l("remoteDNS", true);
         generated.l("geoIPURL", true);
         generated.l("geoSiteURL", true);
         generated.l("favoriteServerIDs", true);
         generated.l("bypassApps", true);
         descriptor = generated;
      }
   }
}
