/*
 * Drives Worker with different tasks and ids and checks what it does. For a report request, it
 * records which task types the worker queues on the client for a given HTTP status, then drains
 * the queue and checks whether the key ends up sent or failed. It also checks that a session start
 * runs tasks submitted before the start and handles later ones directly. Finally, a null view
 * gives an x of 0 and the cache size follows from the device memory class.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import app.ads.AdTask;
import app.ads.BoundTask;
import app.ads.ReportClient;
import app.ads.ResultTask;
import app.ads.Session;
import app.ads.SimpleTask;
import app.ads.Starter;
import app.ads.StatusTask;
import app.ads.HttpTask;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import report.ReportRequest;

@RunWith(RobolectricTestRunner.class)
public class WorkerTest {
    /**
     * Status 500 queues a status task and a bound task and marks the key failed. Status 200 queues
     * result and simple tasks, and 400 adds a status task in front of those, with both marking the
     * key sent.
     */
    static List<Class> posted(int status) {
        ReportClient client = new ReportClient();
        HttpTask task = new HttpTask(new ReportRequest(client, "http://127.0.0.1/r", "key", "extra"));
        task.statusCode = status;
        task.response = "{}";
        new Worker(task, 14).execute();
        List<Class> types = new ArrayList<>();
        // The task types are read before the queue is drained.
        for (Runnable r : client.queue) {
            types.add(r.getClass());
        }
        client.drain();
        assertEquals(status == 500 ? "[]" : "[key]", client.sent.toString());
        assertEquals(status == 500 ? "[key]" : "[]", client.failed.toString());
        return types;
    }

    @Test
    public void reportResult() {
        List<Class> ok = posted(200);
        assertEquals(List.of(ResultTask.class, SimpleTask.class), ok);
        assertEquals(List.of(StatusTask.class, BoundTask.class), posted(500));
        assertEquals(List.of(StatusTask.class, ResultTask.class, SimpleTask.class), posted(400));
        assertEquals("{}", ReportClient.lastResponse);
    }

    @Test
    public void sessionStartDrainsPending() {
        Starter starter = new Starter();
        Session session = new Session(starter);
        AdTask early = new AdTask();
        session.submit(early);
        new Worker(new BoundTask(0, session, null), 17).execute();
        // After the bound task runs through id 17, the session is in state 4, the starter has
        // started, the early task is prepared and nothing is left pending.
        assertEquals(4, session.state);
        assertTrue(starter.started && early.prepared && session.pending.isEmpty());
        AdTask late = new AdTask();
        session.submit(late);
        // A task submitted after start is processed right away, after the early one.
        assertEquals(List.of(early, late), session.processed);
    }

    @Test
    public void viewRectAndMemorySize() throws Exception {
        assertEquals(0, new Worker(25, 0).getViewInfo(null).getInt("x"));

        Context context = RuntimeEnvironment.getApplication();
        // The shadow memory class of 256 feeds the expected cache max size below.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryClass(256);
        assertEquals(38347922, ((memory.SizedCache) new Worker(context).target).maxSize);
    }
}
