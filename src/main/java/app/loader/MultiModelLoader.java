/*
 * Acts as one of two loaders, chosen by the constructor. Kind 0 combines a list of ModelLoaders:
 * each one that handles the model and builds data adds its fetcher, and the fetchers are wrapped
 * in a MultiFetcher that uses the pool. Kind 1 turns an Integer resource id into an
 * android.resource Uri through Resources and hands that Uri to a single wrapped loader.
 */
package app.loader;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import engine.options.Key;
import engine.options.Options;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.Pool;

public final class MultiModelLoader implements ModelLoader {
    public final int kind;
    /**
     * Holds the Resources for kind 1 and the Pool for kind 0; loaders likewise holds either the
     * single ModelLoader or the list.
     */
    public final Object resourcesOrPool;
    public final Object loaders;

    public MultiModelLoader(Resources resources, ModelLoader modelLoader) {
        this.kind = 1;
        this.resourcesOrPool = resources;
        this.loaders = modelLoader;
    }

    public MultiModelLoader(ArrayList arrayList, Pool pool) {
        this.kind = 0;
        this.loaders = arrayList;
        this.resourcesOrPool = pool;
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                for (ModelLoader modelLoader : (List<ModelLoader>) this.loaders) {
                    if (modelLoader.handles(model)) {
                            return true;
                    }
                }
                return false;
            default:
                // Kind 1 accepts any Integer without checking it; a model of any other type throws
                // ClassCastException at this cast.
                Integer integer = (Integer) model;
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (this.kind) {
            case 0:
                List list = (List) this.loaders;
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                Key key = null;
                for (int index = 0; index < size; index++) {
                    ModelLoader modelLoader = (ModelLoader) list.get(index);
                    if (modelLoader.handles(model)) {
                        LoadData loadData = modelLoader.buildLoadData(model, width, height, options);
                        if (loadData != null) {
                            arrayList.add(loadData.fetcher);
                            // The key from the last loader that builds data wins. If loaders A and
                            // B both build data, the result uses B's key with fetchers [A, B] in
                            // list order.
                            key = loadData.sourceKey;
                        }
                    }
                }
                // Returns null when no loader built data, which also avoids the exception
                // MultiFetcher throws for an empty list.
                if (arrayList.isEmpty() || key == null) {
                        return null;
                }
                return new LoadData(key, new MultiFetcher(arrayList, (Pool) this.resourcesOrPool));
            default:
                Object uri = model;
                try {
                    uri = Uri.parse("android.resource://" + ((Resources) this.resourcesOrPool).getResourcePackageName(((Integer) model).intValue()) + '/' + ((Resources) this.resourcesOrPool).getResourceTypeName(((Integer) model).intValue()) + '/' + ((Resources) this.resourcesOrPool).getResourceEntryName(((Integer) model).intValue()));
                } catch (Resources.NotFoundException e) {
                    if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                        Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
                    }
                    // An invalid id is logged only when the tag allows WARN, then returns null
                    // instead of propagating the exception.
                    uri = null;
                }
                if (uri != null) {
                    return ((ModelLoader) this.loaders).buildLoadData(uri, width, height, options);
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "MultiModelLoader{modelLoaders=" + Arrays.toString(((List) this.loaders).toArray()) + '}';
            default:
                // Kind 1 falls back to the default Object string.
                return super.toString();
        }
    }
}
