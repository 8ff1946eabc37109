package app.ads;

import android.app.ProgressDialog;
import android.widget.Toast;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import common.BusAdapter;
import common.BusItem;
import network.LoadCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Merged class; the type picks the role. 10: the bus list ("DATA") answer of MainActivity's request. */
public class FilterSubscriber implements LoadCallback {
    public final int type;
    public final Object target;
    public final Object arg;

    public FilterSubscriber(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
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
}
