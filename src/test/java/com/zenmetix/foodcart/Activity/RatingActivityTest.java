/*
 * Checks the face rating view on RatingActivity: tapping face n (zero-based) sets the rating to n
 * + 1 and tags each face from the first through the tapped one with the expand animation. Tapping
 * a lower face then gives the collapse animation to faces above it that had expanded, while faces
 * never expanded keep no tag. Each tag holds the animation resource last applied to that face.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.LinearLayout;

import com.dm.brivanor.library.RatingView;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {

    @Test
    public void tappingAFaceSetsTheRatingAndExpandsTheFacesUpToIt() {
        RatingActivity activity = Robolectric.buildActivity(RatingActivity.class).setup().get();
        RatingView ratingView = activity.findViewById(R.id.ratingView);
        LinearLayout faces = ratingView.ratingContainer;
        // A new view starts with rating 0 and no face tagged.
        assertEquals(0, ratingView.getCurrentRating());

        // Index 2 is the third face, so the rating becomes 3 and faces 0 to 2 are tagged as
        // expanding.
        faces.getChildAt(2).performClick();
        assertEquals(3, ratingView.getCurrentRating());
        for (int i = 0; i < 3; i++) {
            assertEquals(R.drawable.animation_grade_collapse_to_expand, faces.getChildAt(i).getTag());
        }
        assertNull(faces.getChildAt(3).getTag());

        // Tapping the first face lowers the rating to 1 and leaves that face expanded.
        faces.getChildAt(0).performClick();
        assertEquals(1, ratingView.getCurrentRating());
        assertEquals(R.drawable.animation_grade_collapse_to_expand, faces.getChildAt(0).getTag());
        // Face 2 had expanded on the earlier tap, so it now carries the collapse animation.
        assertEquals(R.drawable.animation_grade_expand_to_collapse, faces.getChildAt(2).getTag());
        // A face that never expanded is not collapsed.
        assertNull(faces.getChildAt(3).getTag());
    }
}
