/*
 * Checks that the package's launch intent names Xpoetrasajx1, and that the activity built from
 * that intent shows each of its seven menu buttons once it is set up and made visible.
 */
package com.welbedex.robort.camera.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void homeScreenOpensFromTheLauncherIntentWithItsMenuButtons() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // Fails here, before any activity is built, if the manifest's launch intent names another
        // class.
        assertEquals(Xpoetrasajx1.class.getName(), launch.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(Xpoetrasajx1.class, launch).setup().visible().get();
        int[] buttons = {R.id.photocollage, R.id.textcollage, R.id.cascadingcollage, R.id.instasquarecollage,
                R.id.scrapbookcollage, R.id.photostickercollage, R.id.myphotocrations};
        for (int id : buttons) {
            // isShown also fails when an ancestor of the button is hidden, not only when the
            // button itself is hidden.
            assertTrue(home.findViewById(id).isShown());
        }
    }
}
