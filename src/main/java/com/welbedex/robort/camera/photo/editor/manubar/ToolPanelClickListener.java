/*
 * Click handler that switches the text editor to its font tool: it highlights the style icon,
 * hides the keyboard, shows the font grid while hiding the color, background and shadow grids and
 * their layouts, and fills the font grid. The icons are reset before the panels switch.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.view.View;

import com.welbedex.robort.camera.photo.editor.R;

class ToolPanelClickListener implements android.view.View.OnClickListener {
    final StickerEditorActivity editor;

    ToolPanelClickListener(StickerEditorActivity activity) {
        super();
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Only the style icon gets the highlight, the same pattern as the keyboard tool with the
        // roles swapped.
        editor.styleIcon.setBackgroundResource(R.color.backpintpaint);
        editor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.doneIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden before the font list shows.
        StickerEditorActivity.hideKeyboard(editor, editor.edtAddText);
        // Exactly one panel stays visible; the five others are set to GONE so they take no layout
        // space.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.gridBackgroundColors.setVisibility(View.GONE);
        editor.shadowGrid.setVisibility(View.GONE);
        editor.backgroundLayout.setVisibility(View.GONE);
        editor.shadowLayout.setVisibility(View.GONE);

        // show the font list with a fresh adapter
        editor.fontAdapter = new FontAdapter(editor, R.layout.loadasdz1, editor.arrFonts, editor);
        // Replacing the grid's adapter discards the previous one, so any state it held is not
        // carried over.
        editor.fontGrid.setAdapter(editor.fontAdapter);

    }
}
