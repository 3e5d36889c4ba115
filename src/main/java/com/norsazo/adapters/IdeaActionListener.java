/*
 * Callbacks for idea item events: opening, favourite toggling, text sharing and removal.
 */
package com.norsazo.adapters;

import com.norsazo.model.IdeaItem;

public interface IdeaActionListener {

    void onIdeaClicked(IdeaItem item);

    void onIdeaFavouriteChanged(IdeaItem item, boolean isFavourite);

    void onTextShared(String text, String idea2);

    void onIdeaRemoved(IdeaItem item);

}
