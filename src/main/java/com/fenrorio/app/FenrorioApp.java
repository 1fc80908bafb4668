/*
 * Runs once per process at startup. It reads the process name, points AppComposables' log and
 * cache files at AppStorage paths, sets a log tag and calls AppBootstrap.init. Only a process
 * whose name does not end in ":tunnel" also registers NetworkCheck and schedules WorkerCompanion.
 */
package com.fenrorio.app;

import android.app.Application;
import android.os.Build;

import java.io.File;

import unnamed.AppBootstrap;
import unnamed.AppComposables;
import unnamed.AppStorage;
import unnamed.NetworkCheck;
import unnamed.WorkerCompanion;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import unnamed.ug1;
import kotlin.text.StringsKt;

public final class FenrorioApp extends Application {
   @Override
   public final void onCreate() {
      super.onCreate();
      String processName;
      if (Build.VERSION.SDK_INT >= 28) {
         processName = Application.getProcessName();
      } else {
         // Before API 28 the process name is read from /proc; falls back to the package name
         Object result;
         try {
            result = StringsKt.trimEnd(FilesKt.readText(new File("/proc/self/cmdline"), Charsets.UTF_8), '\0', ' ', '\n');
         } catch (Throwable e) {
            result = new ug1(e);
         }

         String packageName = this.getPackageName();
         processName = (String)(result instanceof ug1 ? packageName : result);
      }

      // Android gives each process its own Application, so this runs in the main process and again
      // in the ":tunnel" process. The tag passed to setLogTag tells their log lines apart.
      boolean isTunnelProcess = processName.endsWith(":tunnel");
      String tag = isTunnelProcess ? "tunnel" : "app";
      AppStorage storage = AppStorage.Companion.getInstance(this);
      AppComposables.logFile = storage.eventsLog;
      AppComposables.cacheFile = storage.xrayErrorLog;
      AppComposables.setLogTag(tag);
      AppBootstrap.init(this);
      if (!isTunnelProcess) {
         NetworkCheck.register(this);
         WorkerCompanion.schedule(this);
      }

   }
}
