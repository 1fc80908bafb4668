/*
 * Immutable value holding a server list, settings, geo availability, a tun file descriptor, asset
 * and error-log paths and extra direct domains. Equality, hashing and the text form cover all
 * seven fields, and hashing and the text form add a fixed MTU of 1500 that is not stored.
 */
package unnamed;

import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.AppSettingsCompanion;
import com.fenrorio.app.core.GeoAvailability;
import com.fenrorio.app.core.GeoAvailabilityCompanion;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TunnelInput {

    static {
        // Reading the two companion fields initializes the GeoAvailability and AppSettings classes
        // when this class loads.
        GeoAvailabilityCompanion geoAvailabilityCompanion = GeoAvailability.Companion;
        AppSettingsCompanion appSettingsCompanion = AppSettings.Companion;
    }

    public final List servers;
    public final AppSettings settings;
    public final GeoAvailability geo;
    public final Integer tunFD;
    public final String assetDirectory;
    public final String errorLogPath;
    public final List extraDirectDomains;

    public TunnelInput(List servers, AppSettings settings, GeoAvailability geo, Integer tunFD, String assetDirectory, String errorLogPath, List extraDirectDomains) {
        this.servers = servers;
        this.settings = settings;
        this.geo = geo;
        this.tunFD = tunFD;
        this.assetDirectory = assetDirectory;
        this.errorLogPath = errorLogPath;
        this.extraDirectDomains = extraDirectDomains;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only assetDirectory and errorLogPath are null-safe here; the other five are called on
        // directly, so a null in this object throws NullPointerException, as it does in hashCode.
        if (!(o instanceof TunnelInput input)) return false;
        if (!servers.equals(input.servers)) return false;
        if (!settings.equals(input.settings)) return false;
        if (!geo.equals(input.geo)) return false;
        if (!tunFD.equals(input.tunFD)) return false;
        if (!Intrinsics.areEqual(assetDirectory, input.assetDirectory)) return false;
        if (!Intrinsics.areEqual(errorLogPath, input.errorLogPath)) return false;
        if (!extraDirectDomains.equals(input.extraDirectDomains)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = servers.hashCode();
        hashCode = hashCode * 31 + settings.hashCode();
        hashCode = hashCode * 31 + geo.hashCode();
        hashCode = hashCode * 31 + tunFD.hashCode();
        // Null paths hash as 0.
        hashCode = hashCode * 31 + (assetDirectory == null ? 0 : assetDirectory.hashCode());
        hashCode = hashCode * 31 + (errorLogPath == null ? 0 : errorLogPath.hashCode());
        hashCode = hashCode * 31 + extraDirectDomains.hashCode();
        // The MTU constant is mixed in last; since it never varies, it shifts every hash the same
        // way and keeps equal objects hashing equally.
        hashCode = hashCode * 31 + Integer.hashCode(1500);
        return hashCode;
    }

    @Override
    public final String toString() {
        // The text form names the class Input and reports the MTU as 1500.
        return "Input(servers=" + this.servers + ", settings=" + this.settings + ", geo=" + this.geo + ", tunFD=" + this.tunFD + ", assetDirectory=" + this.assetDirectory + ", errorLogPath=" + this.errorLogPath + ", extraDirectDomains=" + this.extraDirectDomains + ", mtu=" + 1500 + ")";
    }
}
