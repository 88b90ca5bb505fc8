/*
 * RelativeLayout that wraps one sticker image, a bitmap for text stickers or a drawable resource
 * otherwise, together with flip, rotate, resize, border and delete controls inflated from a
 * layout. Its package-visible fields are shared state for the listeners it attaches, which read
 * and write layoutParams, the starting size, margins, rotation, touch point and the locked flag.
 * Each new instance takes the next ColorPalette.currentIndex as its image's id, and
 * DragTouchListener reports that id on selection.
 */
package com.welbedex.robort.camera.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

//class to handle user interaction with a sticker in the collage
public class TattooView extends RelativeLayout {
    public static String viewTag = "j";
    public LayoutInflater inflater;
    RelativeLayout itemView;
    RelativeLayout parentView;
    Context context;
    String listName, type;
    StickerSelectListener listener;
    /**
     * When true, drag, resize, rotate, flip and delete leave the sticker unchanged, but touching
     * it still selects it and shows its controls.
     */
    boolean locked = false;
    ImageView imageView;
    float scale = 1, startRotation;
    /**
     * Per-gesture values that a listener sets on ACTION_DOWN and reads on ACTION_MOVE; the drag,
     * resize and rotate listeners all share touchStartX and touchStartY.
     */
    int centerX, centerY, touchStartX, touchStartY, startWidth, startHeight, startLeftMargin, startTopMargin;
    RelativeLayout.LayoutParams layoutParams;
    private ImageView borderButton, resizeHandle, deleteButton, rotateHandle, flipButton;
    private Bitmap bitmap;

    @SuppressLint("ClickableViewAccessibility")
    public TattooView(Context ctx, int imageId, StickerSelectListener listener, Bitmap currentBitmap, String stickerType, String listName) {
        super(ctx);
        this.listName = listName;
        this.listener = listener;
        this.bitmap = currentBitmap;
        this.type = stickerType;
        this.context = ctx;
        this.itemView = this;
        touchStartX = 0;
        touchStartY = 0;
        centerX = 0;
        centerY = 0;

        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cdertysker, this, true);

        flipButton = findViewById(R.id.tatoo_5);
        rotateHandle = findViewById(R.id.tatoo_3);
        resizeHandle = findViewById(R.id.tatoo_4);
        borderButton = findViewById(R.id.tatoo_1);
        deleteButton = findViewById(R.id.tatoo_6);
        // Starts at 312 by 312 pixels; dragging changes this object's margins, and resizing and
        // rotating read it again from the view.
        layoutParams = new RelativeLayout.LayoutParams(312, 312);
        itemView.setLayoutParams(layoutParams);
        imageView = findViewById(R.id.tatoo_2);
        if (type.equalsIgnoreCase("text")) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(imageId);
        }
        // Incremented before use so the new image gets the next value of the shared counter;
        // FlipClickListener later finds the image by this id.
        ColorPalette.currentIndex++;

        imageView.setId(ColorPalette.currentIndex);

        setOnTouchListener(new DragTouchListener(this));

        resizeHandle.setOnTouchListener(new ResizeTouchListener(this));

        rotateHandle.setOnTouchListener(new RotateTouchListener(this));

        flipButton.setOnClickListener(new FlipClickListener(this));

        deleteButton.setOnClickListener(new DeleteStickerClickListener(this));
    }

    //method to hide the sticker's controls
    public void hideControls() {
        flipButton.setVisibility(View.INVISIBLE);
        rotateHandle.setVisibility(View.INVISIBLE);
        resizeHandle.setVisibility(View.INVISIBLE);
        borderButton.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);
    }

    //method to return the imageview element of a sticker
    public ImageView getImageView() {
        return imageView;
    }

    //stores the color as the image's tag and triggers a long click on the sticker
    public void setColor(int color) {
        imageView.setTag(color);
        itemView.performLongClick();
    }

    //method to lock/unlock user manipulation of a sticker
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    //method to display the sticker's controls
    public void showControls() {
        flipButton.setVisibility(View.VISIBLE);
        rotateHandle.setVisibility(View.VISIBLE);
        resizeHandle.setVisibility(View.VISIBLE);
        borderButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
    }
}
