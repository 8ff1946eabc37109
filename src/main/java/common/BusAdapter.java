/*
 * Shows bus entries as list rows and, on a tap, publishes the chosen entry through static fields
 * and views of MainActivity. Binding casts each element to BusItem, sets the title, starts an
 * async image load and wires the row click to select. Select loads the same image into both round
 * views, sets the title and records the URLs, title, file extension and livery flag.
 * MainActivity's static views must exist before the first tap.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import imageloader.ImageLoader;
import java.util.ArrayList;

/** The bus list: image and title; a tap selects the bus for DOWN and INSTALL. */
public class BusAdapter extends RecyclerView.Adapter<BusAdapter.Holder> {
    /**
     * Untyped list; each element must be a BusItem.
     */
    private final ArrayList items;

    public BusAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bus, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BusItem item = (BusItem) items.get(position);
        holder.title.setText(item.header);
        ImageLoader.getInstance().load(item.imageUrl).into(holder.image);
        holder.itemView.setOnClickListener(v -> select(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void select(BusItem item) {
        ImageLoader.getInstance().load(item.imageUrl).into(MainActivity.roundImage);
        ImageLoader.getInstance().load(item.imageUrl).into(MainActivity.roundImage2);
        MainActivity.title.setText(item.header);
        MainActivity.modUrl = item.modsUrl;
        MainActivity.liveryUrl = item.liveryUrl;
        MainActivity.currentTitle = item.header;
        // Any mod URL not ending in .bussidvehicle, e.g. one ending in .zip, gets .bussidmod.
        MainActivity.modExtension = item.modsUrl.endsWith(".bussidvehicle") ? ".bussidvehicle" : ".bussidmod";
        MainActivity.hasLivery = !item.liveryUrl.equals("");
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.imgBus);
            title = view.findViewById(R.id.txtBus);
        }
    }
}
