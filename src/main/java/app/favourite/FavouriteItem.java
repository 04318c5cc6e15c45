/*
 * Plain holder for one favourite: its title, id, image URL and the page URL opened when the row is
 * tapped.
 */
package app.favourite;

/**
 * Favourite Item Model
 **/
public class FavouriteItem {
    public String title;
    public String id;
    public String imageUrl;
    public String itemUrl;

    public FavouriteItem() {
    }

    public FavouriteItem(String title, String id, String imageUrl, String itemUrl) {
        this.title = title;
        this.id = id;
        this.imageUrl = imageUrl;
        this.itemUrl = itemUrl;
    }
}
