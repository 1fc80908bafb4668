/*
 * Coroutine body with three jobs picked by stateId: 0 saves the view model's ping results to
 * latencies.json, 1 clears the stored subscription links, subscription and selection and resets
 * latencies.json to an empty map, 2 builds a log report from the app log and the core log. invoke
 * makes a fresh copy through create and runs invokeSuspend on it; create keeps the view model and
 * stateId, so a copy always does the same job as its source.
 */
package unnamed;

import com.fenrorio.app.data.Selection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class LogExportContinuation extends SuspendLambda implements Function2 {
    public final byte stateId;
    public final SubscriptionVpnViewModel storage;

    public LogExportContinuation(SubscriptionVpnViewModel storage, Continuation completion, byte stateId) {
        super(2, completion);
        this.stateId = stateId;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte stateId = this.stateId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope p1Value = (CoroutineScope) p1;
        Continuation p2Value = (Continuation) p2;
        // Jobs 0 and 1 drop the invokeSuspend result and return Unit; job 2 passes it back, since
        // that result is the built report.
        switch (stateId) {
            case 0: {
                LogExportContinuation continuation = (LogExportContinuation) create(p2Value, p1Value);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LogExportContinuation continuation = (LogExportContinuation) create(p2Value, p1Value);
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                LogExportContinuation continuation = (LogExportContinuation) create(p2Value, p1Value);
                return continuation.invokeSuspend(unit);
            }
        }
    }

    /**
     * The scope argument is not kept; only the completion differs between the source and the new
     * copy.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        byte stateId = this.stateId;
        SubscriptionVpnViewModel storage = this.storage;
        switch (stateId) {
            case 0:
                return new LogExportContinuation(storage, completion, (byte) 0);
            case 1:
                return new LogExportContinuation(storage, completion, (byte) 1);
            default:
                return new LogExportContinuation(storage, completion, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte stateId = this.stateId;
        Unit unit = Unit.INSTANCE;
        SubscriptionVpnViewModel viewModel = this.storage;
        switch (stateId) {
            case 0: {
                // throwOnFailure rethrows if the resumed result carries a failure, before any
                // storage is touched.
                Preconditions.throwOnFailure(result);
                AppStorage appStorage = viewModel.storage;
                Map map = viewModel.getPingResults();
                appStorage.getClass();
                map.getClass();
                // The map is passed to writeJsonFile unchanged, with latencyStore as the target
                // store.
                appStorage.writeJsonFile(appStorage.latencyStore, map, "latencies.json");
                return unit;
            }
            case 1: {
                Preconditions.throwOnFailure(result);
                // Order is links, subscription, selection, then latencies, each overwritten with
                // an empty value.
                viewModel.vpnRepository.save("subscription-links", null);
                AppStorage appStorage = viewModel.storage;
                appStorage.saveSubscription(null);
                appStorage.saveSelection(new Selection());
                appStorage.getClass();
                appStorage.writeJsonFile(appStorage.latencyStore, EmptyMap.INSTANCE, "latencies.json");
                return unit;
            }
            default: {
                Preconditions.throwOnFailure(result);
                viewModel.getClass();
                // Job 2 reads two files held in AppComposables; either may be null or absent.
                File logFile = AppComposables.logFile;
                String logText = "";
                // A missing file, or any throwable while reading it, leaves the text empty, so the
                // report still builds.
                if (logFile != null && logFile.exists()) {
                    Object content;
                    try {
                        File file = AppComposables.logFile;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("file");
                            throw null;
                        }
                        content = FileUtils.readText(file);
                    } catch (Throwable t) {
                        content = new Failure(t);
                    }
                    // On failure the empty string replaces the Failure so the cast to String
                    // holds.
                    if (content instanceof Failure) content = logText;
                    logText = (String) content;
                }
                Iterable source = StringsKt.lines(logText);
                ArrayList nonBlank = new ArrayList();
                for (Object line : source) {
                    Object element = line;
                    if (!StringsKt.isBlank((String) element)) nonBlank.add(element);
                }
                Collection takeLast = CollectionsKt.takeLast(200, nonBlank);
                // Lists of size 0 or 1 may stay read-only because Collections.reverse swaps
                // nothing below two elements.
                List ordered = takeLast.size() <= 1 ? CollectionsKt.toList(takeLast) : CollectionsKt.toMutableList(takeLast);
                Collections.reverse(ordered);
                String tail = CollectionsKt.joinToString(ordered, "\n", null, null, null, 62);

                File cacheFile = AppComposables.cacheFile;
                String xrayText = "";
                if (cacheFile != null && cacheFile.exists()) {
                    Object content;
                    try {
                        File file = AppComposables.cacheFile;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("xrayLog");
                            throw null;
                        }
                        content = FileUtils.readText(file);
                    } catch (Throwable t) {
                        content = new Failure(t);
                    }
                    if (content instanceof Failure) content = xrayText;
                    xrayText = (String) content;
                }
                Iterable xraySource = StringsKt.lines(xrayText);
                ArrayList nonBlankXray = new ArrayList();
                for (Object line : xraySource) {
                    Object element = line;
                    if (!StringsKt.isBlank((String) element)) nonBlankXray.add(element);
                }
                // The core log keeps only its last 50 non-blank lines, also newest first.
                Collection takeLastXray = CollectionsKt.takeLast(50, nonBlankXray);
                List orderedXray = takeLastXray.size() <= 1 ? CollectionsKt.toList(takeLastXray) : CollectionsKt.toMutableList(takeLastXray);
                Collections.reverse(orderedXray);
                String xrayTail = CollectionsKt.joinToString(orderedXray, "\n", null, null, null, 62);

                ArrayList arrayList = LogBuilder.lines;
                // The core section, with its separator heading, is appended only when it has text;
                // an empty core log adds nothing after the app log lines.
                return LogBuilder.build(tail.concat(xrayTail.length() != 0 ? "\n\n— ядро —\n".concat(xrayTail) : ""));
            }
        }
    }
}
