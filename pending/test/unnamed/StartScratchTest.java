package unnamed;

import static org.junit.Assert.assertNotNull;

import com.fenrorio.app.HostRunner;
import com.fenrorio.app.MainActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

@RunWith(HostRunner.class)
public class StartScratchTest {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getViewModel());
        System.out.println("LOG: " + new String(Files.readAllBytes(new File(activity.getFilesDir(), "logs/events.log").toPath())));
    }
}
