/*
 * Pairs a Context with a callback that receives the selected item as a string; both stay public
 * for callers to read.
 */
package app.itemlist;

import android.content.Context;

public class ItemListenerHolder {

    public ItemSelectListener listener;

    public Context context;

    public interface ItemSelectListener {
        void onItemSelected(String item);
    }

    public ItemListenerHolder(Context context, ItemSelectListener listener) {
        this.listener = listener;
        this.context = context;
    }
}
