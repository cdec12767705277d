/*
 * Callback contract for list events: a clicked Item is reported through onItemClick, and onClear
 * is declared alongside it.
 */
package app.ui.listener;

import app.model.Item;

public interface ItemListener {

    void onItemClick(Item item);

    void onClear();
}
