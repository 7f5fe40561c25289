/*
 * Records two ad events through EventTracker and reads them back from the tracking DAO, polling
 * until they appear. The reads run on a separate executor thread. Both the reads and the
 * assertions keep only the two test labels, because the store may hold other events.
 */
package cc.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Analytics: ad events reported through EventTracker are recorded in the local event store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingTest {

    @Test
    public void adEventsAreRecordedLocally() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StatisticsManager.INSTANCE.preInit(app, "", "test");
        ContextHolder.set(app);

        EventTracker.logExposure("pos_a");
        EventTracker.logValueEvent("pos_b", 3, 1.5);

        List<TrackEvent> events = waitForEvents(2);
        // The fallback read in waitForEvents returns the list unfiltered, so the filter is
        // repeated here.
        events.removeIf(e -> !"pos_a".equals(e.getOptLabel()) && !"pos_b".equals(e.getOptLabel()));
        assertEquals(2, events.size());
        // These order checks rely on getEarliest returning events oldest first.
        assertEquals("pos_a", events.get(0).getOptLabel());
        assertEquals("pos_b", events.get(1).getOptLabel());
        assertEquals(Long.valueOf(3), events.get(1).getOptValue());
        assertEquals("1.5", events.get(1).getOptExtra());
    }

    private static List<TrackEvent> waitForEvents(int count) throws Exception {
        Callable<List<TrackEvent>> read = () -> TrackingManager.INSTANCE.getDao().getEarliest(1000);
        // Up to 100 reads 20 ms apart, about two seconds of waiting plus read time, before one
        // last read.
        for (int i = 0; i < 100; i++) {
            List<TrackEvent> events = new java.util.ArrayList<>(Executors.newSingleThreadExecutor().submit(read).get());
            events.removeIf(e -> !"pos_a".equals(e.getOptLabel()) && !"pos_b".equals(e.getOptLabel()));
            if (events.size() >= count) {
                return events;
            }
            Thread.sleep(20);
        }
        return new java.util.ArrayList<>(Executors.newSingleThreadExecutor().submit(read).get());
    }
}
