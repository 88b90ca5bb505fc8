/*
 * Robolectric tests of the saved-pictures screens: the gallery of saved PNG files, the empty
 * screen, the picture viewer and the result screen. Each test builds files with savedPng, opens a
 * screen and clicks its views. It then checks the intent that screen started, read back with next,
 * along with the dialogs and store checks reached through the gift and app buttons.
 */
package com.welbedex.robort.camera.photo.editor;

import static com.welbedex.robort.camera.photo.editor.HomeScreenTest.answer;
import static com.welbedex.robort.camera.photo.editor.HomeScreenTest.assertOpened;
import static com.welbedex.robort.camera.photo.editor.HomeScreenTest.assertStore;
import static com.welbedex.robort.camera.photo.editor.HomeScreenTest.home;
import static com.welbedex.robort.camera.photo.editor.HomeScreenTest.next;
import static com.welbedex.robort.camera.photo.editor.HomeScreenTest.savedPng;
import static com.welbedex.robort.camera.photo.editor.HomeScreenTest.start;
import static com.welbedex.robort.camera.photo.editor.HomeScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbedex.robort.camera.photo.editor.manubar.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    @Test
    public void myCreationsListsTheSavedPngsAndOpensTheTappedOne() throws Exception {
        savedPng("a.png");
        savedPng("b.png");
        // A text file in the same folder checks that only PNG files are listed.
        new File(savedPng("c.png").getParent(), "note.txt").createNewFile();
        Xpoetrasajx1 home = home(true);
        home.findViewById(R.id.myphotocrations).performClick();
        // With saved files, the home button leads to this gallery; the test that saves nothing
        // expects Biosnaiuiosis1 instead.
        Biosnaiuiosizz1 gallery = start(Biosnaiuiosizz1.class, next(home), true);

        GridView grid = (GridView) gallery.findViewById(R.id.creationsgrid);
        HashSet<String> names = new HashSet<String>();
        // Names are read through the adapter's views into a set, so the grid's order does not
        // matter.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tatoo_txtsvwer)).getText().toString());
        }
        assertEquals(new HashSet<String>(Arrays.asList("a.png", "b.png", "c.png")), names);
        grid.performItemClick(null, 1, 1);
        Intent viewer = next(gallery);
        assertEquals(ImageResultActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer must open the file at the same position in photoItems as the clicked grid
        // item.
        assertEquals(gallery.photoItems.get(1).getTitle(), new File(viewer.getStringExtra("imgPath")).getName());

        gallery.findViewById(R.id.giftBtn).performClick();
        tap(R.id.installnames);
        // The gift button's dialog leads, through its installnames view, to the store check for
        // dslrPackage.
        assertStore(gallery, AppConstants.dslrPackage);
    }

    @Test
    public void emptyFolderShowsTheEmptyScreenWhoseButtonGoesHome() {
        Xpoetrasajx1 home = home(true);
        home.findViewById(R.id.myphotocrations).performClick();
        Biosnaiuiosis1 empty = start(Biosnaiuiosis1.class, next(home), true);
        empty.findViewById(R.id.emptyhome).performClick();
        assertOpened(Xpoetrasajx1.class, empty);
        // Going home also finishes the empty screen.
        assertTrue(empty.isFinishing());
    }

    @Test
    public void viewerShowsSharesAndDeletesTheCreation() throws Exception {
        File picture = savedPng("view.png");
        ImageResultActivity viewer = start(ImageResultActivity.class, new Intent().putExtra("imgPath", picture.getPath()), true);
        assertNotNull(((ImageView) viewer.findViewById(R.id.tatoo_deleteimgs)).getDrawable());
        viewer.findViewById(R.id.tatoo_shre).performClick();
        Intent result = next(viewer);
        assertEquals(Biosnaiuiosic1.class.getName(), result.getComponent().getClassName());
        // Sharing from the viewer opens the result screen with the picture's path as its data.
        assertEquals(picture.getPath(), result.getData().getPath());

        viewer.findViewById(R.id.giftBtn).performClick();
        tap(R.id.installnames);
        assertStore(viewer, AppConstants.dslrPackage);

        viewer.findViewById(R.id.tatoo_delleter).performClick();
        // Deleting needs the dialog's positive button; afterwards the file is gone and the viewer
        // finishes.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(picture.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void resultScreenShowsAndSharesThePictureWithItsDialogs() throws Exception {
        File picture = savedPng("saved.png");
        // The data is a plain path parsed as a Uri, so getPath gives it back unchanged.
        Intent intent = new Intent().setData(Uri.parse(picture.getPath()));
        Biosnaiuiosic1 result = start(Biosnaiuiosic1.class, intent, true);
        assertNotNull(((ImageView) result.findViewById(R.id.resultimage)).getDrawable());
        result.findViewById(R.id.resultshare).performClick();
        // The started intent carries the share intent in EXTRA_INTENT, which holds the PNG type
        // and the picture's file Uri as its stream.
        Intent share = next(result).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertEquals(Uri.fromFile(picture), share.getParcelableExtra(Intent.EXTRA_STREAM));

        result.findViewById(R.id.giftBtn).performClick();
        tap(R.id.installnames);
        assertStore(result, AppConstants.dslrPackage);
        // The second app button leads to the store check for birthdayPackage rather than the gift
        // button's dslrPackage.
        result.findViewById(R.id.resultapp2).performClick();
        tap(R.id.installnames);
        assertStore(result, AppConstants.birthdayPackage);
    }
}
