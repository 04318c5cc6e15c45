/*
 * Robolectric tests for the messaging service. Each test builds the service, feeds it a
 * RemoteMessage made from a bundle and reads what it posted. The tests cover a data message, a
 * data message without a title, a notification-form message, and logging of a new token.
 */
package com.zenmetix.foodcart.FirebaseService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseInstanceTest {

    /**
     * Arguments are read as key, value pairs, so an odd count would run past the end of the array.
     * The helper asserts that exactly one notification was posted, on channel
     * "com.zenmetix.foodcart", and returns it.
     */
    private static Notification receive(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        FirebaseInstance service = Robolectric.setupService(FirebaseInstance.class);
        service.onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("com.zenmetix.foodcart", posted.get(0).getChannelId());
        return posted.get(0);
    }

    @Test
    public void dataMessagePostsItsTitleAndBody() {
        Notification notification = receive("title", "Offer", "body", "Half price today");
        assertEquals("Offer", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void dataMessageWithoutTitleStillPostsItsBody() {
        // With only a body, a single notification is still posted and carries that body as its
        // text.
        assertEquals("Open till ten", receive("body", "Open till ten").extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void notificationMessagePostsItsTitleAndBody() {
        // The gcm.n.e flag and the gcm.notification keys put the title and body in the
        // notification-message form instead of the data map.
        Notification notification = receive("gcm.n.e", "1", "gcm.notification.title", "New recipe", "gcm.notification.body", "Try it");
        assertEquals("New recipe", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try it", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void newTokenIsLogged() {
        // The token itself is expected as a log message under tag TOKENFIREBASE.
        Robolectric.setupService(FirebaseInstance.class).onNewToken("token-1");
        assertTrue(ShadowLog.getLogsForTag("TOKENFIREBASE").stream().anyMatch(log -> log.msg.equals("token-1")));
    }
}
