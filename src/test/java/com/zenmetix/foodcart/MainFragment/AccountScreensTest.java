package com.zenmetix.foodcart.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private static Activity submit(Class<? extends Activity> screen, int button, String email, String password) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(button).performClick();
        Host.idle();
        return activity;
    }

    private static void assertOpened(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns. When nothing was started it gives
        // null, and the next line then fails with a NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registerCreatesTheAccountAndOpensMcThenRefusesTheSameEmail() {
        Activity activity = submit(RegisterActivity.class, R.id.register, "ann@example.com", "secret1");
        assertEquals("Registration Successful", ShadowToast.getTextOfLatestToast());
        assertOpened(activity, MC.class);
        assertTrue(activity.isFinishing());

        activity = submit(RegisterActivity.class, R.id.register, "ann@example.com", "other");
        assertEquals("Registration Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginOpensMcOnlyWithTheRegisteredPassword() {
        assertOpened(submit(RegisterActivity.class, R.id.register, "bob@example.com", "secret2"), MC.class);

        // A wrong password for a known account.
        Activity activity = submit(LoginActivity.class, R.id.loginC, "bob@example.com", "wrong");
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = submit(LoginActivity.class, R.id.loginC, "nobody@example.com", "secret2");
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());

        activity = submit(LoginActivity.class, R.id.loginC, "bob@example.com", "secret2");
        assertEquals("Login Successful", ShadowToast.getTextOfLatestToast());
        assertOpened(activity, MC.class);
    }

    @Test
    public void emptyFieldsShowTheirErrorsOnBothScreens() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(LoginActivity.class, RegisterActivity.class)) {
            // Each screen has its own submit button id.
            int button = screen == LoginActivity.class ? R.id.loginC : R.id.register;
            Activity activity = submit(screen, button, "", "");
            assertEquals("Please enter email id", ((EditText) activity.findViewById(R.id.email)).getError().toString());
            // With the e-mail filled, only the password check is left to fail.
            activity = submit(screen, button, "cy@example.com", "");
            assertEquals("Enter password", ((EditText) activity.findViewById(R.id.password)).getError().toString());
            // Neither screen may open anything while a field is empty.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void linksOpenTheOtherScreen() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.doesnt).performClick();
        assertOpened(login, RegisterActivity.class);

        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.already).performClick();
        assertOpened(register, LoginActivity.class);
    }

    @Test
    public void profileScreenOpensWithItsLayout() {
        // Checks only that the layout inflates with its profile views.
        Activity mc = Robolectric.buildActivity(MC.class).setup().get();
        assertNotNull(mc.findViewById(R.id.profilePicture));
        assertNotNull(mc.findViewById(R.id.username));
    }
}
