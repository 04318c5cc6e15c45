/*
 * Holds one shop entry; the constructor takes title, id, image URL and then target URL.
 */
package app.shop;

public class ShopItem {
	public String title;
	public String id;
	public String imageUrl;
	public String url;

	public ShopItem(String title, String id, String image, String url) {
		this.title = title;
		this.id = id;
		this.imageUrl = image;
		this.url = url;
	}

	public ShopItem() {}
}
