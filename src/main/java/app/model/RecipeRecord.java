/*
 * Plain holder for a recipe's id, name, image, video and chef details.
 */
package app.model;

public class RecipeRecord {
	public String id;
	public String name;
	public String image;
	public String video;
	public String chefName;
	public String chefImage;

	public RecipeRecord() {}
}
