package app.ads;

import android.app.ProgressDialog;
import android.widget.Toast;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import common.BusAdapter;
import common.BusItem;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import network.LoadCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.IoUtils;

/**
 * Merged class; the type picks the role. 10: the bus list ("DATA") answer of MainActivity's request.
 * 20 is only stored (a session's operation marker). 21 is a versioned file: read and write go
 * through the factory's serializer for the version.
 */
public class FilterSubscriber implements LoadCallback {
    public final int type;
    public final Object target;
    public final Object arg;
    public final File file;
    public final String name;
    public final int version;
    public final RequestFactory factory;

    public FilterSubscriber(int type, Object target, Object arg) {
        this(type, target, arg, null, null, 0, null);
    }

    public FilterSubscriber(int type) {
        this(type, null, null, null, null, 0, null);
    }

    public FilterSubscriber(File file, String name, int version, RequestFactory factory) {
        this(21, null, null, file, name, version, factory);
    }

    private FilterSubscriber(int type, Object target, Object arg, File file, String name, int version, RequestFactory factory) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.file = file;
        this.name = name;
        this.version = version;
        this.factory = factory;
    }

    @Override
    public void onAdsLoaded(Object response) {
        switch (type) {
            case 10: {
                MainActivity activity = (MainActivity) target;
                ((ProgressDialog) arg).dismiss();
                try {
                    JSONArray array = new JSONObject((String) response).getJSONArray("DATA");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject entry = array.getJSONObject(i);
                        BusItem item = new BusItem();
                        item.header = entry.getString("title");
                        item.imageUrl = entry.getString("image");
                        item.modsUrl = entry.getString("link_mods");
                        item.liveryUrl = entry.getString("link_livery");
                        activity.items.add(item);
                    }
                    activity.dataAdapter = new BusAdapter(activity.items);
                    activity.recyclerBus.setAdapter(activity.dataAdapter);
                    BusAdapter.select((BusItem) activity.items.get(0));
                } catch (JSONException e) {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                return;
        }
    }

    /** The stored value, or null when the file is missing or unreadable. */
    public Object read() {
        switch (type) {
            case 21:
                if (!file.exists()) {
                    return null;
                }
                InputStream in = null;
                try {
                    in = new FileInputStream(file);
                    return factory.newRequest(version).read(in);
                } catch (Exception e) {
                    return null;
                } finally {
                    IoUtils.closeQuietly(in);
                }
            default:
                return null;
        }
    }

    public void write(Object value) {
        switch (type) {
            case 21:
                OutputStream out = null;
                try {
                    file.getParentFile().mkdirs();
                    out = new FileOutputStream(file);
                    factory.newRequest(version).write(out, value);
                } catch (Exception e) {
                    file.delete();
                } finally {
                    IoUtils.closeQuietly(out);
                }
                return;
            default:
        }
    }
}
