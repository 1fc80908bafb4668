/*
 * Runs the single screen around a SubscriptionVpnViewModel that handleIntent, onCreate and the
 * screen content share through getViewModel. onCreate first sets up window insets handling with an
 * SDK-specific controller. It then copies stored links, settings, selection, latencies and geo
 * state into the view model once, handles the launch intent only on a fresh start, and installs
 * ActivityContent in a yp view. handleIntent takes two kinds of input. The OPEN_AND_CONNECT action
 * starts a connection. fenrorio: VIEW links either bump a counter or import a subscription URL.
 * onNewIntent sends later intents through the same path.
 */
package com.fenrorio.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.data.GeoState;
import com.fenrorio.app.data.SubscriptionCache;
import com.fenrorio.app.data.SubscriptionLinks;

import java.util.Map;

import unnamed.AppComposables;
import unnamed.AppStorage;
import unnamed.MainActivityCompanion;
import unnamed.SubscriptionVpnViewModel;
import unnamed.a70;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.c2;
import unnamed.ViewModelStart;
import unnamed.c70;
import unnamed.DeepLinkImport;
import kotlin.jvm.internal.Intrinsics;
import unnamed.dp;
import unnamed.ActivityContent;
import unnamed.g70;
import unnamed.gc;
import unnamed.VpnConsentCallback;
import unnamed.hi;
import unnamed.TrafficPolling;
import unnamed.ViewModelProducers;
import unnamed.l20;
import unnamed.le;
import unnamed.m20;
import unnamed.n20;
import androidx.lifecycle.ViewModelKt;
import unnamed.o20;
import unnamed.oo;
import unnamed.ox1;
import unnamed.p20;
import unnamed.po;
import unnamed.q20;
import unnamed.r20;
import unnamed.s20;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.wc;
import unnamed.yj1;
import unnamed.yp;

public final class MainActivity extends oo {
   public static final MainActivityCompanion Companion = new MainActivityCompanion();
   /**
    * getViewModel casts this holder's getValue result. The holder is built from the
    * SubscriptionVpnViewModel class and three ViewModelProducers on this activity, told apart by
    * the byte flags 0, 1 and 2.
    */
   public final le viewModelLazy;
   public final gc vpnPermissionLauncher;
   public final gc notificationPermissionLauncher;
   public final hi windowInsetsHelper;

   public MainActivity() {
      ViewModelProducers factoryProducer = new ViewModelProducers(this, (byte)0);
      this.viewModelLazy = new le(Reflection.getOrCreateKotlinClass(SubscriptionVpnViewModel.class), new ViewModelProducers(this, (byte)1), factoryProducer, new ViewModelProducers(this, (byte)2));
      c2 vpnContract = new c2((byte)1);
      // Both i results are created in the constructor, before onCreate runs. The VPN one gets a
      // VpnConsentCallback bound to this activity and a c2 built with flag 1. The other gets a wc
      // and a c2 built with flag 0.
      this.vpnPermissionLauncher = this.i(new VpnConsentCallback(this), vpnContract);
      c2 notificationContract = new c2((byte)0);
      this.notificationPermissionLauncher = this.i(new wc((byte)16), notificationContract);
      this.windowInsetsHelper = new hi(this, (byte)1);
   }

   public final SubscriptionVpnViewModel getViewModel() {
      return (SubscriptionVpnViewModel)this.viewModelLazy.getValue();
   }

