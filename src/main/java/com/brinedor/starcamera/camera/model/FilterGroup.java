/*
 * Public fields only; an empty bigIcon leaves FilterLandView's image unchanged, and the default
 * locale picks which name is shown.
 */
package com.brinedor.starcamera.camera.model;

/**
 * A group of filters as FilterLandView shows it: a big image (an http URL or an asset path) and a
 * name in English, simplified and traditional Chinese.
 */
public class FilterGroup {
    public String bigIcon;
    public String groupName;
    public String groupName_cn;
    public String groupName_tw;
}
