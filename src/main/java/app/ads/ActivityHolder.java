package app.ads;

import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import app.ui2.ItemLinkClickListener;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import common.LinkItem;
import imageloader.ImageLoader;
import java.util.Random;
import network.LoadCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Merged class; the type picks the role. 10: the more-apps ("More") answer of MainActivity's request. */
public class ActivityHolder implements LoadCallback {
    public final int type;
    public final Object activity;
    public final Object dialog;

    public ActivityHolder(MainActivity activity, ProgressDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdsLoaded(Object response) {
        switch (type) {
            case 10: {
                MainActivity main = (MainActivity) activity;
                ((ProgressDialog) dialog).dismiss();
                try {
                    JSONArray array = new JSONObject((String) response).getJSONArray("More");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject entry = array.getJSONObject(i);
                        entry.getInt("id");
                        main.moreApps.add(new LinkItem(entry.getString("title"), entry.getString("image"), entry.getString("link")));
                    }
                    if (main.moreApps.isEmpty()) return;
                    int position = new Random().nextInt(main.moreApps.size());
                    LinkItem item = (LinkItem) main.moreApps.get(position);
                    ((TextView) main.findViewById(R.id.txtMoreApp)).setText(item.linkHeader);
                    ImageLoader.getInstance().load(item.imgUrl).into((ImageView) main.findViewById(R.id.imgMoreApp));
                    ((Button) main.findViewById(R.id.tbMoreApp)).setOnClickListener(new ItemLinkClickListener(position, 0, this));
                } catch (JSONException e) {
                    Toast.makeText(main, e.toString(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