   public final void handleIntent(Intent intent) {
      String action = intent != null ? intent.getAction() : null;
      if (action != null) {
         // Compiled string switch: -1173171990 is the hash of "android.intent.action.VIEW"
         int actionHash = action.hashCode();
         // The hashCode tests only choose a branch, and each branch confirms the match with
         // equals. An unknown action, or one whose hash merely collides, falls through and does
         // nothing.
         if (actionHash != -1173171990) {
            // onConnectClicked is called only while isActive is false, so a repeated
            // OPEN_AND_CONNECT has no effect once the view model is active.
            if (actionHash == 465247395 && action.equals("com.fenrorio.app.action.OPEN_AND_CONNECT") && !this.getViewModel().isActive()) {
               this.getViewModel().onConnectClicked();
               return;
            }
         } else if (action.equals("android.intent.action.VIEW")) {
            SubscriptionVpnViewModel vm = this.getViewModel();
            MutableState counter = vm.counterState;
            if (intent != null) {
               Uri data = intent.getData();
               // Only fenrorio: links are handled. A VIEW intent with another scheme or with no
               // data is ignored.
               if (data != null && Intrinsics.areEqual(data.getScheme(), "fenrorio")) {
                  if (Intrinsics.areEqual(data.getHost(), "servers")) {
                     counter.setValue(((Number)counter.getValue()).intValue() + 1);
                     return;
                  }

                  String rawUrl = intent.getDataString();
                  if (rawUrl != null) {
                     String url;
                     // The import host and any other host except add and servers read the url
                     // query parameter. If the parameter is absent, url is null and nothing is
                     // imported.
                     if (Intrinsics.areEqual(data.getHost(), "import")) {
                        url = data.getQueryParameter("url");
                     } else if (Intrinsics.areEqual(data.getHost(), "add")) {
                        String encodedPart = StringsKt.replace(rawUrl, "fenrorio://add/", "", false);
                        String decoded = Uri.decode(encodedPart);
                        if (decoded.length() <= 0) {
                           decoded = null;
                        }

                        url = decoded;
                     } else {
                        url = data.getQueryParameter("url");
                     }

                     if (url != null) {
                        AppComposables.log("\u0418\u043c\u043f\u043e\u0440\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 \u043f\u043e \u0441\u0441\u044b\u043b\u043a\u0435");
                        // DeepLinkImport runs in the view model's coroutine scope, so the import
                        // is tied to the view model's lifetime rather than to this activity's.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeepLinkImport(vm, url, null, (byte)4));
                     }
                  }
               }
            }
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Edge-to-edge setup
      ox1 initialInsetsInfo = new ox1(new yj1((byte)29));
      ox1 latestInsetsInfo = new ox1(new yj1((byte)29));
      // n20.a is a static cache. The first onCreate in the process picks the controller by SDK
      // level (35+, 30+, 29, 28, older) and every later activity reuses it.
      o20 controller = n20.a;
      View decorView = this.getWindow().getDecorView();
      if (controller == null) {
         int sdkInt = Build.VERSION.SDK_INT;
         if (sdkInt >= 35) {
            controller = new s20();
         } else if (sdkInt >= 30) {
            controller = new r20();
         } else if (sdkInt >= 29) {
            controller = new q20();
         } else if (sdkInt >= 28) {
            controller = new p20();
         } else {
            controller = new o20();
         }

         n20.a = controller;
      }

      l20 listener = new l20(controller, initialInsetsInfo, latestInsetsInfo, this, decorView);
      ViewGroup decorGroup = (ViewGroup)decorView;

      int index;
      // Searches the decor children for a view whose tag is an o20, which marks an insets view
      // added by an earlier pass. A null child throws IndexOutOfBoundsException.
      for(index = 0; index < decorGroup.getChildCount(); ++index) {
         View childView = decorGroup.getChildAt(index);
         if (childView == null) {
            throw new IndexOutOfBoundsException();
         }

         if (childView.getTag() instanceof o20) {
            break;
         }
      }

      // Add the hidden insets view only if none is attached yet
      if (index >= decorGroup.getChildCount()) {
         Context context = decorGroup.getContext();
         View insetsView = new m20(listener, context);
         insetsView.setTag(controller);
         // When the loop ran to the end, no tagged view exists yet. Visibility 8 is View.GONE and
         // willNotDraw is true, so the added view takes no space and draws nothing. Its controller
         // tag is what the loop above matches.
         insetsView.setVisibility(8);
         insetsView.setWillNotDraw(true);
         decorGroup.addView(insetsView);
      }

      // listener runs once right away, and controller.a receives the window, both before
      // super.onCreate.
      listener.run();
      Window window = this.getWindow();
      controller.a(window);
      super.onCreate(savedInstanceState);
      SubscriptionVpnViewModel vm = this.getViewModel();
      AppStorage storage = vm.storage;
      // autoRestart is a one-time flag on the view model. Stored state is loaded into its states
      // and ViewModelStart is launched only on the first onCreate that sees this instance. A later
      // activity handed the same view model keeps the in-memory values instead of reloading them.
      if (!vm.autoRestart) {
         vm.autoRestart = true;
         SubscriptionLinks links = vm.vpnRepository.loadLinks();
         vm.subscriptionLinksState.setValue(links);
         SubscriptionCache cache = storage.loadSubscription();
         vm.cacheState.setValue(cache);
         AppSettings settings = storage.loadSettings();
         vm.settingsState.setValue(settings);
         vm.setSelection(storage.loadSelection());
         Map latencies = storage.loadLatencies();
         vm.pingResultsState.setValue(latencies);
         GeoState geoState = storage.loadGeoState();
         vm.geoState.setValue(geoState);
         vm.updateTraffic();
         BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelStart(vm, null, (byte)1));
      }

      // A non-null bundle means the activity is being re-created with an intent that was already
      // handled. Skipping it then keeps a rotation from importing or connecting a second time.
      if (savedInstanceState == null) {
         this.handleIntent(this.getIntent());
      }

      TrafficPolling trafficPolling = new TrafficPolling(this);
      e.a(trafficPolling);
      ActivityContent content = new ActivityContent(this, (byte)0);
      dp composable = new dp(210870015, true, content);
      // If the first child of android.R.id.content is already a yp, it only gets the new content,
      // and no second view is added.
      View child = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      yp existingCompose = null;
      if (child instanceof yp) {
         existingCompose = (yp)child;
      }

      if (existingCompose != null) {
         existingCompose.setParentCompositionContext(null);
         existingCompose.setContent(composable);
         return;
      }

      yp view = new yp(this);
      view.setParentCompositionContext(null);
      view.setContent(composable);
      View ownerView = this.getWindow().getDecorView();
      // Each view-tree owner tag on the decor view is set to this activity only when the matching
      // lookup returns null. After that the new yp is installed with setContentView.
      if (a70.o(ownerView) == null) {
         ownerView.setTag(R.id.view_tree_lifecycle_owner, this);
      }

      if (g70.H(ownerView) == null) {
         ownerView.setTag(R.id.view_tree_view_model_store_owner, this);
      }

      if (c70.p(ownerView) == null) {
         ownerView.setTag(R.id.view_tree_saved_state_registry_owner, this);
      }

      this.setContentView(view, po.a);
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.handleIntent(intent);
   }
}
