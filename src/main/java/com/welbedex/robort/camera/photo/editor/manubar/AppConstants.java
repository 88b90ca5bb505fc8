/*
 * Holds app-wide static state: the selected index and count of promoted apps, the screen size, and
 * eight groups of listing data. Each group has the same five fields: a title, an Android package
 * name, a description, a banner drawable ID and a thumbnail drawable ID. None of the fields is
 * final, so any code can reassign them, and the numeric ones with no initializer start at 0. The
 * class extends Application but adds no lifecycle code of its own.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.app.Application;

import com.welbedex.robort.camera.photo.editor.R;

/**
 * Extending Application makes it the process's application object only if the manifest names it;
 * the static fields below can be read either way.
 */
public class AppConstants extends Application {

    /**
     * Starts at 0 and is only written by other code; this class does not check it against
     * appCount.
     */
    public static int selectedAppIndex;
    /**
     * Also starts at 0 and is not derived from the eight groups below, so adding or removing a
     * group does not change it.
     */
    public static  int appCount;
    /**
     * Both stay 0 until other code stores a measured size, so reading them earlier gives 0.
     */
    public static int screenWidth, screenHeight;

    /**
     * The three strings in each group are text; the two int fields after them are generated
     * R.drawable resource IDs rather than loaded images, so they must be resolved through
     * Resources before anything can be drawn.
     */
    public static String missYouTitle = "Miss You Photo Collage";
    public static String missYouPackage = "missuframe.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage";
    public static String missYouDescription = "Miss You Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Miss You Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static  int missYouBanner = R.drawable.missyoubanner;
    public static  int missYouThumb = R.drawable.missyoucollage300;

    public static String birthdayTitle = "Birthday Photo Collage";
    public static String birthdayPackage = "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage";
    public static String birthdayDescription = "Birthday Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Birthday Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static  int birthdayBanner = R.drawable.birthdaybanner;
    public static  int birthdayThumb = R.drawable.brithdaycollag300;

    public static String candySelfieTitle = "Candy Selfie Camera HD";
    public static String candySelfiePackage = "selfieexpert.candy.selfie.camera.hd.selfie_camera.shapecollage.photo.collage.editor.selfieflash";
    public static String candySelfieDescription = "Candy Selfie Camera is a beautiful designed simple and intuitive interface Photo camera application to capture the moments with real photo filter, effects, Text Style, Decorative Frame, Colourful Emoji and Sticker and photo collages etc.";
    public static  int candySelfieBanner = R.drawable.candyselfiebanner;
    public static  int candySelfieThumb = R.drawable.candyselfiecam300;

    public static String babyTitle = "Baby Photo Collage";
    public static String babyPackage = "babyphotoframes.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage";
    public static String babyDescription = "Baby Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Baby Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static  int babyBanner = R.drawable.babybanner;
    public static  int babyThumb = R.drawable.babycollage300;

    public static String loveTitle = "Love Photo Collage";
    public static String lovePackage = "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor";
    public static String loveDescription = "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static  int loveBanner = R.drawable.lovebanner;
    public static  int loveThumb = R.drawable.lovecollage300;

    public static String shapeTitle = "Photo Shape Collage";
    public static String shapePackage = "photo.shapecollage.photo.collage.editor.textphotocollage.photoeditor.grid.shape.collage.picmix";
    public static String shapeDescription = "Photo Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Photo Shape Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static  int shapeBanner = R.drawable.shapephotocollagebanner;
    public static  int shapeThumb = R.drawable.shapecollage300;

    /**
     * This group repeats the love group's package, description and both drawable IDs exactly, but
     * as separate fields, so changing one group leaves the other as it is.
     */
    public static String loveTwoTitle = "Love Photo Collage";
    public static String loveTwoPackage = "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor";
    public static String loveTwoDescription = "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static  int loveTwoBanner = R.drawable.lovebanner;
    public static  int loveTwoThumb = R.drawable.lovecollage300;

    /**
     * Last of the eight groups; each group follows the same five-field pattern of title, package,
     * description, banner and thumbnail.
     */
    public static String dslrTitle = "DSLR Camera";
    public static String dslrPackage = "dslr.camera.photo.best.photo.app.hd.free.android.selfie.activity.instasquare.pro";
    public static String dslrDescription = "DSLR Camera If you want to focus in your Images at particular area you can easy download this DSLR camera - Blur Background app. Blur image lets you selectively blur or UN-blur the parts of your pictures so that you can manually focus on the subject properly.";
    public static  int dslrBanner = R.drawable.dslrbanner;
    public static  int dslrThumb = R.drawable.dslrcamera300;
}
