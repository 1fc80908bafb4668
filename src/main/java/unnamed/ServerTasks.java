/*
 * A two-argument coroutine body whose kind picks one of four tasks: close a tunnel handle, refresh
 * the geo database files, measure TCP connect latency to a server, or build a traffic result.
 * invoke makes a fresh instance through create, bound to the given continuation, and runs doWork
 * on it. The geo refresh downloads and checks both files before writing either, and records
 * success or failure in a JSON state file. run starts the same refresh directly when the last
 * attempt is at least a day old.
 */
package unnamed;

import android.content.Context;
import android.net.VpnService;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.data.GeoState;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ServerTasks extends SuspendLambda implements Function2 {
    // Selects which task body runs.
    public final byte kind;
    /**
     * Cast according to kind in create and doWork, so it must match the kind it was built with.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            // Kinds 0 and 1 return Unit whatever doWork returns, while kinds 2 and 3 return
            // doWork's result.
            case 0:
                ((ServerTasks) create(continuation, scope)).doWork(unit);
                return unit;
            case 1:
                ((ServerTasks) create(continuation, scope)).doWork(unit);
                return unit;
            case 2:
                return ((ServerTasks) create(continuation, scope)).doWork(unit);
            default:
                return ((ServerTasks) create(continuation, scope)).doWork(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies target and kind into a new instance tied to the given continuation; the scope
        // argument is not stored.
        switch (this.kind) {
            case 0:
                return new ServerTasks((TunnelHandle) this.target, continuation, (byte) 0);
            case 1:
                return new ServerTasks((Context) this.target, continuation, (byte) 1);
            case 2:
                return new ServerTasks((ServerNode) this.target, continuation, (byte) 2);
            default:
                return new ServerTasks((TrafficBuilder) this.target, continuation, (byte) 3);
        }
    }

    @Override
    public final Object doWork(Object obj) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Integer latency = null;
            Object target = this.target;
            switch (kind) {
                case 0:
                    DiffKt.throwOnFailure(obj);
                    ((TunnelHandle) target).close();
                    return unit;
                case 1: {
                    DiffKt.throwOnFailure(obj);
                    TrafficSnapshot[] trafficSnapshotArr = new TrafficSnapshot[2];
                    AppStorage companion = AppStorage.Companion.getInstance((Context) target);
                    File file = companion.geoDir;
                    AppSettings settings = companion.loadSettings();
                    try {
                        List names = GeoDownloader.GEOIP_MARKERS;
                        // Both files are downloaded and verified before any write, so a failed
                        // download or check leaves the files already on disk untouched.
                        byte[] downloadGeoFile = GeoDownloader.download(settings.geoIPURL);
                        Archive.verifyGeoFile(downloadGeoFile, GeoDownloader.GEOIP_MARKERS);
                        byte[] downloadGeoFile2 = GeoDownloader.download(settings.geoSiteURL);
                        Archive.verifyGeoFile(downloadGeoFile2, GeoDownloader.GEOSITE_MARKERS);
                        trafficSnapshotArr[0] = new TrafficSnapshot("geoip.dat", downloadGeoFile);
                        trafficSnapshotArr[1] = new TrafficSnapshot("geosite.dat", downloadGeoFile2);
                        Iterator iterator = ArrayUtils.asList(trafficSnapshotArr).iterator();
                        while (iterator.hasNext()) {
                            TrafficSnapshot trafficSnapshot = (TrafficSnapshot) iterator.next();
                            String str = (String) trafficSnapshot.first;
                            byte[] data = (byte[]) trafficSnapshot.second;
                            // Written to a temporary file first, then moved into place.
                            File file2 = new File(file, str + ".tmp");
                            data.getClass();
                            // On a write failure the stream gets the throwable added as
                            // suppressed, and the throwable is rethrown to the outer catch.
                            FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                            try {
                                fileOutputStream2.write(data);
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } catch (Throwable th3) {
                                    ExceptionUtils.addSuppressed(fileOutputStream2, th2);
                                    throw th3;
                                }
                            }
                            fileOutputStream2.close();
                            file2.renameTo(new File(file, str));
                        }
                        // On success the error is cleared with null, both timestamps are set to
                        // the current time, and the state is written to geo-state.json.
                        companion.writeJsonFile(GeoState.Companion.serializer(), new GeoState(Long.valueOf(System.currentTimeMillis()), null, Long.valueOf(System.currentTimeMillis())), "geo-state.json");
                        AppComposables.writeLog("Базы адресов обновлены");
                        return unit;
                    } catch (Exception e) {
                        // On failure the previous updatedAt is kept, the message (or the
                        // exception's simple class name when it is null) is stored with a prefix,
                        // the attempt time is set to now, and the exception is rethrown.
                        GeoState loadGeoState = companion.loadGeoState();
                        String message = e.getMessage();
                        if (message == null) {
                            message = e.getClass().getSimpleName();
                        }
                        companion.writeJsonFile(GeoState.Companion.serializer(), new GeoState(loadGeoState.updatedAt, "Не удалось обновить базы: ".concat(message), Long.valueOf(System.currentTimeMillis())), "geo-state.json");
                        AppComposables.writeLog("Базы адресов не обновились: " + e.getMessage());
                        throw e;
                    }
                }
                case 2: {
                    DiffKt.throwOnFailure(obj);
                    ServerNode serverNode = (ServerNode) target;
                    String id = serverNode.id;
                    LatencyResult.Companion.getClass();
                    String address = serverNode.address;
                    int port = serverNode.port;
                    address.getClass();
                    // Any Exception from resolving or connecting is swallowed, so latency stays
                    // null and the result still names the server.
                    try {
                        InetAddress byName = InetAddress.getByName(address);
                        Socket socket = new Socket();
                        Integer measured;
                        try {
                            // The socket is bound to an ephemeral local port before protect is
                            // attempted; if protect throws, the probe goes ahead unprotected.
                            socket.bind(new InetSocketAddress(0));
                            // Keeps the probe outside the VPN tunnel when the service is available.
                            Object protectResult;
                            try {
                                protectResult = ((VpnService) VpnServiceRef.instance.getValue()).protect(socket);
                            } catch (Throwable th4) {
                                protectResult = new Failure(th4);
                            }
                            Boolean isProtected = (Boolean) (protectResult instanceof Failure ? Boolean.FALSE : protectResult);
                            long nanoTime = System.nanoTime();
                            // The connect times out after 3000 ms, and the timer covers only the
                            // connect call.
                            socket.connect(new InetSocketAddress(byName, port), 3000);
                            // Nanoseconds become whole milliseconds, floored at 1; e.g. a 400,000
                            // ns connect gives 0 and is reported as 1.
                            int elapsed = (int) ((System.nanoTime() - nanoTime) / 1000000L);
                            measured = elapsed < 1 ? 1 : elapsed;
                        } catch (Throwable th5) {
                            try {
                                throw th5;
                            } catch (Throwable th6) {
                                ExceptionUtils.addSuppressed(socket, th5);
                                throw th6;
                            }
                        }
                        socket.close();
                        latency = measured;
                    } catch (Exception unused) {
                    }
                    // Pairs the server id with a TCP-mode latency result.
                    return new TrafficSnapshot(id, new LatencyResult(latency, MeasureMode.tcp));
                }
                default: {
                    DiffKt.throwOnFailure(obj);
                    TrafficBuilder trafficBuilder = (TrafficBuilder) target;
                    // Stores the built result on the builder and also returns it.
                    return trafficBuilder.result = TrafficUtils.build(trafficBuilder.source, trafficBuilder.target);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from a body is rethrown unchanged, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The geo refresh (kind 1) as the background refresh runs it: once a day after the last attempt.
    public static void run(Context context) {
        Long lastAttempt = AppStorage.Companion.getInstance(context).loadGeoState().lastAttempt;
        // The threshold is 24 × 3,600,000 = 86,400,000 ms; a null last attempt always runs, and an
        // attempt ten hours ago is skipped.
        if (lastAttempt == null || System.currentTimeMillis() - lastAttempt >= 24 * 3_600_000L) {
            // Runs on the calling thread with a null continuation, so the download and file writes
            // block the caller.
            new ServerTasks(context, null, (byte) 1).doWork(Unit.INSTANCE);
        }
    }

    public ServerTasks(Object obj, Continuation continuation, byte b) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.kind = b;
        this.target = obj;
    }
}
