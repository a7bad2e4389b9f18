/* Stand-in for PictureSelector's LocalMedia (not served by any registry; not the real library): a
 * picked file, only the members this app calls. */
package com.yalantis.ucrop.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
