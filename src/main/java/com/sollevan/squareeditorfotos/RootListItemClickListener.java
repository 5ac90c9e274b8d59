/*
 * Chooses the action for a list tap from editor.currentFolder.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap in the panel's list acts on that item by the folder listed last: an effect is rendered, a
 * shape frames the photo, a sticker or sample is added to the canvas.
 */
class RootListItemClickListener implements AdapterView.OnItemClickListener {

    final EditorActivity editor;

    RootListItemClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // assetList holds the paths in list order, so position indexes it directly; the effect
        // case uses the position itself, not the path.
        String path = (String) editor.assetList.get(position);
        if (editor.currentFolder.equals("effect")) {
            // Each tap starts a new task, because an AsyncTask instance can run only once.
            EffectApplyTask effectTask = new EffectApplyTask(editor);
            effectTask.effectIndex = position;
            effectTask.execute();
        } else if (editor.currentFolder.equals("shape")) {
            editor.loadFrame(path);
        } else if (editor.currentFolder.equals("sticker") || editor.currentFolder.equals("sample")) {
            editor.addSticker(path);
        }
    }
}
