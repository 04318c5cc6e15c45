/*
 * Holds two int constants; title_text_size is time_text_size plus one, 2131165401, so changing the
 * first also moves the second.
 */
package app.resources.ids;

public final class DimensionIds {
   public static final int time_text_size = 2131165400;
   public static final int title_text_size = time_text_size+1;
}
