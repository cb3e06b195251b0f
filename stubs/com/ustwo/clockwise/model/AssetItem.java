// Stand-in for Clockwise's AssetItem: an action or app the watch can launch, with its icon.
package com.ustwo.clockwise.model;

import android.graphics.Bitmap;

public class AssetItem {

    public String identifier;
    public String label;
    public Bitmap bitmap;

    public AssetItem(String identifier, String label, Bitmap bitmap) {
        this.identifier = identifier;
        this.label = label;
        this.bitmap = bitmap;
    }
}
