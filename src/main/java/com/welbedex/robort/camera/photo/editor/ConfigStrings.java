/*
 * Builds a photo picker inside a given LinearLayout. It queries the media store for images, groups
 * them into albums by bucket display name, lists the albums and shows the chosen album's photos in
 * a grid, then hands a tapped photo's path to an ImageCallback. The constructor loads the albums,
 * wires the list and grid to their listeners, sorts the albums by name and picks a default album,
 * which loads its photos. The listener classes read and write the package-private fields directly,
 * so those fields act as shared state. Every query and view update runs on the calling thread.
 */
package com.welbedex.robort.camera.photo.editor;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class ConfigStrings {
    public static String defaultTag = "a";
    /**
     * Raw list of AlbumItem, one for each distinct display name. loadAlbums fills it, and the
     * constructor then sorts it in place by name.
     */
    ArrayList albums;
    ListView albumList;
    private AlbumAdapterHolder albumAdapter;
    /**
     * Set to true at the start of loadAlbums and never cleared in this class. AlbumClickListener
     * ignores taps while it is false.
     */
    boolean albumsReady;
    boolean autoScroll = true;
    private GridView photoGrid;
    private PhotoAdapter photoAdapter;
    private TextView emptyView;

    private LinearLayout rootView;
    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    /**
     * Paths of the current album's non-empty image files, newest first. Each loadPhotos call
     * replaces the whole list, and PhotoAdapter and PhotoClickListener read it by position.
     */
    ArrayList photoPaths;
    private ArrayList selections;
    ImageCallback callback;

    /**
     * The layout must hold views with the three ids used below. Otherwise findViewById returns
     * null and the setter calls on those views fail.
     */
    public ConfigStrings(final Context context, LinearLayout view,
                         ImageCallback callback) {
        this.selections = new ArrayList();
        this.rootView = view;
        this.callback = callback;
        this.loadAlbums();
        this.imageLoader = ImageLoader.getInstance();

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery);

        // Decoded images are kept in memory, so grid cells that scroll back into view reuse them
        // instead of decoding the file again.
        builder.cacheInMemory(true);

        this.displayOptions = builder.build();

        this.albumAdapter = new AlbumAdapterHolder(this,
                this.rootView.getContext(), this.albums);

        this.albumList = this.rootView
                .findViewById(R.id.tatoo_lisalbums);

        this.photoGrid = this.rootView
                .findViewById(R.id.tatoo_gripitcs);
        this.emptyView = this.rootView
                .findViewById(R.id.tatoo_pitxts);

        this.albumList.setAdapter(albumAdapter);

        this.albumList.setOnScrollListener(new AlbumScrollListener(this));
        this.albumList.setOnItemClickListener(new AlbumClickListener(this));
        this.photoGrid.setOnItemClickListener(new PhotoClickListener(this));

        // The sort comes before the default album is picked, so the index passed to selectAlbum
        // refers to the sorted order.
        if (albums.size() > 0) {
            Collections.sort(albums, new AlbumComparator(this));
        }
        selectDefaultAlbum();

    }

    /**
     * Clears every album's flag, then sets the one at position. The position must be a valid index
     * or get throws. The list refresh and scroll are skipped while the adapter or list is still
     * null.
     */
    void selectAlbum(int position) {

        if (albums != null && albums.size() > 0) {
            for (int i = 0; i < albums.size(); i++) {
                ((AlbumItem) albums.get(i)).setSelected(false);
            }
            ((AlbumItem) albums.get(position)).setSelected(true);

            if (albumAdapter == null || albumList == null)
                return;

            albumAdapter.notifyDataSetChanged();
            // Posting makes the smooth scroll run on a later pass of the UI thread instead of
            // inside this call.
            albumList.post(new ScrollToSelectedAlbum(this, position));
        }
    }

    /**
     * Queries every image row in the bucket, newest by date taken first, rebuilds photoPaths from
     * those rows and puts a fresh PhotoAdapter on the grid.
     */
    void loadPhotos(String bucketId) {
        Cursor cur = this.rootView
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                MediaStore.Images.ImageColumns.DATA,
                                MediaStore.Images.ImageColumns._ID},
                        "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        int dataIndex = cur
                .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        this.photoPaths = new ArrayList();
        for (int i = 0; i < cur.getCount(); i++) {
            cur.moveToPosition(i);
            addPhotoPath(cur, dataIndex);
        }
        cur.close();
        // The grid is shown first and is hidden again below only when no path was kept.
        this.emptyView.setVisibility(View.GONE);
        this.photoGrid.setVisibility(View.VISIBLE);
        // The adapter counts rows from photoPaths, so it has to be built after the list is filled.
        this.photoAdapter = new PhotoAdapter(this, this.rootView.getContext(),
                this.photoPaths);
        this.photoGrid.setAdapter(this.photoAdapter);

        if (photoPaths != null && photoPaths.size() > 0) {

        } else {
            emptyView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the grid's space in the layout while the empty text shows, for
            // example for a bucket whose only rows point at zero-length files.
            photoGrid.setVisibility(View.INVISIBLE);
        }
    }

    // Empty files are left out of the photo list.
    private void addPhotoPath(Cursor cur, int dataIndex) {
        File file = new File(cur.getString(dataIndex));
        // File.length also returns 0 for a missing or unreadable path, so rows whose file is gone
        // are dropped too.
        if (file.length() != 0) {
            this.photoPaths.add(cur.getString(dataIndex));
        }
    }

    /**
     * Scans every image row on external storage, newest first. The first row seen for each name
     * becomes that album's entry, so its thumbnail is the album's newest image.
     */
    private void loadAlbums() {
        this.albumsReady = true;
        this.albums = new ArrayList();
        Cursor cur = this.rootView
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                MediaStore.Images.ImageColumns.DATA,
                                MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                                MediaStore.Images.ImageColumns.BUCKET_ID}, null,
                        null, "datetaken DESC");
        HashSet albumSet = new HashSet();
        for (int i = 0; i < cur.getCount(); i++) {
            AlbumItem item = new AlbumItem(this);
            cur.moveToPosition(i);
            // "_data" is the literal column name behind MediaStore DATA, which is the same column
            // the projection asks for.
            int dataIdIndex = cur.getColumnIndex("_data");

            int albumNameIndex = cur
                    .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
            int bucketIndex = cur
                    .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
            int idIndex = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            // Albums are keyed by display name, not bucketId. Two folders with the same name show
            // as one entry, using the bucketId of whichever holds the newer image. Images at the
            // storage root have no album name and are listed under an empty one.
            String album = cur.isNull(albumNameIndex) ? "" : cur.getString(albumNameIndex);
            item.setName(album);
            item.setThumbnailPath(cur.getString(dataIdIndex));
            item.bucketId = cur.getString(bucketIndex);
            // Only the first image of each album is kept as its entry.
            if (albumSet.add(album)) {
                this.albums.add(item);
            }
        }
        cur.close();
    }

    // Selects the "camera" album, or else the album with the most photos.
    private void selectDefaultAlbum() {
        // Stays -1 when there are no albums or no album has a count above zero.
        int selectedItem = -1;
        int maxCount = 0;
        if (this.albums != null) {
            for (int j = 0; j < this.albums.size(); j++) {

                // An album named camera wins outright, even over an album with more photos.
                // Because case is ignored, Camera also matches.
                if (((AlbumItem) this.albums.get(j)).getName().equalsIgnoreCase("camera")) {

                    selectedItem = j;
                    break;
                } else if (countPhotos(((AlbumItem) this.albums.get(j)).bucketId) > maxCount) {
                    maxCount = countPhotos(((AlbumItem) this.albums.get(j)).bucketId);
                    selectedItem = j;
                }
            }
        }
        if (selectedItem == -1) {
            return;
        }
        // When albumList is null, no album is selected or loaded.
        if (albumList != null) {
            selectAlbum(selectedItem);
            loadPhotos(((AlbumItem) this.albums.get(selectedItem)).bucketId);
            albumList.post(new ScrollToInitialAlbum(this, selectedItem));
        }
    }

    /**
     * Returns the number of image rows in the bucket, including zero-length files that loadPhotos
     * would drop, or -1 when the query gives no cursor.
     */
    private int countPhotos(String bucketId) {
        int size = -1;
        Cursor cur = this.rootView
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                MediaStore.Images.ImageColumns.DATA,
                                MediaStore.Images.ImageColumns._ID},
                        "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        if (cur != null) {
            size = cur.getCount();
            cur.close();
        }
        return size;
    }
}
