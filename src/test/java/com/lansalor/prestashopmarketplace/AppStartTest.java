/*
 * Launches the app from its launcher entry, follows it from the splash screen to the home screen
 * and checks that the shop's home data shows there. The texts seen and the screenshot's path are
 * printed for whoever runs the test.
 */
package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvilia.prestashop_app.activity.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: `mvn -B test -Dtest=AppStartTest` prints the home screen's texts and writes target/screenshots/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class AppStartTest extends JobsTestBase {

    @Test
    public void launcherReachesTheHomeScreenWithTheShopsHomeData() throws Exception {
        Activity splash = ShopApp.launch();
        HomeActivity home = ShopApp.next(splash, HomeActivity.class);
        // The supplier gives back null until "Best sellers" is among the shown texts, so the list
        // checked below is taken only after the home blocks have rendered.
        List<String> texts = ShopApp.waitFor(() -> {
            List<String> shown = ShopApp.texts(home);
            return shown.contains("Best sellers") ? shown : null;
        });
        System.out.println("Home screen: " + texts);
        System.out.println("Screenshot: " + ShopApp.screenshot(home, "home").getAbsolutePath());
        assertTrue(texts.toString(), texts.contains("Clothes"));
        assertTrue(texts.toString(), texts.contains("Hummingbird printed t-shirt"));
    }
}
